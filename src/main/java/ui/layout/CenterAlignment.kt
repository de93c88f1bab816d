package ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/**
 * The centred placements of the check-email screen (app/ui/screens' ScreenContentLambda2): the
 * alert animation is aligned in the centre of its bounds (LottieView's alignment slot), the
 * static picture is scaled to fit centred inside them (as app.layout's CenterAlignment reads it).
 */
object CenterAlignment {
    val animationScale: Alignment = Alignment.Center

    val imageScale: ContentScale = ContentScale.Inside
}
