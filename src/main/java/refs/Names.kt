/*
 * Short aliases for Kotlin's mutable reference boxes that captured lambdas share.
 */
package refs

typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

typealias FlagRef = kotlin.jvm.internal.Ref.BooleanRef
