/*
 * Declares a preferences reader whose c looks up a typed key.
 */
package datastorecore

// DataStore preferences under their shortened names (thin).

interface b_2 {
    fun c(key: e_2<*>): Any?
}

interface e_2<T>
