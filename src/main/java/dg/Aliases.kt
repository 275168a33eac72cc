package dg

/** kotlin's Continuation under its shortened name. */
typealias c_2<T> = kotlin.coroutines.Continuation<T>
