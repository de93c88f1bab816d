package app.layout

import androidx.compose.ui.layout.ContentScale

/**
 * The scaling OnboardingScreenContent's branch-5 image takes: the call's mask gives it in the
 * contentScale slot, so it is a ContentScale (centred inside its bounds), not an Alignment.
 */
object CenterAlignment {
    val Center: ContentScale = ContentScale.Inside
}
