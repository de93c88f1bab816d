package com.bravenex.ralsarix.manager

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.SnackbarDuration
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import app.camera.DisplayableError
import com.bravenex.ralsarix.manager.DialogContent as MessageDialogData
import com.bravenex.ralsarix.manager.PendingAction as ConfirmLockBlock

/**
 * One Compose state slot per dialog kind; each call below replaces the slot's value, and nothing
 * here resets a slot to null.
 */
class UiStateHolder {

    fun showLoading(
        isCancelable: Boolean = true,
        isDismissible: Boolean = true,
        canClose: Boolean = true,
        content: (@Composable () -> Unit)?,
        alpha: Float = 0.32f
    ) {
        // Argument order differs from the parameter list: alpha is passed before content.
        setLoadingState(
            ToastState(
                isCancelable,
                isDismissible,
                canClose,
                alpha,
                content
            )
        )
    }

    fun showBottomSheet(
        title: Text.Resources? = null,
        message: Text? = null,
        positive: Button2? = null,
        negative: Button2? = null,
        neutral: Button2? = null
    ) {
        setSheetState(
            DialogConfig(
                title,
                message,
                positive,
                negative,
                neutral
            )
        )
    }

    /**
     * Slot names differ from their contents: snackbarState holds MessageDialogData, errorState
     * SnackbarData, progressState SoundState and loadingState ToastState.
     */
    val alertState: MutableState<DialogData?> = mutableStateOf(null)
    val messageState: MutableState<ResourceText?> = mutableStateOf(null)
    val sheetState: MutableState<DialogConfig?> = mutableStateOf(null)
    val snackbarState: MutableState<MessageDialogData?> = mutableStateOf(null)
    val errorState: MutableState<SnackbarData?> = mutableStateOf(null)
    val progressState: MutableState<SoundState?> = mutableStateOf(null)
    val listState: MutableState<ListDialogData?> = mutableStateOf(null)
    val loadingState: MutableState<ToastState?> = mutableStateOf(null)
    val confirmState: MutableState<ConfirmLockBlock?> = mutableStateOf(null)

    fun setProgressState(state: SoundState?) {
        this.progressState.value = state
    }

    fun setLoadingState(state: ToastState?) {
        this.loadingState.value = state
    }

    fun setSheetState(state: DialogConfig?) {
        this.sheetState.value = state
    }

    fun setMessageState(state: ResourceText?) {
        this.messageState.value = state
    }

    /** The form LockDetailViewModel's helpers call to clear the progress message: setMessage(null). */
    fun setMessage(state: ResourceText?) = setMessageState(state)

    fun setBusy(
        isBusy: Boolean,
        block: (@Composable () -> Unit)?
    ) {
        setProgressState(
            SoundState(isBusy, block)
        )
    }

    /**
     * The title is omitted when the error has none; the OK button has no click action.
     */
    fun showServerError(error: DisplayableError) {
        showAlert(
            error.title?.let {
                Text.String(it)
            },
            Text.String(error.message),
            Button2(R.string.action_ok, null)
        )
    }

    fun showMessageDialog(
        title: Text.Resources,
        message: Text.Resources,
        button: Button2,
        onDismiss: () -> Unit
    ) {
        // Stored in snackbarState, not alertState, so it does not replace a pending alert.
        snackbarState.value = MessageDialogData(
            title,
            message,
            button,
            onDismiss
        )
    }

    fun showAlert(
        title: Text?,
        message: Text?,
        action: Button2
    ) {
        alertState.value = DialogData(
            title,
            message,
            action
        )
    }

    /**
     * A null title gives an alert without a title; the OK button has no click action.
     */
    fun showResourceAlert(@StringRes title: Int?, @StringRes message: Int) {
        showAlert(
            title?.let {
                Text.Resources(it)
            },
            Text.Resources(message),
            Button2(
                R.string.action_ok,
                null
            )
        )
    }

