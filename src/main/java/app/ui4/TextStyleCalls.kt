package app.ui4

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import ui.theme.captionStyle
import ui.theme.labelStyle
import ui.theme.titleStyle

/**
 * The app's text styles of ui.theme (titleStyle, captionStyle, labelStyle of a Typography) under
 * the names that Kotlin code written Java-style calls through `TextStyles.` (those files import this
 * object as TextStyles), taking the typography the caller read from its composition.
 */
object TextStyleCalls {

    fun titleStyle(typography: Any?): TextStyle = (typography as Typography).titleStyle()

    fun captionStyle(typography: Any?): TextStyle = (typography as Typography).captionStyle()

    fun labelStyle(typography: Any?): TextStyle = (typography as Typography).labelStyle()
}
