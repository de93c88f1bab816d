package app.lock.ui

/** Each stored list of the bridges the lock is linked to replaces accountBridges in the state. */
class OnBridgeUpdated(
    val viewModel: LockViewModel
) : suspend (List<Any?>) -> Unit {
    override suspend fun invoke(bridges: List<Any?>) {
        viewModel.updateState { copy(accountBridges = bridges) }
    }
}
