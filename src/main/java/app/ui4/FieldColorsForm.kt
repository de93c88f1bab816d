package app.ui4

import androidx.compose.ui.graphics.Color

/** Field colours with one text colour for both the headline and the label (LanlaVelUi's code rows). */
fun FieldColors(textColor: Color): FieldColors =
    FieldColors(0, textColor.value.toLong(), textColor.value.toLong())
