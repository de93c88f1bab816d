package app.accessory.ui;

import app.ui3.ResultUtils;
import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity;

/**
 * Collects button configuration updates into the view model's UI state.
 */
public final class ButtonConfigCollector extends jd.i implements rd.e_2 {
    public Object entity;

    public final AccessoryDetailsViewModel state;

    public ButtonConfigCollector(AccessoryDetailsViewModel state, hd.c_2 completion) {
        this.state = state;
        super(2, completion);
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object object) {
        ButtonConfigCollector collector = new ButtonConfigCollector(this.state, completion);
        collector.entity = object;
        return collector;
    }

    @Override
    public final Object invoke(Object entity, Object completion) {
        // entity must be a ButtonConfigEntity or null, otherwise the cast throws.
        return ((ButtonConfigCollector) i((hd.c_2) completion, (ButtonConfigEntity) entity)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the entity is used.
        ResultUtils.throwIfFailure(result);
        ButtonConfigEntity buttonConfigEntity = (ButtonConfigEntity) this.entity;
        StateViewModel stateViewModel = this.state;
        // The current state is read here and replaced below with a copy.
        AccessoryUiState accessoryUiState = (AccessoryUiState) stateViewModel.liveState.getValue();
        // A null entity sets the entry to null and does not keep the previous entry.
        stateViewModel.setState(AccessoryUiState.copy(accessoryUiState, null, null, null, false, false, null, buttonConfigEntity != null ? buttonConfigEntity.toButtonConfigEntry() : null, false, 191));
        return dd.z_2.a;
    }
}
