/*
 * Coroutine block that writes a list of users into the BridgeAdminsViewModel state. invoke builds
 * a fresh instance through create, which keeps the list in users, and runs invokeSuspend. That
 * method copies the current BridgeAdminsState with only that list replaced and passes the copy to
 * setState.
 */
package app.bridge.admin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.viewmodel.StateViewModel;

import kotlin.ResultKt;

import java.util.List;

public final class AccessListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BridgeAdminsViewModel stateHolder;
    public Object users;

    public AccessListUpdater(BridgeAdminsViewModel stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object p1, Continuation p0) {
        // Each call gets its own instance, so one run's list never replaces another's.
        AccessListUpdater updater = new AccessListUpdater(this.stateHolder, p0);
        updater.users = p1;
        return updater;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        List p02 = (List) p0;
        return ((AccessListUpdater) create(p02, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List list = (List) this.users;
        StateViewModel stateViewModel = this.stateHolder;
        BridgeAdminsState current = (BridgeAdminsState) stateViewModel.liveState.getValue();
        // The other four values come from the same current state and pass through unchanged.
        stateViewModel.setState(current.copy(current.getObteLioDto(), list, current.getSharings(), current.getMyId(), current.isRemoving()));
        return Unit.INSTANCE;
    }
}
