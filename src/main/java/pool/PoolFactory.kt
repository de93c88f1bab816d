package pool

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * The cursor mapping of a text field's visual transformation, picked by [kind] (the merged mapping
 * classes the formatters construct). Kind 2: the shown text is [text] followed by a suffix (app.ui4's
 * MmSuffixFormatter adds " mm"), so offsets in the typed text stay where they are and an offset in
 * the suffix maps back to the end of the typed text.
 */
class PoolFactory(private val kind: Int, private val text: AnnotatedString) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = offset

    override fun transformedToOriginal(offset: Int): Int = when (kind) {
        2 -> minOf(offset, text.length)
        else -> offset
    }
}
