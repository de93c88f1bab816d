package app.resetlock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/*
 * The lock-reset steps as the accessory screens' animated content (accessory.ui.AnimatedContentRenderer
 * kind 2) names them: the step of the lock's state (Opening, Opened, Locked) shown between two
 * weighted spacers.
 */

/** The lock's step on the reset screen, as the animated content switches on it. */
typealias LockState = ChildDevice

/** The lock is open: the looping swipe animation. */
@Composable
fun ColumnScope.LockResetScreen3() = EndAlignedAnimation()

/** The lock is being opened: the swipe hint, played once. */
@Composable
fun ColumnScope.LockResetScreen4() = StartAlignedAnimation()

/** The lock is locked: the open button; [onClick] opens it. */
@Composable
fun ColumnScope.LockResetScreen5(onClick: () -> Unit) = DoneButtonRow(onClick)
