package app.recalibrate

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

// The mount overlay's transitions are put together from a fade and a slide (EnterTransition /
// ExitTransition `plus`), under the name MountStateContent calls.

fun EnterTransition.combine(other: EnterTransition): EnterTransition = this + other

fun ExitTransition.combine(other: ExitTransition): ExitTransition = this + other
