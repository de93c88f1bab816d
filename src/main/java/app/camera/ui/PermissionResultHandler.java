/*
 * Handles the boolean result of a permission request on the camera screen. Kind 0 reacts only to a
 * denial, by showing a bottom sheet. Any other kind launches a snapshot save on a grant and shows
 * a bottom sheet on a denial. Both paths return Unit.
 */
package app.camera.ui;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import app.ralsarix.ui.SwitchLambda;

import com.bravenex.ralsarix.dialog.util.Button2;
import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.manager.UiStateHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ CameraViewModel owner;

    public /* synthetic */ PermissionResultHandler(CameraViewModel cameraViewModel, int n) {
        this.kind = n;
        this.owner = cameraViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // The result is unboxed, so a null result throws here.
                boolean boolValue = (Boolean)object;
                Unit result = Unit.INSTANCE;
                CameraViewModel cameraViewModel = this.owner;
                // A grant needs no follow-up in this case. Only a denial shows the sheet, which
                // has two text resources and two buttons: the first button is wired to
                // SwitchLambda(28) and the second has no action.
                if (!boolValue) {
                    UiStateHolder.showBottomSheet(
                        cameraViewModel.dialogManager,
                        new Text.Resources(2131821715),
                        new Text.Resources(2131820572),
                        new Button2(2131821806, new SwitchLambda(28)),
                        new Button2(2131820773, null),
                        null,
                        16
                    );
                }
                return result;
            }

            default: {
                boolean boolValue = (Boolean)object;
                Unit result = Unit.INSTANCE;
                CameraViewModel cameraViewModel = this.owner;
                if (boolValue) {
                    // The save is launched in the view model's scope, so it is cancelled along
                    // with the view model.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(cameraViewModel), null, new SaveSnapshotJob(cameraViewModel, null), 3);
                } else {
                    // This denial sheet differs from the one in kind 0 only in its message
                    // resource and in the first button's SwitchLambda case, which is 27 instead of
                    // 28.
                    Text.Resources resources = new Text.Resources(2131821715);
                    Text.Resources resources2 = new Text.Resources(2131820571);
                    Button2 button2_ = new Button2(2131821806, new SwitchLambda(27));
                    Button2 button2__ = new Button2(2131820773, null);
                    UiStateHolder.showBottomSheet(cameraViewModel.dialogManager, resources, resources2, button2_, button2__, null, 16);
                }
                return result;
            }
        }
    }
}
