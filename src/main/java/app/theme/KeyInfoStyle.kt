package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Text style of the centred key information rows (app.ui3.KeyInfoRow): the large body style, centred. */
val Typography.keyInfo: TextStyle
    get() = bodyLarge.copy(textAlign = TextAlign.Center)
