/*
 * A suspend lambda taking a Boolean that writes it into the owner's AppState: create makes a fresh
 * copy holding the Boolean, invoke runs that copy straight through, and invokeSuspend replaces the
 * holder's state with getState().copy(value). It never suspends, so invoke always returns Unit.
 */
package app.di;

import app.ui3.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import com.bravenex.ralsarix.app.AppState;

public final class AppStateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final AppViewModel owner;

    public AppStateUpdateLambda(AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = appViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppStateUpdateLambda appStateUpdateLambda = new AppStateUpdateLambda(this.owner, continuation);
        // Unboxing here means a null argument fails with NullPointerException before any state is
        // touched.
        appStateUpdateLambda.value = ((Boolean) obj).booleanValue();
        return appStateUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        AppStateUpdateLambda appStateUpdateLambda = (AppStateUpdateLambda) create(bool, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appStateUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the state is read, so anything it throws leaves the holder unchanged.
        ResultUtils.throwIfFailure(obj);
        boolean z = this.value;
        AppStateHolder appStateHolder = this.owner.getAppStateRepository();
        // The next state is derived from the current one through AppState.copy with the stored
        // Boolean; setState then publishes it through the holder's flow.
        appStateHolder.setState(appStateHolder.getState().copy(z));
        return Unit.INSTANCE;
    }
}
