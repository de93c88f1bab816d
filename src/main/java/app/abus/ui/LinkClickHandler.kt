package app.abus.ui

import androidx.compose.ui.text.AnnotatedString

/**
 * A tap on a text with a link, picked by [kind] (one class for several R8-merged lambdas); it gets
 * the offset of the tapped character. 8: the "Hub" link of abus/ui ScreenContent's hub screen
 * (the span annotated with tag "Hub") runs [onLinkClick]; a tap elsewhere does nothing.
 */
class LinkClickHandler(
    private val kind: Int,
    private val text: AnnotatedString,
    private val onLinkClick: () -> Unit,
) : (Any?) -> Unit {

    override fun invoke(offset: Any?) {
        val position = offset as Int
        when (kind) {
            8 -> if (text.getStringAnnotations("Hub", position, position).isNotEmpty()) onLinkClick()
            else -> throw IllegalStateException("Unknown link handler $kind")
        }
    }
}