    /**
     * onClick may be null, giving an OK button that runs nothing extra.
     */
    /**
     * The alert in the named form the accessory rename job uses (imageRes, title, primaryButton);
     * the alert dialog has no image slot, so [imageRes] is not shown.
     */
    fun showAlert(
        primaryButton: Button2,
        @Suppress("UNUSED_PARAMETER") imageRes: Int?,
        title: Text?,
        message: Text? = null,
    ) = showAlert(title, message, primaryButton)

    fun showAlertResource(@StringRes text: Int, onClick: ((Context) -> Unit)?) {
        showAlert(
            null,
            Text.Resources(text),
            Button2(
                R.string.action_ok,
                onClick
            )
        )
    }

    /** An alert with a title and a message, both string resources, and a plain OK button. */
    fun showAlertResource(@StringRes title: Int, @StringRes message: Int) {
        showAlert(Text.Resources(title), Text.Resources(message), Button2(R.string.action_ok, null))
    }

    fun showAlertMessage(message: String, onClick: ((Context) -> Unit)?) {
        showAlert(
            null,
            Text.String(message),
            Button2(
                R.string.action_ok,
                onClick
            )
        )
    }

    fun showList(cancelable: Boolean, list: List<String>, onCloseSheet: () -> Unit, onCancel: () -> Unit) {
        listState.value = ListDialogData(cancelable, list, onCloseSheet, onCancel)
    }

    /**
     * The permission rationale in the list dialog: the permissions the user declined, a confirm
     * action (the wizards pass one that opens the app settings) and a dismiss action.
     */
    fun showPermissionDialog(cancelable: Boolean, declinedPermissions: List<String>, onConfirm: () -> Any?, onDismiss: () -> Any?) {
        listState.value = ListDialogData(cancelable, declinedPermissions, onConfirm, onDismiss)
    }

    fun showMessage(@StringRes message: Int) {
        setMessageState(
            ResourceText(
                Text.Resources(message)
            )
        )
    }

    fun showConfirm(
        @StringRes title: Int,
        @StringRes message: Int,
        block: (Int, Int) -> Unit
    ) {
        confirmState.value = ConfirmLockBlock(
            title,
            message,
            block
        )
    }

    /**
     * Shows the debug_no_message string through messageState.
     */
    fun showDefaultMessage() {
        showMessage(R.string.debug_no_message)
    }

    // The callers' other names for the calls above, each doing what the named call does.

    /** The progress overlay: the default message in messageState; each hide/clear form takes null. */
    fun showProgress() = showDefaultMessage()
    fun showLoading() = showDefaultMessage()
    /** The loading overlay with [content] (null: the overlay alone), as the lock screen's command shows it (RecalibrateLockAction). */
    fun showLoading(content: (@Composable () -> Unit)?) = showLoading(true, true, true, content)
    fun showLoadingScreen() = showDefaultMessage()
    fun showDialogLoading() = showDefaultMessage()
    fun showInfinite() = showDefaultMessage()
    fun showDefaultMessageState() = showDefaultMessage()
    fun setDefaultMessageState() = showDefaultMessage()
    fun hideLoadingScreen() = setMessageState(null)
    fun setProgress(state: ResourceText?) = setMessageState(state)
    fun hideProgress(state: ResourceText?) = setMessageState(state)
    fun dismissProgress(state: ResourceText?) = setMessageState(state)
    fun dismissProgress() = setMessageState(null)
    fun hideDialogLoading(state: ResourceText?) = setMessageState(state)
    fun updateMessage(state: ResourceText?) = setMessageState(state)
    fun setDialog(state: ResourceText?) = setMessageState(state)
    fun clear(state: ResourceText?) = setMessageState(state)

    /** A null message clears messageState. */
    fun showMessage(@StringRes message: Int?) = setMessageState(message?.let { ResourceText(Text.Resources(it)) })

