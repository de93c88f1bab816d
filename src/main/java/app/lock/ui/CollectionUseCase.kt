package app.lock.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Collects the lock's newest logs (already mapped to LogDto by LockFlowStep 15) into the lock
 * screen's state, as LogEntityFlowLoader hands them on. The second argument is the unused
 * completion of the compiled lambda form.
 */
@Suppress("UNCHECKED_CAST")
class CollectionUseCase(val viewModel: LockViewModel, completion: Continuation<Unit>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.updateState { ListUpdateFunction<Any?>(1, value as List<Any?>).invoke(this) as LockUiState }
    }
}
