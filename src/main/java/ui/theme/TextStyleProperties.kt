package ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** [titleStyle] as a property, the form SlotContent reads it in. */
val Typography.titleStyle: TextStyle get() = titleStyle()
