package app.lock.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class AccessUserLoader(
  private val viewModel: LockDetailViewModel,
) {
  /**
   * Returns right after launching. Collection runs in viewModelScope, so it ends with the view
   * model. The lock id is read once, so a later lockDto change is not followed.
   */
  public suspend operator fun invoke(coroutineScope: CoroutineScope) {
    // Keeps the access users of the current lock in sync for the lifetime of the view model.
    viewModel.accessUserRepository
      .observeAccessUsers(viewModel.state.value.lockDto.id)
      .onEach(
        ContextActionLoader(
          viewModel = viewModel,
        ),
      )
      .launchIn(viewModel.viewModelScope)
  }
}
