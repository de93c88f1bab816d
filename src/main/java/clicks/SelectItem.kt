package clicks

/**
 * A tile's click, picked by [kind] (one class for several R8-merged lambdas): it hands [item] to
 * [onSelect]. 12: a tile of abus/ui ScreenContent's tile grid; 4: an option tile of its option grid.
 */
class SelectItem(
    private val kind: Int,
    private val onSelect: (Any?) -> Unit,
    private val item: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            12, 4 -> onSelect(item)
            else -> throw IllegalStateException("Unknown select action $kind")
        }
    }
}
