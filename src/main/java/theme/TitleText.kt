package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Text style of the keypad screen titles (app.keypad.TitleTextLambda): the medium title style. */
val Typography.titleText: TextStyle
    get() = titleMedium
