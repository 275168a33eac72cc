/*
 * Declares the shape of a Glide source loader: mutable active-load and cached-data slots, a
 * callback for fetch success, failure and rescheduling, and a helper whose disk strategy says
 * whether a source's data may be cached.
 */
package loading

/** Why a load runs again (Glide). */
enum class RunReason {
    SWITCH_TO_SOURCE_SERVICE,
}

/** Glide's loader that fetches from the source. */
abstract class SourceLoader {
    var activeLoad: Any? = null
    var cachedData: Any? = null
    abstract val callback: Callback
    abstract val originalKey: Any?
    abstract val helper: Helper

    interface Callback {
        fun onFetchFailed(key: Any?, e: Exception, fetcher: Any?, source: Any?)

        fun onFetchReady(key: Any?, data: Any?, fetcher: Any?, source: Any?, originalKey: Any?)

        fun reschedule(reason: RunReason)
    }

    abstract class Helper {
        abstract val diskStrategy: DiskStrategy
    }

    interface DiskStrategy {
        fun isDataCacheable(source: Any?): Boolean
    }
}
