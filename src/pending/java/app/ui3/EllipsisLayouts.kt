// Library copy (stays out of the build): Compose ui-text ellipsis layout internals
package app.ui3

import activity.ListenerKey
import activity.ListenerRegistry
import android.graphics.Paint
import android.text.Layout
import app.util.tree.NodeListener
import kotlin.math.abs

/**
 * Registers [callback] under [key], wrapped in a [NodeListener].
 */
fun ListenerRegistry.addListener(key: ListenerKey, callback: (Any?) -> Unit) {
    register(key, NodeListener(callback))
}

/**
 * Both offsets are 0 unless the line is ellipsized and its text runs past the layout bounds on the
 * paragraph's leading side.
 */
object EllipsisLayouts {

    /**
     * Calculates the offset between left of the displayed view and the left of the layout content.
     *
     * @see getRightEllipsisOffset
     */
    fun getLeftEllipsisOffset(layout: Layout, lineNumber: Int, ellipsis: Paint): Float {
        val lineLeft = layout.getLineLeft(lineNumber)
        // Only left-to-right lines that start before x = 0 get an offset; any other line returns
        // 0.
        if (
            layout.getEllipsisCount(lineNumber) > 0 &&
            layout.getParagraphDirection(lineNumber) == Layout.DIR_LEFT_TO_RIGHT &&
            lineLeft < 0
        ) {
            // Measured from lineLeft, so the value is relative to the start of the line's text
            // rather than the layout. E.g. lineLeft = -20 and the ellipsis drawn at 60 gives 80.
            val ellipsisStart =
                layout.getPrimaryHorizontal(layout.getEllipsisStart(lineNumber) + layout.getLineStart(lineNumber)) -
                    lineLeft
            val ellipsisRight = ellipsisStart + ellipsis.measureText("…")

            // E.g. lineLeft = -20, width 100, ellipsisRight 90: normal alignment gives 20 + 10 =
            // 30, centered gives 20 + 5 = 25.
            return when (layout.getParagraphAlignment(lineNumber)) {
                Layout.Alignment.ALIGN_CENTER -> {
                    abs(lineLeft) + (layout.width - ellipsisRight) / 2
                }
                else -> {
                    abs(lineLeft) + (layout.width - ellipsisRight)
                }
            }
        }
        return 0f
    }

    /**
     * Calculates the offset between right of the displayed view and the right of the layout content.
     *
     * @see getLeftEllipsisOffset
     */
    fun getRightEllipsisOffset(layout: Layout, lineNumber: Int, ellipsis: Paint): Float {
        if (layout.getEllipsisCount(lineNumber) > 0) {
            val paragraphDirection = layout.getParagraphDirection(lineNumber)
            // Mirrors the left case: only right-to-left lines whose right edge passes the layout
            // width.
            if (paragraphDirection == Layout.DIR_RIGHT_TO_LEFT && layout.width < layout.getLineRight(lineNumber)) {
                val ellipsisRight =
                    layout.getLineRight(lineNumber) -
                        layout.getPrimaryHorizontal(layout.getEllipsisStart(lineNumber) + layout.getLineStart(lineNumber))
                val ellipsisLeft = ellipsisRight + ellipsis.measureText("…")
                return when (layout.getParagraphAlignment(lineNumber)) {
                    Layout.Alignment.ALIGN_CENTER -> {
                        (layout.width - layout.getLineRight(lineNumber)) - (layout.width - ellipsisLeft) / 2
                    }
                    else -> {
                        (layout.width - layout.getLineRight(lineNumber)) - (layout.width - ellipsisLeft)
                    }
                }
            }
        }

        return 0f
    }
}
