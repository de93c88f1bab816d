// Library copy (stays out of the build): Compose ui-text's IndentationFixSpan (over the copy app/ui3/EllipsisLayouts).
package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.ui3.EllipsisLayouts

class EllipsisLeadingMarginSpan: LeadingMarginSpan {
		override fun drawLeadingMargin(
			canvas: Canvas?,
			paint: Paint?,
			x: Int,
			dir: Int,
			top: Int,
			baseline: Int,
			bottom: Int,
			text: CharSequence?,
			start: Int,
			end: Int,
			first: Boolean,
			layout: Layout?
		) {
			// With no layout or paint there is nothing to measure, so nothing is drawn.
			if (layout == null || paint == null) return
			val lineNumber: Int = layout.getLineForOffset(start)
			val lastLineNumber = layout.lineCount - 1
			// Only the last line, and only when it is ellipsized, is shifted; all other lines keep
			// their position.
			if ((lineNumber != lastLineNumber) || layout.getEllipsisCount(lineNumber) <= 0) return
			// shift an ellipsized last line by its left and right ellipsis offsets
			val leftEllipsisOffset = EllipsisLayouts.getLeftEllipsisOffset(layout, lineNumber, paint) +
					EllipsisLayouts.getRightEllipsisOffset(layout, lineNumber, paint)
			if (leftEllipsisOffset == 0f) return
			canvas!!.translate(leftEllipsisOffset, 0f)
		}

		/**
		 * Reserves no margin width, so this span never changes line wrapping.
		 */
		override fun getLeadingMargin(first: Boolean): Int {
			return 0
		}
	}
