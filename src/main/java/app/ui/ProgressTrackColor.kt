package app.ui

import androidx.compose.ui.graphics.Color

/** The unfilled part of the tutorial's step progress bar (app.ui3.StepProgressIndicator): a light grey. */
val ProgressTrackColor = Color(0xFFE0E3E8)
