package app.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The semantics blocks that screens hand to clearAndSetSemantics, by [kind]. Kind 27 (the label of
 * StatusScreenContent variant 18) sets no property: the label's own semantics are cleared and
 * nothing replaces them, so accessibility services skip it.
 */
class SwitchLambda(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            27 -> Unit
            else -> throw IllegalArgumentException("SwitchLambda kind $kind")
        }
    }
}
