package app.bridge.admin;

import app.viewmodel.StateViewModel;

import app.ui3.r7_2;

import java.util.List;

/**
 * Writes each emitted user list into BridgeAdminsState as received, with no filtering.
 */
public final class AccessListUpdater extends jd.i implements rd.e_2 {
    public final BridgeAdminsViewModel stateHolder;
    public Object users;

    public AccessListUpdater(BridgeAdminsViewModel stateHolder, hd.c_2 continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final hd.c_2 i(hd.c_2 p0, Object p1) {
        AccessListUpdater updater = new AccessListUpdater(this.stateHolder, p0);
        updater.users = p1;
        return updater;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        List p02 = (List) p0;
        return ((AccessListUpdater) i((hd.c_2) p1, p02)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object $result) {
        r7_2.c($result);
        List list = (List) this.users;
        StateViewModel stateViewModel = this.stateHolder;
        // The new state is derived from the value read in this same statement, so other fields
        // come from that snapshot.
        stateViewModel.setState(BridgeAdminsState.copy$default((BridgeAdminsState) stateViewModel.liveState.getValue(), list, null, null, false, 29));
        return dd.z_2.a;
    }
}
