package report

/**
 * An attachment row's click, picked by [kind] (one class for several R8-merged lambdas): 1 hands
 * the [attachment] to [onOpen] (the report summary of abus/ui ScreenContent).
 */
class AttachmentAction(
    private val onOpen: (Any?) -> Unit,
    private val attachment: Any?,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> onOpen(attachment)
            else -> throw IllegalStateException("Unknown attachment action $kind")
        }
    }
}
