/*
 * Gives three no-argument callbacks chosen by id, and each first writes false into the visible
 * state. Id 0 then launches a RemoveCollectionJob and id 1 a SaveCollectionJob for the entity in
 * the view model's current state. Any other id navigates back. The jobs run in the view model's
 * coroutine scope rather than the caller's.
 */
package app.collection2;

import androidx.compose.runtime.MutableState;


import coroutines.CoroutineLauncher;

import com.bravenex.ralsarix.core.database.entity.CollectionEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConfirmActionLambda implements Function0 {
    public final CollectionViewModel viewModel;
    public final MutableState visible;
    public final int id;

    public ConfirmActionLambda(CollectionViewModel viewModel, MutableState visible, int id) {
        super();
        this.id = id;
        this.viewModel = viewModel;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        CollectionViewModel viewModel = this.viewModel;
        MutableState visible = this.visible;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                visible.setValue(false);
                // The entity is read from the state when the callback fires. When it is null no
                // job starts, but the visible flag has already been cleared.
                final CollectionEntity entity = ((CollectionViewState) viewModel.state.getValue()).getNewEntity();
                if (entity != null) {
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new RemoveCollectionJob(viewModel, entity, null), 3);
                }
                return unit;
            case 1:
                visible.setValue(false);
                final CollectionEntity entity2 = ((CollectionViewState) viewModel.state.getValue()).getNewEntity();
                if (entity2 != null) {
                    // Same null guard as id 0. SaveCollectionJob also receives true.
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new SaveCollectionJob(viewModel, entity2, true, null), 3);
                }
                return unit;
            default:
                visible.setValue(false);
                viewModel.navigator.navigateBack(null);
                return unit;
        }
    }
}
