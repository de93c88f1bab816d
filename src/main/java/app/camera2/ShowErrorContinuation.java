/*
 * Suspend lambda that opens a two-button dialog about the owning CameraSettingsViewModel's camera
 * through its dialog manager. invoke passes the coroutine scope only to create and then runs
 * invokeSuspend with Unit. The body reads the current camera name from liveState into the message
 * arguments, so the text shows the name as it is when the dialog opens.
 */
package app.camera2;

import app.ui3.ResultUtils;

import app.wear.WearActionHandler;

import com.bravenex.ralsarix.dialog.util.Button2;
import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.manager.UiStateHolder;

import kotlin.Unit;

import java.io.Serializable;

public final class ShowErrorContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CameraSettingsViewModel owner;

    public ShowErrorContinuation(CameraSettingsViewModel cameraSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = cameraSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowErrorContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ShowErrorContinuation showErrorContinuation = (ShowErrorContinuation) create(scope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result holds a failure; invoke passes Unit, so it continues.
        kotlin.ResultKt.throwOnFailure(result);
        CameraSettingsViewModel cameraSettingsViewModel = this.owner;
        UiStateHolder uiStateHolder = cameraSettingsViewModel.getDialogManager();
        Text.Resources title = new Text.Resources(2131821669);
        // A one-element Serializable array because Text.Resources takes its format arguments that
        // way.
        Serializable[] messageArgs = {((CameraFormState) cameraSettingsViewModel.liveState.getValue()).getCameraName()};
        Text.Resources message = new Text.Resources(2131821667, messageArgs);
        // The confirm button runs a WearActionHandler of kind 15 bound to this view model; the
        // second button gets a null action.
        WearActionHandler confirmAction = new WearActionHandler(15, cameraSettingsViewModel);
        UiStateHolder.showDialog(uiStateHolder, title, message, new Button2(2131820830, (kotlin.jvm.functions.Function1) confirmAction),
                new Button2(2131820773, null), null, 16);
        return Unit.INSTANCE;
    }
}
