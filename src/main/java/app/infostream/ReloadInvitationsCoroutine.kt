/*
 * Syncs sharings through the view model's sharing syncer when invoked.
 */
package app.infostream

class ReloadInvitationsCoroutine(val viewModel: InfoStreamViewModel) {

    suspend operator fun invoke() {
        viewModel.emailInvitationsUseCase.syncSharings()
    }
}
