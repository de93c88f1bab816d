package listtypes

/**
 * The content type of a lazy list's item (accessory.ui2.AccessoryActionLambda kind 24, the bridge
 * admins): the item's class, so that rows of one kind of item share their layout.
 */
class ContentTypeLambda(val kind: Int, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { it::class }
}
