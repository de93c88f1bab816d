package com.bravenex.ralsarix.manager

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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

}
