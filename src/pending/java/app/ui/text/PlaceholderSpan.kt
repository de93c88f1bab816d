// Library copy (stays out of the build): androidx.compose.ui.text.android.style.PlaceholderSpan (ui-text; R8 folded its sizes to 0)
package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import assertions.UiAssertions
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A span that reserves space in a text without drawing anything itself.
 */
class PlaceholderSpan: ReplacementSpan() {
		/**
		 * Reading width or height before getSize has run reports a failed check.
		 */
		var width = 0
			get() {
				if (!layedOut) UiAssertions.checkFailed("PlaceholderSpan is not laid out yet.")
				return field
			}
			private set
		var height = 0
			get() {
				if (!layedOut) UiAssertions.checkFailed("PlaceholderSpan is not laid out yet.")
				return field
			}
			private set
		private var layedOut = false
		lateinit var fontMetrics: FontMetricsInt
			private set


		/**
		 * Draws nothing; the span only reserves space.
		 */
		override fun draw(
			canvas: Canvas,
			text: CharSequence,
			start: Int,
			end: Int,
			x: Float,
			top: Int,
			y: Int,
			bottom: Int,
			paint: Paint
		) {
		}

		override fun getSize(
			paint: Paint,
			text: CharSequence,
			start: Int,
			end: Int,
			fm: FontMetricsInt?
		): Int {
			// Set first so the getters accept reads once measuring has begun.
			layedOut = true
			// fetch the text size and the font metrics of the paint
			paint.textSize
			fontMetrics = paint.fontMetricsInt
			// Descent must exceed ascent; equal values also fail this check.
			if (fontMetrics.descent <= fontMetrics.ascent) {
				UiAssertions.requireFailed("Invalid fontMetrics: line height can not be negative.")
			}

			// Both sizes are always zero, so the span takes no horizontal space.
			width = ceil(0f).toInt()
			height = ceil(0f).toInt()
			if (fm != null) {
				fm.ascent = fontMetrics.ascent
				fm.descent = fontMetrics.descent
				fm.leading = fontMetrics.leading
				// Ascent is negative upward; with height 0 this only clamps a positive ascent to
				// 0.
				if (fm.ascent > -height) {
					fm.ascent = -height
				}

				// Keep top and bottom outside the adjusted ascent and descent.
				fm.top = min(fontMetrics.top, fm.ascent)
				fm.bottom = max(fontMetrics.bottom, fm.descent)
			}
			return width
		}

}
