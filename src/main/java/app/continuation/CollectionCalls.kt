package app.continuation

/**
 * Call forms of kotlin.collections' CollectionsKt under the member names the fingerprint
 * enrollment reads them by (FingerprintRepository imports this object as CollectionCalls): b0 = toSet,
 * U = subtract, J = lastOrNull.
 */
object CollectionCalls {
    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> subtract(items: Iterable<T>, other: Iterable<T>): Set<T> = items.subtract(other)

    @JvmStatic
    fun <T> lastOrNull(items: Iterable<T>): T? = items.lastOrNull()

    /** minus(element): the items without the first occurrence of [element] (accessory.ui2's schedule list). */
    @JvmStatic
    fun <T> minus(items: Iterable<T>, element: T): List<T> = items.minus(element)
}
