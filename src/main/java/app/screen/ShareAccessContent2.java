/*
 * Captures the arguments for one ShareAccessContent composable call and replays them when Compose
 * invokes it as a two-argument function. The permission state, scenario, text, step state and nine
 * callbacks are stored at construction and forwarded unchanged on each invoke. Every run therefore
 * sees the same values until a new instance is made.
 */
package app.screen;

import com.bravenex.ralsarix.screen.access.share.ShareAccessSession;
import state.StepState;

import com.bravenex.ralsarix.screen.access.share.ShareAccessComposables;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Scenario;

public final class ShareAccessContent2 implements kotlin.jvm.functions.Function2 {

    public final ShareAccessSession.Scenario scenario;
    public final PermissionState store;
    public final String text;
    public final StepState session;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final kotlin.jvm.functions.Function0 onFailure;
    public final kotlin.jvm.functions.Function1 onKeypadInput;
    public final kotlin.jvm.functions.Function1 onFingerScan;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onResend;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 onComplete;

    /**
     * The permission state comes first here and is kept in store, while ShareAccessContent takes
     * store before scenario. Match arguments by name rather than position when changing either
     * list.
     */
    public ShareAccessContent2(PermissionState permissionState, ShareAccessSession.Scenario shareAccessSession$Scenario, String str, StepState session, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, kotlin.jvm.functions.Function1 onKeypadInput, kotlin.jvm.functions.Function1 onFingerScan, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function1 onResend, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 onComplete, int flags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the composer argument is used; the changed-flags value is recomputed from 1 on
        // every call instead of being read from the second argument.
        int updateFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ShareAccessComposables.ShareAccessContent(this.store, this.scenario, this.text, this.session, this.onSuccess, this.onFailure, this.onKeypadInput, this.onFingerScan, this.onRetry, this.onCancel, this.onResend, this.onDismiss, this.onComplete, composer, updateFlags, 0);
        return unit;
    }
}
