package app.ui4

import pool.PoolFactory
import androidx.compose.ui.text.AnnotatedString.Builder as TextBuilder
import androidx.compose.ui.text.AnnotatedString as TextValue
import androidx.compose.ui.text.input.TransformedText as FormattedText
import androidx.compose.ui.text.input.VisualTransformation as TextFormatter


class MmSuffixFormatter : TextFormatter {
	override fun filter(text: TextValue): FormattedText {
		return FormattedText(
			text = if (text.isBlank()) {
				text
			} else {
				val suffix = TextValue(" mm")
				val builder = TextBuilder(text)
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
