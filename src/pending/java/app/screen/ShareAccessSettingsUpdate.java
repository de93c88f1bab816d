package app.screen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.viewmodel.StateViewModel;

import app.ui3.r7_2;

import com.bravenex.ralsarix.screen.access.share.ShareAccessSession$Data;
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2;

/**
 * Coroutine body run for each session data value. It mirrors the six access flags into the
 * permission state.
 */
public final class ShareAccessSettingsUpdate extends jd.i implements Function2 {
    public Object data;
    public final ShareAccessViewModel2 stateFlow;

    public ShareAccessSettingsUpdate(ShareAccessViewModel2 shareAccessViewModel2, hd.c_2 continuation) {
        super(2, continuation);
        this.stateFlow = shareAccessViewModel2;
    }

    @Override
    public final hd.c_2 i(final hd.c_2 continuation, final Object obj) {
        ShareAccessSettingsUpdate shareAccessSettingsUpdate = new ShareAccessSettingsUpdate(this.stateFlow, continuation);
        shareAccessSettingsUpdate.data = obj;
        return shareAccessSettingsUpdate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ShareAccessSession$Data shareAccessSession$Data = (ShareAccessSession$Data) obj;
        // A fresh instance per call keeps each value's data separate from earlier or later ones.
        ShareAccessSettingsUpdate shareAccessSettingsUpdate = (ShareAccessSettingsUpdate) this.i((hd.c_2) obj2, shareAccessSession$Data);
        dd.z_2 unit = Unit.INSTANCE;
        shareAccessSettingsUpdate.l(unit);
        return unit;
    }

    @Override
    public final Object l(final Object o) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(o);
        final ShareAccessSession$Data shareAccessSession$Data = (ShareAccessSession$Data)this.data;
        final StateViewModel viewModel = this.stateFlow;
        // All six flags are overwritten from the newest session value, with no merge with earlier
        // values. The remaining fields come from the current liveState value.
        viewModel.setState(PermissionState.copy$default((PermissionState)viewModel.liveState.getValue(), shareAccessSession$Data.useAccessories, shareAccessSession$Data.useLanlaVelCode, shareAccessSession$Data.useFingerprint, shareAccessSession$Data.allowAppUsage, shareAccessSession$Data.adminRightsGranted, shareAccessSession$Data.permanentAccess, 0, 64));
        return Unit.INSTANCE;
    }
}
