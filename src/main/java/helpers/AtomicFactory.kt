/*
 * Wraps atomicfu's atomic in an object method so Java code can create a reference holding the
 * given initial value.
 */
package helpers

import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic

object AtomicFactory {
    fun <T> create(value: T): AtomicRef<T> = atomic(value)
}
