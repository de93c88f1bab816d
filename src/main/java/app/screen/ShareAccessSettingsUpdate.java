/*
 * Coroutine step that copies six access settings from a ShareAccessSession.Data into the
 * PermissionState held by a ShareAccessViewModel2. invoke wraps the Data in a fresh instance
 * through create and runs the body at once. The body reads the current state from liveState,
 * builds a copy and hands it to setState. ShareAccessViewModel2 is used through its StateViewModel
 * type.
 */
package app.screen;
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.viewmodel.StateViewModel;


import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Data;
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2;

public final class ShareAccessSettingsUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final ShareAccessViewModel2 stateFlow;

    public ShareAccessSettingsUpdate(ShareAccessViewModel2 shareAccessViewModel2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateFlow = shareAccessViewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        ShareAccessSettingsUpdate shareAccessSettingsUpdate = new ShareAccessSettingsUpdate(this.stateFlow, continuation);
        shareAccessSettingsUpdate.data = obj;
        return shareAccessSettingsUpdate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Any first argument other than a Data throws ClassCastException here.
        ShareAccessSession.Data shareAccessSession$Data = (ShareAccessSession.Data) obj;
        ShareAccessSettingsUpdate shareAccessSettingsUpdate = (ShareAccessSettingsUpdate) this.create(shareAccessSession$Data, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        shareAccessSettingsUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        final ShareAccessSession.Data shareAccessSession$Data = (ShareAccessSession.Data)this.data;
        final StateViewModel viewModel = this.stateFlow;
        // Data supplies useAccessories, useLanlaVelCode, useFingerprint, allowAppUsage,
        // adminRightsGranted and permanentAccess in that order. The enrolled fingerprint count is
        // read back from liveState, so this update keeps it. Either cast fails with
        // ClassCastException if liveState holds anything but a PermissionState.
        viewModel.setState(((PermissionState)viewModel.liveState.getValue()).copy(shareAccessSession$Data.getUseAccessories(), shareAccessSession$Data.getUseLanlaVelCode(), shareAccessSession$Data.getUseFingerprint(), shareAccessSession$Data.getAllowAppUsage(), shareAccessSession$Data.getAdminRightsGranted(), shareAccessSession$Data.getPermanentAccess(), ((PermissionState)viewModel.liveState.getValue()).getBordoEnrolledFingerprintCount()));
        return Unit.INSTANCE;
    }
}
