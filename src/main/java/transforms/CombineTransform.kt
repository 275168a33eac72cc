/*
 * Takes the array of latest values and may suspend while it builds the result.
 */
package transforms

/** Turns the latest values of combined flows into the value that goes downstream. */
fun interface CombineTransform {
    suspend fun combine(values: Array<Any?>): Any?
}
