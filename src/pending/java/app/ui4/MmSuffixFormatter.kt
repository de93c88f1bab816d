package app.ui4

import pool.PoolFactory
import richtext.TextBuilder
import richtext.TextValue
import transform.FormattedText
import transform.TextFormatter
import textutil.TextUtils2

class MmSuffixFormatter : TextFormatter {
	override fun format(text: TextValue): FormattedText {
		return FormattedText(
			text = if (TextUtils2.isBlank(text)) {
				text
			} else {
				val suffix = TextValue(" mm")
				val builder = TextBuilder(text)
				builder.append(suffix)
				builder.build()
			},
			extraData = PoolFactory(2, text)
		)
	}

	companion object {
		val FORMATTER_A = MmSuffixFormatter()
		val FORMATTER_B = MmSuffixFormatter()
		val FORMATTER_C = MmSuffixFormatter()
		val FORMATTER_D = MmSuffixFormatter()
	}
}
