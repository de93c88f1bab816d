/*
 * Holds the fixed colours in one singleton, where many names repeat the same value so that each
 * screen reads its own name. Each name is a separate declaration, so changing one leaves its twins
 * unchanged. The Long fields at the end are computed once, from the Color fields above them, when
 * the object initialises.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours. Kotlin callers read them as Color; the names that only Java screens read
 * are packed Color values (long), as Compose passes colours in Java.
 */
object ColorPalette {
    /**
     * primary has the same value as iconTint, gradientStart, GradientTop and Branding.Primary, but
     * each is declared on its own.
     */
    val primary = Color(0xFF0B3954)
    val secondary = Color(0xFF1F6F8B)
    val accent = Color(0xFF00A5A8)
    val background = Color(0xFFFFFFFF)
    val screenBackground = Color(0xFFF4F6F8)
    val surfaceVariant = Color(0xFFF0F2F4)
    val surfaceHigh = Color(0xFFE6E9EC)
    val surfaceColor = Color(0xFFF0F2F4)
    val containerBackground = Color(0xFFF0F2F4)
    val cardBackground = Color(0xFFF7F8F9)
    val panelBackground = Color(0xFFF0F2F4)
    val neutralBackground = Color(0xFFE6E9EC)
    val neutralContent = Color(0xFF4A5560)
    /**
     * textPrimary, textColor and fieldText hold one value. contentColor and the Long content are
     * read from textPrimary, so they follow it.
     */
    val textPrimary = Color(0xFF1A1F24)
    val textColor = Color(0xFF1A1F24)
    val fieldText = Color(0xFF1A1F24)
    val buttonText = Color(0xFFFFFFFF)
    /**
     * TextSecondary, mutedText, Grey, labelColor, iconNeutral and fieldIconTint share a value.
     * Only TextSecondary feeds the Long secondaryText.
     */
    val TextSecondary = Color(0xFF6B7580)
    val mutedText = Color(0xFF6B7580)
    val Grey = Color(0xFF6B7580)
    val labelColor = Color(0xFF6B7580)
    val placeholder = Color(0xFFA0A8B0)
    val outline = Color(0xFFC8CED4)
    val dividerColor = Color(0xFFDDE1E5)
    val lineColor = Color(0xFFDDE1E5)
    val dashLine = Color(0xFFA0A8B0)
    val DashedBorder = Color(0xFFA0A8B0)

    /**
     * ICON_TINT is read from this field, so its Long follows any change made here.
     */
    @get:JvmName("getIconTint")
    val iconTint = Color(0xFF0B3954)
    val iconNeutral = Color(0xFF6B7580)
    val fieldIconTint = Color(0xFF6B7580)
    val indicatorInactive = Color(0xFFC8CED4)
    val inactiveIndicator = Color(0xFFC8CED4)
    val inactive = Color(0xFFA0A8B0)
    val Disabled = Color(0xFFDDE1E5)
    val OnDisabled = Color(0xFF8A939C)
    /**
     * On the JVM, highlight and Highlight would both compile to getHighlight. Highlight's JvmName,
     * getHighlightTint, keeps the two getters apart.
     */
    val highlight = Color(0xFFE0F5F5)
    /** The tint that marks the suggested answer of a choice (ScreenContents' mount option). */
    @get:JvmName("getHighlightTint")
    val Highlight = accent
    val badge = Color(0xFFE53935)
    val Cta = Color(0xFF00A5A8)
    /**
     * Both Long fields errorColor and Error are taken from error. badge and alarm hold their own,
     * separate value.
     */
    val error = Color(0xFFD32F2F)
    val alarm = Color(0xFFE53935)
    val warning = Color(0xFFF5A623)
    val warningContainer = Color(0xFFFFF3DC)
    val warningContent = Color(0xFF7A4F00)
    val gradientStart = Color(0xFF0B3954)
    val gradientEnd = Color(0xFF00A5A8)
    val GradientTop = Color(0xFF0B3954)
    val GradientBottom = Color(0xFF1F6F8B)
    val progressTrack = Color(0xFFDDE1E5)
    val progressArc = Color(0xFF00A5A8)
    val ArcColor = Color(0xFF00A5A8)
    val CircleColor = Color(0xFF00A5A8)
    val OrangeGlow = Color(0xFFFF8A3D)
    val TransparentWhite20 = Color(0x33FFFFFF)
    val White = Color(0xFFFFFFFF)
    val Turquoise50 = Color(0xFF00A5A8)
    /** Text and icons on a dialog surface (StatusScreenContent's progress dialog). */
    val contentColor = textPrimary
    /** A dialog surface's colour. */
    val containerColor = background
    /** A card's surface (DialogScreens' info card). */
    val surface = background
    val A200 = Color(0xFF4DD0D2)

    object Branding {
        val Primary = Color(0xFF0B3954)
    }

    /**
     * Kotlin initialises object properties from top to bottom, so these must stay below the Color
     * fields they read. toLong keeps the packed 64 bits of the ULong as they are.
     */
    @JvmField val ICON_TINT: Long = iconTint.value.toLong()
    @JvmField val content: Long = textPrimary.value.toLong()
    @JvmField val secondaryText: Long = TextSecondary.value.toLong()
    @JvmField val disabledContent: Long = OnDisabled.value.toLong()
    @JvmField val errorColor: Long = error.value.toLong()
    @JvmField val Error: Long = error.value.toLong()
}
