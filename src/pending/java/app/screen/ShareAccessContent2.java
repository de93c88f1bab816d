package app.screen;

import app.fonts.Session;

import com.bravenex.ralsarix.screen.access.share.ShareAccessComposables;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession$Scenario;

/**
 * Composable lambda that holds every argument of ShareAccessContent and passes them on whenever
 * the composer invokes it.
 */
public final class ShareAccessContent2 implements rd.e_2 {

    public final ShareAccessSession$Scenario scenario;
    public final PermissionState store;
    public final String text;
    public final Session session;
    public final rd.a_2 onSuccess;
    public final rd.a_2 onFailure;
    public final rd.c_2 onKeypadInput;
    public final rd.c_2 onFingerScan;
    public final rd.c_2 onRetry;
    public final rd.c_2 onCancel;
    public final rd.c_2 onResend;
    public final rd.c_2 onDismiss;
    public final rd.a_2 onComplete;

    public ShareAccessContent2(PermissionState permissionState, ShareAccessSession$Scenario shareAccessSession$Scenario, String str, Session session, rd.a_2 onSuccess, rd.a_2 onFailure, rd.c_2 onKeypadInput, rd.c_2 onFingerScan, rd.c_2 onRetry, rd.c_2 onCancel, rd.c_2 onResend, rd.c_2 onDismiss, rd.a_2 onComplete, int flags) {
        this.scenario = shareAccessSession$Scenario;
        this.store = permissionState;
        this.text = str;
        this.session = session;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onKeypadInput = onKeypadInput;
        this.onFingerScan = onFingerScan;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onResend = onResend;
        this.onDismiss = onDismiss;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        // obj2 is never read. The flags passed on are always derived from the constant 1, on every
        // recomposition.
        int updateFlags = androidx.compose.runtime.c_2.H(1);
        dd.z_2 unit = dd.z_2.a;
        // The call takes store before scenario, the reverse of the constructor order. Keep both
        // lists aligned by name, not by position.
        ShareAccessComposables.ShareAccessContent(this.store, this.scenario, this.text, this.session, this.onSuccess, this.onFailure, this.onKeypadInput, this.onFingerScan, this.onRetry, this.onCancel, this.onResend, this.onDismiss, this.onComplete, composer, updateFlags);
        return unit;
    }
}
