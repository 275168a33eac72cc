/*
 * Holds Kotlin's shared read-only empty list, set and map singletons.
 */
package defaults

object EmptyListHolder {
    val value: List<Nothing> = emptyList()
}

object EmptySetHolder {
    val value: Set<Nothing> = emptySet()
}

object EmptyMapHolder {
    val value: Map<Nothing, Nothing> = emptyMap()
}
