package handlers

/**
 * A row's click that hands its [item] to [onClick], picked by [kind] (one class for several
 * R8-merged lambdas): 21 toggles a report topic in abus/ui ScreenContent's topic list.
 */
class ItemHandler(
    private val kind: Int,
    private val onClick: (Any?) -> Unit,
    private val item: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            21 -> onClick(item)
            else -> throw IllegalStateException("Unknown item handler $kind")
        }
    }
}
