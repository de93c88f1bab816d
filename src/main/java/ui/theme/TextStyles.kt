/*
 * Defines the app's Material typography and three derived text styles. One base style sets the
 * font family and line-height handling. Every Typography role copies that base and overrides only
 * size, weight, spacing and line height. The extension functions then copy roles from whichever
 * Typography they are called on, so their results follow that receiver.
 */
package ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

val AppTypography: Typography = run {
    // The three weights map to font resources given by integer id. Turning off font padding and
    // centering the line height without trimming keeps text vertically centered within the
    // lineHeight each role sets.
    val base = TextStyle.Default.copy(
        fontFamily = FontFamily(
            Font(2131296259, FontWeight.Normal),
            Font(2131296258, FontWeight.SemiBold),
            Font(2131296257, FontWeight.Bold),
        ),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )

    // Roles that set no lineHeight (displayLarge, titleLarge) keep the base's unset value and fall
    // back on the font's default. The body roles set no weight, so they use the base's unset
    // weight. Display and headline roles share Bold with wide spacing of 1.6 to 2.35 sp, while
    // most smaller roles use 0.28 to 0.5 sp.
    Typography(
        displayLarge = base.copy(
            fontSize = 57.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.35.sp
        ),
        displayMedium = base.copy(
            fontSize = 48.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.35.sp,
            lineHeight = 50.sp
        ),
        displaySmall = base.copy(
            fontSize = 33.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.35.sp,
            lineHeight = 40.sp
        ),
        headlineLarge = base.copy(
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.35.sp,
            lineHeight = 32.sp
        ),
        headlineMedium = base.copy(
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.8.sp,
            lineHeight = 26.sp
        ),
        headlineSmall = base.copy(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.6.sp,
            lineHeight = 24.sp
        ),
        titleLarge = base.copy(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.5.sp
        ),
        titleMedium = base.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.5.sp,
            lineHeight = 28.sp
        ),
        titleSmall = base.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.28.sp,
            lineHeight = 22.sp
        ),
        bodyLarge = base.copy(
            fontSize = 16.sp,
            letterSpacing = 0.32.sp,
            lineHeight = 28.sp
        ),
        bodyMedium = base.copy(
            fontSize = 14.sp,
            letterSpacing = 0.28.sp,
            lineHeight = 22.sp
        ),
        bodySmall = base.copy(
            fontSize = 12.sp,
            letterSpacing = 0.28.sp,
            lineHeight = 22.sp
        ),
        labelLarge = base.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.5.sp,
            lineHeight = 28.sp
        ),
        labelMedium = base.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.28.sp,
            lineHeight = 22.sp
        ),
        labelSmall = base.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.28.sp,
            lineHeight = 22.sp
        )
    )
}

/**
 * Starts from labelSmall (12 sp, SemiBold, line height 22 sp) and tightens the line height to 14
 * sp for compact captions.
 */
fun Typography.captionStyle(): TextStyle = labelSmall.copy(
    lineHeight = 14.sp
)

/**
 * Starts from titleMedium (16 sp, line height 28 sp), raises the weight from SemiBold to Bold and
 * widens the spacing from 0.5 to 1 sp.
 */
fun Typography.labelStyle(): TextStyle = titleMedium.copy(
    fontWeight = FontWeight.Bold,
    letterSpacing = 1.sp
)

/**
 * Keeps titleMedium's size and weight but drops its line height from 28 to 19 sp.
 */
fun Typography.titleStyle(): TextStyle = titleMedium.copy(
    lineHeight = 19.sp
)
