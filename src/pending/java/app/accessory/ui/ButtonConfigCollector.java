package app.accessory.ui;

import kotlin.ResultKt;
import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity;

/**
 * Collects button configuration updates into the view model's UI state.
 */
public final class ButtonConfigCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object entity;

    public final AccessoryDetailsViewModel state;

    public ButtonConfigCollector(AccessoryDetailsViewModel state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        ButtonConfigCollector collector = new ButtonConfigCollector(this.state, completion);
        collector.entity = object;
        return collector;
    }

    @Override
    public final Object invoke(Object entity, Object completion) {
        // entity must be a ButtonConfigEntity or null, otherwise the cast throws.
        return ((ButtonConfigCollector) create((ButtonConfigEntity) entity, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the entity is used.
        ResultKt.throwOnFailure(result);
        ButtonConfigEntity buttonConfigEntity = (ButtonConfigEntity) this.entity;
        StateViewModel stateViewModel = this.state;
        // The current state is read here and replaced below with a copy.
        AccessoryUiState accessoryUiState = (AccessoryUiState) stateViewModel.liveState.getValue();
        // A null entity sets the entry to null and does not keep the previous entry.
        stateViewModel.setState(AccessoryUiState.copy(accessoryUiState, null, null, null, false, false, null, buttonConfigEntity != null ? buttonConfigEntity.toButtonConfigEntry() : null, false, 191));
        return kotlin.Unit.INSTANCE;
    }
}
