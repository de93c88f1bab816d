package com.bravenex.ralsarix.manager

/*
 * The request types of the picker and content dialogs, under the names the dialog host
 * (app/ui3/DialogScreens) reads UiStateHolder's slots by. Each is the class that the holder's
 * writers store and app.taldezo.ActionLambda's confirm cases (6, 7, 8) read back:
 * - DateRequest: errorState, TimedAction (muted lifts the date limits, timeoutMillis is the
 *   selected date, callback gets the chosen date);
 * - TimeRequest: confirmState, PendingAction (hour, minute and the callback of showConfirm);
 * - ConfirmRequest: snackbarState, DialogContent (title, message, button, dismiss callback of
 *   showMessageDialog);
 * - ErrorRequest: loadingState, ToastState (the dismiss flags and content of showLoading);
 * - ProgressRequest: progressState, SoundState (setBusy's flag and content).
 */
typealias DateRequest = TimedAction
typealias TimeRequest = PendingAction
typealias ConfirmRequest = DialogContent
typealias ErrorRequest = ToastState
typealias ProgressRequest = SoundState
