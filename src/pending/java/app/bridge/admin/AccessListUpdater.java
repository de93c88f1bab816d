package app.bridge.admin;

import app.viewmodel.StateViewModel;

import kotlin.ResultKt;

import java.util.List;

/**
 * Writes each emitted user list into BridgeAdminsState as received, with no filtering.
 */
public final class AccessListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final BridgeAdminsViewModel stateHolder;
    public Object users;

    public AccessListUpdater(BridgeAdminsViewModel stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation p0) {
        AccessListUpdater updater = new AccessListUpdater(this.stateHolder, p0);
        updater.users = p1;
        return updater;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        List p02 = (List) p0;
        return ((AccessListUpdater) create(p02, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List list = (List) this.users;
        StateViewModel stateViewModel = this.stateHolder;
        // The new state is derived from the value read in this same statement, so other fields
        // come from that snapshot.
        stateViewModel.setState(BridgeAdminsState.copy$default((BridgeAdminsState) stateViewModel.liveState.getValue(), list, null, null, false, 29));
        return kotlin.Unit.INSTANCE;
    }
}
