package app.formfactor

import ui.ScreenStates

/* The lost-lock screen's steps under the plain names LockScreenViewModel compares them by. */
val Initial = ScreenStates.Initial
val Connecting = ScreenStates.Connecting
val Connected = ScreenStates.Connected
val Waiting = ScreenStates.Waiting
val Running = ScreenStates.Running
val Done = ScreenStates.Done
