/*
 * Coroutine body that writes each ButtonConfigEntity it receives into the accessory screen's
 * state. create keeps the value in a fresh instance, invoke runs its invokeSuspend at once, and
 * invokeSuspend reads the current AccessoryState from liveState, replaces the button config entry
 * through AccessoryState.copy and stores the copy with setState, returning Unit without
 * suspending.
 */
package app.accessory.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui3.ResultUtils;
import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity;

public final class ButtonConfigCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entity;

    public final AccessoryDetailsViewModel state;

    public ButtonConfigCollector(AccessoryDetailsViewModel state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        ButtonConfigCollector collector = new ButtonConfigCollector(this.state, completion);
        collector.entity = object;
        return collector;
    }

    @Override
    public final Object invoke(Object entity, Object completion) {
        return ((ButtonConfigCollector) create((ButtonConfigEntity) entity, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        ButtonConfigEntity buttonConfigEntity = (ButtonConfigEntity) this.entity;
        StateViewModel stateViewModel = this.state;
        // The update is read, copy, write: the value read here is the base for every other field
        // of the new state, and it must be an AccessoryState or the cast throws.
        AccessoryState accessoryUiState = (AccessoryState) stateViewModel.liveState.getValue();
        // A null entity still updates the state, with a null entry, rather than being skipped.
        stateViewModel.setState(AccessoryState.copy(accessoryUiState, null, null, null, false, false, null, buttonConfigEntity != null ? buttonConfigEntity.toButtonConfigEntry() : null, false, 191));
        return Unit.INSTANCE;
    }
}
