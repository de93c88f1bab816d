package collections

/**
 * kotlin.collections' first/firstOrNull in the call form that the dispatchers and the Java screens
 * use (`CollectionUtils.firstOrNull(list)`, `CollectionUtils.firstElement(list)`).
 */
object CollectionUtils {
    /** The first element, or null for an empty list. */
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    /** The first element; an empty list throws NoSuchElementException. */
    @JvmStatic
    fun firstElement(list: List<*>): Any? = list.first()

    /** The first item in iteration order; an empty iterable throws NoSuchElementException. */
    @JvmStatic
    fun firstItem(items: Iterable<*>): Any? = items.first()
}
