/*
 * Draws a rounded card with an optional title, a body and caller content beneath, in container
 * colours when selected and surface-variant with muted text otherwise. Also holds bounds checks
 * that throw IndexOutOfBoundsException with formatted messages. checkPositionIndexes builds its
 * message through badPositionIndex, which names the start or end index that left the range. A
 * negative size together with a non-negative index ends in IllegalArgumentException instead.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import app.ui.components.VerticalSpacer
import ui.theme.LocalInsets
import app.ui.theme.mutedText
import com.google.common.base.Strings.lenientFormat

@Composable
fun InfoCard(
    body: String,
    title: String? = null,
    isSelected: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    val backgroundColor =
        if (isSelected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
    // The outer padding insets the card before the background is drawn, and the inner padding,
    // half of each inset, keeps the text off the rounded edge. Moving background before the first
    // padding would paint the margin too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalInsets.current.horizontalPadding)
            .background(color = backgroundColor, shape = RoundedCornerShape(10))
            .padding(
                horizontal = LocalInsets.current.horizontalPadding / 2,
                vertical = LocalInsets.current.verticalPadding / 2
            )
    ) {
        if (title != null) {
            Text(
                text = title,
                color = if (isSelected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.mutedText,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Text(
            text = body,
            color = if (isSelected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.mutedText,
            style = MaterialTheme.typography.bodyMedium
        )
        // A fixed gap of 15 separates the text from content(), which runs in the Column's scope
        // and so stacks below the body.
        VerticalSpacer(15)
        content()
    }
}

fun createFont(resId: Int, weight: androidx.compose.ui.text.font.FontWeight): androidx.compose.ui.text.font.Font = androidx.compose.ui.text.font.Font(resId, weight)

fun checkElementIndex(index: Int, size: Int) {
    // Valid indexes run from 0 to size - 1, so index 3 with size 3 gets the "must be less than
    // size" message.
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        // A negative size only reaches this point with a non-negative index, and it is reported as
        // IllegalArgumentException rather than as an index error.
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // Accepts 0 <= start <= end <= size, so an empty range such as start = end = size passes.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex("end index", end, size)
                }
            } else {
                badPositionIndex("start index", start, size)
            }
        )
    }
}

fun badPositionIndex(description: String, index: Int, size: Int): String {
    // A negative index is reported before size is checked, so index -1 with size -3 yields an
    // index message, not IllegalArgumentException.
    if (index < 0) {
        return lenientFormat("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
}
