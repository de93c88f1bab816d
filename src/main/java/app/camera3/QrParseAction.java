/*
 * Coroutine body that checks a scanned QR string against the view model's pattern. On a match it
 * splits the string at commas, stores a CameraQrResult in the setup state and navigates on. A
 * string that does not match shows an error dialog. A thrown failure, other than a plain
 * cancellation, is logged and turned into an alert.
 */
package app.camera3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.lanlavel.state.LanlaVelSetupState;
import app.ui3.ResultUtils;

import com.bravenex.ralsarix.manager.UiStateHolder;
import com.bravenex.ralsarix.screen.camera.wizard.CameraQrResult;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.TimeoutCancellationException;

import timber.log.Timber;

/**
 * Parses a scanned camera QR code into a {@link CameraQrResult}, or shows an error
 * when the code is invalid or cannot be parsed.
 */
public final class QrParseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String rawCode;
    public final CameraQrViewModel viewModel;

    public QrParseAction(String str, CameraQrViewModel cameraQrViewModel, Continuation continuation) {
        super(2, continuation);
        this.rawCode = str;
        this.viewModel = cameraQrViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QrParseAction(this.rawCode, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // invoke builds a fresh copy through create and runs its body at once with Unit; the
        // body's return value is dropped and Unit is returned.
        QrParseAction qrParseAction = (QrParseAction) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        qrParseAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        String str = this.rawCode;
        try {
            if (this.viewModel.getQrPattern().matches(str)) {
                // Example: "AB-12-CD,XY9" splits into "AB-12-CD" and "XY9", and removing the
                // dashes from the first part gives "AB12CD". A string with no comma makes
                // parts.get(1) throw, and the Throwable catch below turns that into the alert.
                List parts = StringsKt.split(str, new char[]{','}, false, 0);
                String replace = StringsKt.replace((String) parts.get(0), "-", "", false);
                String str2 = (String) parts.get(1);
                LanlaVelSetupState lanlaVelSetupState = this.viewModel.getAppResultHolder();
                CameraQrResult qrResult = new CameraQrResult(replace, str2);
                // The result is stored before navigate runs, so it is already in the shared setup
                // state when navigation starts.
                lanlaVelSetupState.cameraResult = qrResult;
                this.viewModel.getAppNavigator().navigate((app.navigation.PopExtras) null);
            } else {
                UiStateHolder.showErrorDialog(this.viewModel.getDialogManager(), new Integer(2131821088), 2131821089);
            }
            obj = unit;
        } catch (TimeoutCancellationException e) {
            obj = ResultUtils.failure(e);
        } catch (CancellationException e2) {
            // Any other cancellation propagates, so the coroutine ends as cancelled.
            throw e2;
        } catch (Throwable th) {
            obj = ResultUtils.failure(th);
        }
        // obj is Unit on both the success path and the error-dialog path, so only caught
        // exceptions reach the log and the alert.
        Throwable failure = ResultUtils.exceptionOrNull(obj);
        if (failure != null) {
            Timber.Forest.e(failure, "Failed to parse camera qr code");
            this.viewModel.getDialogManager().showAlertMessage("Failed to parse qr code", null);
        }
        return unit;
    }
}
