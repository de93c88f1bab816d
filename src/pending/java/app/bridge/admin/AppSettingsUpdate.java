package app.bridge.admin;

import app.viewmodel.StateViewModel;

import app.ui3.r7_2;

import com.bravenex.ralsarix.core.dto.AppSettings;

/**
 * Copies the first name from each AppSettings emission into the add-admin state.
 */
public final class AppSettingsUpdate extends jd.i implements rd.e_2 {
    public final AddBridgeAdminViewModel stateHolder;
    public Object settings;

    public AppSettingsUpdate(AddBridgeAdminViewModel stateHolder, hd.c_2 continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final hd.c_2 i(hd.c_2 p0, Object p1) {
        AppSettingsUpdate update = new AppSettingsUpdate(this.stateHolder, p0);
        update.settings = p1;
        return update;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        AppSettings p02 = (AppSettings) p0;
        return ((AppSettingsUpdate) i((hd.c_2) p1, p02)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object $result) {
        r7_2.c($result);
        AppSettings appSettings = (AppSettings) this.settings;
        StateViewModel stateViewModel = this.stateHolder;
        // Only getFirstName is read from the settings. A null emission throws NullPointerException
        // here.
        stateViewModel.setState(AccessUsersState.copy$default((AccessUsersState) stateViewModel.liveState.getValue(), null, null, appSettings.getFirstName(), 7));
        return dd.z_2.a;
    }
}
