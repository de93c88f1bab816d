package collections

/** kotlin.collections' listOf in the call form the dispatchers use (`ListUtils.of(a, b, c)`). */
object ListUtils {
    /** A read-only list of [items] in the given order. */
    @JvmStatic
    fun <T> of(vararg items: T): List<T> = listOf(*items)
}
