@file:JvmName("ScrollbarStyles")

package app.contacts.access

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

/**
 * A [ScrollbarStyle] from sizes in dp and colours, as Kotlin callers write them; the class keeps
 * the dp values as floats and each colour as its packed value.
 */
fun ScrollbarStyle(
    minimalHeight: Int,
    thickness: Int,
    shape: RoundedCornerShape,
    unhoverColor: Color,
    hoverColor: Color,
): ScrollbarStyle = ScrollbarStyle(
    minimalHeight.toFloat(),
    thickness.toFloat(),
    shape,
    unhoverColor.value.toLong(),
    hoverColor.value.toLong(),
)
