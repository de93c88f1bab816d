package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Text styles by their role on a card (the status line above a camera's title). */
object TextRoles {
    /** The small label above a title: the typography's smallest label style. */
    fun overline(typography: Typography): TextStyle = typography.labelSmall
}
