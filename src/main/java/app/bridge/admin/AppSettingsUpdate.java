/*
 * Coroutine block that takes AppSettings and copies one value from them into the
 * AddBridgeAdminViewModel state. invoke builds a fresh instance through create, which keeps the
 * settings in settings, then runs invokeSuspend on it.
 */
package app.bridge.admin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.viewmodel.StateViewModel;

import kotlin.ResultKt;

import com.bravenex.ralsarix.core.dto.AppSettings;

public final class AppSettingsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddBridgeAdminViewModel stateHolder;
    public Object settings;

    public AppSettingsUpdate(AddBridgeAdminViewModel stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object p1, Continuation p0) {
        AppSettingsUpdate update = new AppSettingsUpdate(this.stateHolder, p0);
        update.settings = p1;
        return update;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // An argument that is not AppSettings fails this cast before any state is touched.
        AppSettings p02 = (AppSettings) p0;
        return ((AppSettingsUpdate) create(p02, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AppSettings appSettings = (AppSettings) this.settings;
        StateViewModel stateViewModel = this.stateHolder;
        ConfigureLockBlock state = (ConfigureLockBlock) stateViewModel.liveState.getValue();
        // Bridge, password and existing access users are passed back from the current
        // ConfigureLockBlock. The fourth argument becomes the first name from the settings.
        stateViewModel.setState(state.copy(state.getBridge(), state.getPassword(), state.getExistingAccessUsers(), appSettings.getFirstName()));
        return Unit.INSTANCE;
    }
}
