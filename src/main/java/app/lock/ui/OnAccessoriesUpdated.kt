package app.lock.ui

/** Each stored list of the lock's accessories replaces the accessories in the state. */
class OnAccessoriesUpdated(
    val viewModel: LockViewModel
) : suspend (List<Any?>) -> Unit {
    override suspend fun invoke(accessories: List<Any?>) {
        viewModel.updateState { ListUpdateFunction<Any?>(0, accessories).invoke(this) as LockUiState }
    }
}
