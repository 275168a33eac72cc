package androidx.recyclerview.widget

import androidx.core.util.Pools

/**
 * Thin declaration of RecyclerView's info record for one view holder: its flags (a), its
 * pre-layout (b) and post-layout (c) info; records come from and go back to a pool (d).
 */
class x1_2 {
    var a = 0
    var b: RecyclerView.ItemAnimator.ItemHolderInfo? = null
    var c: RecyclerView.ItemAnimator.ItemHolderInfo? = null

    class Pool {
        private val pool = Pools.SimplePool<x1_2>(20)

        fun acquire(): x1_2? = pool.acquire()

        /** Gives a cleared record back to the pool. */
        fun f(record: x1_2) {
            pool.release(record)
        }
    }

    companion object {
        val d = Pool()

        /** A record from the pool, or a new one. */
        fun a(): x1_2 = d.acquire() ?: x1_2()
    }
}

/** Thin declaration of StaggeredGridLayoutManager's full-span item: its position (a). */
class r1_2 {
    var a = 0
}
