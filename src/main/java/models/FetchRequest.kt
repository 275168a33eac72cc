/*
 * Abstract pair of a nullable source key and a fetcher, both supplied by subclasses.
 */
package models

/** A Glide load: its key and the fetcher that gets the data. */
abstract class FetchRequest {
    abstract val sourceKey: Any?
    abstract val fetcher: Fetcher

    interface Fetcher {
        /** Where the data comes from. */
        fun c(): Any?
    }
}
