/*
 * Shows a non-blank field value with " mm" appended, while the stored text is not changed; blank
 * text is shown as is, and PoolFactory, given 2 and the original text, maps offsets between the
 * two.
 */
package app.ui4

import pool.PoolFactory
import androidx.compose.ui.text.AnnotatedString.Builder
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation


class MmSuffixFormatter : VisualTransformation {
	override fun filter(text: AnnotatedString): TransformedText {
		return TransformedText(
			text = if (text.isBlank()) {
				text
			} else {
				val suffix = AnnotatedString(" mm")
				val builder = Builder(text)
				builder.append(suffix)
				builder.toAnnotatedString()
			},
			offsetMapping = PoolFactory(2, text)
		)
	}

	companion object {
		val FORMATTER_A = MmSuffixFormatter()
		val FORMATTER_B = MmSuffixFormatter()
		val FORMATTER_C = MmSuffixFormatter()
		val FORMATTER_D = MmSuffixFormatter()
	}
}
