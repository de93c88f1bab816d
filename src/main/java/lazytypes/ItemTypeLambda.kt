package lazytypes

/**
 * The content type of a lazy list's item (accessory.ui2.AccessoryActionLambda kinds 2 and 6): the
 * item's class, so that rows of one kind of item share their layout.
 */
class ItemTypeLambda(private val items: List<Any?>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { it::class }
}
