/*
 * A generic callback with two methods, one taking an Exception and one taking a value of T.
 */
package com.bumptech.glide.load.data

/** Thin declaration of Glide's data callback, under R8's names: d = failed, f = data ready. */
interface d_2<T> {
    fun d(e: Exception)

    fun f(data: T)
}