    fun showMessage(@StringRes title: Int, @StringRes message: Int) = showResourceAlert(title, message)
    fun showMessage(message: String, onClick: ((Context) -> Unit)?) = showAlertMessage(message, onClick)
    /** An OK alert with the resource text, as showMessage(String, onClick) shows a plain text; onClick runs on OK. */
    fun showMessage(@StringRes message: Int, onClick: ((Context) -> Unit)?) = showAlertResource(message, onClick)
    fun showInfoDialog(@StringRes title: Int, @StringRes message: Int) = showResourceAlert(title, message)
    fun showErrorDialog(@StringRes title: Int, @StringRes message: Int) = showResourceAlert(title, message)
    fun showDialog(@StringRes title: Int, @StringRes message: Int) = showResourceAlert(title, message)

    /** An OK alert with the resource text; onClick runs on OK. */
    fun showAlert(@StringRes text: Int, onClick: ((Context) -> Unit)?) = showAlertResource(text, onClick)
    fun show(@StringRes text: Int, onClick: ((Context) -> Unit)?) = showAlertResource(text, onClick)
    fun showError(@StringRes text: Int, onClick: ((Context) -> Unit)?) = showAlertResource(text, onClick)
    fun showErrorDialog(@StringRes text: Int, onClick: ((Context) -> Unit)?) = showAlertResource(text, onClick)
    fun showErrorMessage(@StringRes text: Int, onClick: ((Context) -> Unit)?) = showAlertResource(text, onClick)
    fun showDefaultError(@StringRes resId: Int, onClick: ((Context) -> Unit)?) = showAlertResource(resId, onClick)
    fun showSnackbar(@StringRes text: Int, onClick: ((Context) -> Unit)?) = showAlertResource(text, onClick)

    /** Alerts from the backend's displayable errors. */
    fun show(error: DisplayableError) = showServerError(error)
    fun showError(error: DisplayableError) = showServerError(error)
    fun showInfoMessage(error: DisplayableError) = showServerError(error)

    /** The error's message as a snackbar in errorState, with the warning colours. */
    fun showToast(error: DisplayableError) {
        errorState.value = SnackbarData(error.message, SnackbarDuration.Short, ToastType.Warning)
    }

    /** Dialogs with two buttons go to sheetState, like showBottomSheet. */
    fun showSnackbar(title: Text?, text: Text?, actionButton: Button2?, dismissButton: Button2?) =
        setSheetState(DialogConfig(title, text, actionButton, dismissButton, null))

    fun showDialog(title: Text? = null, message: Text?, confirmButton: Button2?, dismissButton: Button2? = null) =
        setSheetState(DialogConfig(title, message, confirmButton, dismissButton, null))

    fun showErrorPopup(title: Text?, message: Text?, confirmButton: Button2?, dismissButton: Button2?) =
        setSheetState(DialogConfig(title, message, confirmButton, dismissButton, null))

    fun showAlertDialog(title: Text?, message: Text?, button1: Button2?, button2: Button2?) =
        setSheetState(DialogConfig(title, message, button1, button2, null))

    fun showConfirmation(text: Text?, confirm: Button2?, cancel: Button2?) =
        setSheetState(DialogConfig(null, text, confirm, cancel, null))

    fun showErrorBottomSheet(message: Text?, positiveButton: Button2?, negativeButton: Button2?) =
        setSheetState(DialogConfig(null, message, positiveButton, negativeButton, null))

    fun show(config: DialogConfig) = setSheetState(config)
    fun showDialog(config: DialogConfig) = setSheetState(config)
    fun closeSheet() = setSheetState(null)
    fun dismiss() = setSheetState(null)
    /** The dialog closed when the invitation pairing (pairInvitationContinuation) ends, however it ends. */
    fun close() = dismiss()
    /** dismiss(null) as the Java-style callers write it (lock/ui5 ScreenAction, DismissAction, CallbackInvoker). */
    fun dismiss(state: DialogConfig?) = setSheetState(state)

