package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's spacing, provided through LocalInsets by ScreenContent. Screens pad their content
 * horizontally by horizontalPadding; the other names are the gaps that screens and rows use.
 */
data class Dimensions(
    @get:JvmName("getHorizontalPadding") val horizontalPadding: Dp = 24.dp,
    @get:JvmName("getVerticalPadding") val verticalPadding: Dp = 16.dp,
    @get:JvmName("getPadding") val padding: Dp = 16.dp,
    @get:JvmName("getSpacing") val spacing: Dp = 8.dp,
) {
    val horizontal: Dp get() = horizontalPadding
    val horizontalMargin: Dp get() = horizontalPadding
    val screenPadding: Dp get() = horizontalPadding
    val contentPadding: Dp get() = padding
    val vertical: Dp get() = verticalPadding
    val top: Dp get() = verticalPadding
    val topPadding: Dp get() = verticalPadding
    val bottomPadding: Dp get() = verticalPadding
    val verticalSpacing: Dp get() = spacing
    val itemSpacing: Dp get() = spacing
    val spacingSmall: Dp get() = spacing / 2
    val paddingSmall: Dp get() = padding / 2
    val spacingMedium: Dp get() = spacing * 2
    val medium: Dp get() = padding
    val inset: Dp get() = padding
    val itemInset: Dp get() = padding
    val paddingMedium: Dp get() = padding
    val paddingLarge: Dp get() = horizontalPadding
    val large: Dp get() = horizontalPadding
    // Home's lock rows are spaced as its camera rows (12 dp); its info stream entry pads `gap - 10.dp` below it.
    val gap: Dp get() = 12.dp
    val contentSpacing: Dp get() = spacing
    val sectionSpacing: Dp get() = verticalPadding
    val topSpacing: Dp get() = verticalPadding

    companion object {
        /** The default gap between the pieces of a row, as the code-list rows read it (Dimensions.spacing). */
        val spacing: Dp get() = Dimensions().spacing
    }
}
