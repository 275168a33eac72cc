/*
 * A long-keyed sparse array in which values equal to Sentinels.DELETED count as removed. While
 * garbage is true, size and valueAt compact the arrays first, so indexes count only live entries.
 */
package containers

/** A small array map (RecyclerView's info store). */
typealias KeyedMap<K, V> = android.util.ArrayMap<K, V>

/**
 * A long-keyed sparse array whose removals only mark their slot DELETED and leave the compaction
 * for later (garbage).
 */
class LongIndexedArray<E> {
    var keys = LongArray(10)
    var values = arrayOfNulls<Any?>(10)
    var size = 0
    var garbage = false

    fun size(): Int {
        if (garbage) {
            compact()
        }
        return size
    }

    @Suppress("UNCHECKED_CAST")
    fun valueAt(index: Int): E? {
        if (garbage) {
            compact()
        }
        return values[index] as E?
    }

    // Slides live entries down in order. Example: values [A, DELETED, B] with size 3 become [A, B,
    // null] with size 2, and the keys shift to match.
    private fun compact() {
        var kept = 0
        for (i in 0 until size) {
            if (values[i] !== Sentinels.DELETED) {
                keys[kept] = keys[i]
                values[kept] = values[i]
                kept++
            }
        }
        // Clears the tail so moved values are not still referenced from their old slots.
        for (i in kept until size) {
            values[i] = null
        }
        size = kept
        garbage = false
    }
}

object Sentinels {
    /** Marks a removed slot. */
    val DELETED = Any()
}