    /** A composable dialog or sheet in progressState; dismissDialog(null) takes it down. */
    fun showDialog(isBusy: Boolean, block: (@Composable () -> Unit)?) = setBusy(isBusy, block)
    fun showBottomSheet(animate: Boolean, content: (@Composable () -> Unit)?) = setBusy(animate, content)

    /** The sheet or busy overlay with content built as a composable lambda instance (composableLambdaInstance). */
    fun showBottomSheet(animate: Boolean, content: ComposableLambda) = setBusy(animate, content)

    fun setBusy(isBusy: Boolean, block: ComposableLambda) = setBusy(isBusy) { block.invoke(currentComposer, 0) }
    /** [setBusy] with a composable lambda instance, as the lock screen shows its open confirmation. */
    fun showDialog(isBusy: Boolean, block: ComposableLambda) = setBusy(isBusy, block)

    /** [showBottomSheet] under the name the settings screens' buttons call (ScreenActions kinds 15-17). */
    fun showContent(animate: Boolean, content: ComposableLambda) = showBottomSheet(animate, content)
    fun dismissDialog(state: SoundState?) = setProgressState(state)

    /** [setProgressState] and [setLoadingState] under the names the dialogs' dismiss callbacks (CallbackInvoker) use. */
    fun setSoundState(state: SoundState?) = setProgressState(state)
    fun setToastState(state: ToastState?) = setLoadingState(state)

    /** The time-picker request in confirmState, as showConfirm. */
    fun showTimePicker(hours: Int, minutes: Int, onTimeSelected: (Int, Int) -> Unit) = showConfirm(hours, minutes, onTimeSelected)

    /**
     * showBottomSheet as the callers name its parameters: (title, description, primaryButton,
     * secondaryButton) and (title, text, button1, button2). Calls that also fit the first
     * showBottomSheet still go there.
     */
    fun showBottomSheet(title: Text? = null, description: Text? = null, primaryButton: Button2?, secondaryButton: Button2? = null) =
        setSheetState(DialogConfig(title, description, primaryButton, secondaryButton, null))

    fun showBottomSheet(title: Text? = null, text: Text? = null, button1: Button2?, button2: Button2? = null, button3: Button2? = null) =
        setSheetState(DialogConfig(title, text, button1, button2, button3))

    /** Static forms that the callers reach through the class name. */
    companion object {
        fun showDefaultMessage(dialogManager: UiStateHolder) = dialogManager.showDefaultMessage()
        fun showProgress(dialogManager: UiStateHolder) = dialogManager.showProgress()
        @JvmStatic
        fun showErrorDialog(dialogManager: UiStateHolder, @StringRes title: Int, @StringRes message: Int) =
            dialogManager.showResourceAlert(title, message)
        fun showDialog(dialogManager: UiStateHolder, @StringRes title: Int, @StringRes message: Int) =
            dialogManager.showResourceAlert(title, message)
        fun showLoading(dialogManager: UiStateHolder, content: (@Composable () -> Unit)?) =
            dialogManager.showLoading(content = content)
        fun showBottomSheet(manager: UiStateHolder, title: Text.Resources?, cancelButton: Button2?, confirmButton: Button2?) =
            manager.showBottomSheet(title, null, confirmButton, cancelButton)

        /** The first showBottomSheet in the form Java callers reach it by (every argument, then the default mask; all defaults are null). */
        @JvmStatic
        fun showBottomSheet(manager: UiStateHolder, title: Text.Resources?, message: Text?, positive: Button2?, negative: Button2?, neutral: Button2?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            manager.showBottomSheet(title, message, positive, negative, neutral)

        /** The same sheet under the name the camera settings' unpair confirmation calls (ShowErrorContinuation). */
        @JvmStatic
        fun showDialog(manager: UiStateHolder, title: Text.Resources?, message: Text?, positive: Button2?, negative: Button2?, neutral: Button2?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            manager.setSheetState(DialogConfig(title, message, positive, negative, neutral))
    }
}
