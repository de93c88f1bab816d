package app.camera2;

import app.ui3.ResultUtils;

import app.wear.WearActionHandler;

import com.bravenex.ralsarix.dialog.util.Button2;
import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.manager.UiStateHolder;

import dd.z_2;

import java.io.Serializable;

/**
 * Builds and shows the error dialog for the camera settings screen.
 */
public final class ShowErrorContinuation extends jd.i implements rd.e_2 {
    public final CameraSettingsViewModel owner;

    public ShowErrorContinuation(CameraSettingsViewModel cameraSettingsViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.owner = cameraSettingsViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new ShowErrorContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Bd.x_2 scope = (Bd.x_2) obj;
        ShowErrorContinuation showErrorContinuation = (ShowErrorContinuation) i((hd.c_2) obj2, scope);
        z_2 unit = z_2.a;
        showErrorContinuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any dialog is shown.
        ResultUtils.throwIfFailure(result);
        CameraSettingsViewModel cameraSettingsViewModel = this.owner;
        UiStateHolder uiStateHolder = cameraSettingsViewModel.dialogManager;
        Text.Resources title = new Text.Resources(2131821669);
        // The camera name is read from the form state when the dialog opens, and it fills the
        // message argument.
        Serializable[] messageArgs = {((CameraFormState) cameraSettingsViewModel.liveState.getValue()).cameraName};
        Text.Resources message = new Text.Resources(2131821667, messageArgs);
        // Confirm runs a WearActionHandler bound to this view model; the second button is given a
        // null action.
        WearActionHandler confirmAction = new WearActionHandler(15, cameraSettingsViewModel);
        UiStateHolder.showDialog(uiStateHolder, title, message, new Button2(2131820830, confirmAction),
                new Button2(2131820773, null), null, 16);
        return z_2.a;
    }
}
