package app.lock.ui

import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto

/**
 * AccessUserLoader's onEach step: each emitted list of the lock's access users replaces
 * accessUsers in the detail screen's state; the other fields are kept.
 */
internal class ContextActionLoader(
  private val viewModel: LockDetailViewModel,
) : suspend (List<LockAccessUserDto>) -> Unit {
  override suspend fun invoke(accessUsers: List<LockAccessUserDto>) {
    viewModel.updateState { copy(accessUsers = accessUsers) }
  }
}
