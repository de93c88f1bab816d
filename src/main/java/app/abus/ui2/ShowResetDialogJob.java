/*
 * Coroutine body that opens a bottom sheet through the view model's dialogManager and returns
 * without suspending. The confirm button runs ResetDeviceHandler opcode 1, which launches
 * RemoveLockAndNavigate, and the second button carries no action. create makes a new instance for
 * each start, and invoke runs that instance at once with Unit.
 */
package app.abus.ui2;

import kotlinx.coroutines.CoroutineScope;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.dialog.util.Button2;
import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.manager.UiStateHolder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowResetDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceSettingsViewModel viewModel;

    public ShowResetDialogJob(DeviceSettingsViewModel deviceSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowResetDialogJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowResetDialogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any bottom sheet is shown.
        kotlin.ResultKt.throwOnFailure(obj);
        DeviceSettingsViewModel deviceSettingsViewModel = this.viewModel;
        UiStateHolder uiStateHolder = deviceSettingsViewModel.dialogManager;
        Text.Resources title = new Text.Resources(2131821652);
        // The message resource gets one format argument: the lock's name, read from the lock
        // state's current value at the moment the coroutine runs.
        Serializable[] messageArgs = {((State) deviceSettingsViewModel.getLockState().getValue()).getLockDto().getName()};
        Text.Resources message = new Text.Resources(2131821649, messageArgs);
        ResetDeviceHandler onConfirm = new ResetDeviceHandler(deviceSettingsViewModel, 1);
        UiStateHolder.showBottomSheet(uiStateHolder, title, message, new Button2(2131820830, onConfirm), new Button2(2131820773, null), null, 16);
        return Unit.INSTANCE;
    }
}
