package app.resetlock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/*
 * The three steps that LockControlContent's status button shows with the status rows of
 * LockResetScreen.kt: the open button while the lock can be opened, the looping swipe animation
 * once it is open, the swipe hint while it is locked.
 */

@Composable
fun ColumnScope.OpeningButton(onOpenClicked: () -> Unit) = DoneButtonRow(onOpenClicked)

@Composable
fun ColumnScope.OpenedButton() = EndAlignedAnimation()

@Composable
fun ColumnScope.LockedButton() = StartAlignedAnimation()
