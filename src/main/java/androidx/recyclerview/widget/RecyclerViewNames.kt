/*
 * Pools holder info records so that layout passes reuse them instead of allocating new ones.
 */
package androidx.recyclerview.widget

import androidx.core.util.Pools

/**
 * Thin declaration of RecyclerView's info record for one view holder: its flags (a), its
 * pre-layout (b) and post-layout (c) info; records come from and go back to a pool (d).
 */
class InfoRecord {
    var a = 0
    var b: RecyclerView.ItemAnimator.ItemHolderInfo? = null
    var c: RecyclerView.ItemAnimator.ItemHolderInfo? = null

    class Pool {
        /**
         * Keeps at most 20 released records; when the pool is full, further releases are dropped.
         */
        private val pool = Pools.SimplePool<InfoRecord>(20)

        fun acquire(): InfoRecord? = pool.acquire()

        /** Gives a cleared record back to the pool. */
        fun f(record: InfoRecord) {
            // The caller clears the record first. Releasing a record that is already in the pool
            // throws IllegalStateException.
            pool.release(record)
        }
    }

    companion object {
        val d = Pool()

        /** A record from the pool, or a new one. */
        fun a(): InfoRecord = d.acquire() ?: InfoRecord()
    }
}

/** Thin declaration of StaggeredGridLayoutManager's full-span item: its position (a). */
class FullSpanItem {
    var a = 0
}
