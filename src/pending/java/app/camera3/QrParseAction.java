package app.camera3;

import app.lanlavel.state.LanlaVelSetupState;
import app.ui3.ResultUtils;

import com.bravenex.ralsarix.manager.UiStateHolder;
import com.bravenex.ralsarix.screen.camera.wizard.CameraQrResult;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.TimeoutCancellationException;

import me.AppLogger;

/**
 * Parses a scanned camera QR code into a {@link CameraQrResult}, or shows an error
 * when the code is invalid or cannot be parsed.
 */
public final class QrParseAction extends jd.i implements rd.e_2 {
    public final String rawCode;
    public final CameraQrViewModel viewModel;

    /**
     * Nothing is parsed here; rawCode is only read when l runs.
     */
    public QrParseAction(String str, CameraQrViewModel cameraQrViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.rawCode = str;
        this.viewModel = cameraQrViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new QrParseAction(this.rawCode, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Bd.x_2 coroutineScope = (Bd.x_2) obj;
        QrParseAction qrParseAction = (QrParseAction) i((hd.c_2) obj2, coroutineScope);
        dd.z_2 unit = dd.z_2.a;
        qrParseAction.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        dd.z_2 unit = dd.z_2.a;
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        String str = this.rawCode;
        try {
            // Text rejected by qrPattern shows the error dialog and still counts as success, so no
            // alert follows.
            if (this.viewModel.qrPattern.matches(str)) {
                List parts = yd.k_2.N(str, new char[]{','});
                String replace = yd.r_2.l((String) parts.get(0), "-", "");
                // If parts has fewer than two entries, get(1) throws and lands in the Throwable
                // branch below.
                String str2 = (String) parts.get(1);
                LanlaVelSetupState lanlaVelSetupState = this.viewModel.resultHolder;
                CameraQrResult qrResult = new CameraQrResult(replace, str2);
                // The result is stored before navigate is called, so it is already set when
                // navigation starts.
                lanlaVelSetupState.cameraResult = qrResult;
                this.viewModel.navigator.navigate(null);
            } else {
                UiStateHolder.showErrorDialog(this.viewModel.dialogManager, new Integer(2131821088), 2131821089);
            }
            obj = unit;
        } catch (TimeoutCancellationException e) {
            obj = ResultUtils.failure(e);
        } catch (CancellationException e2) {
            throw e2;
        } catch (Throwable th) {
            obj = ResultUtils.failure(th);
        }
        Throwable failure = dd.m_2.a(obj);
        // Only a caught failure reaches here; it is logged and shown as an alert.
        if (failure != null) {
            AppLogger.Companion.e(failure, "Failed to parse camera qr code");
            this.viewModel.dialogManager.showAlertMessage("Failed to parse qr code", null);
        }
        return unit;
    }
}
