/*
 * Fetches the current lock's fingerprints once and keeps only whether any exist, written into the
 * view model's hasFingerprints state flag.
 */
package app.lock.ui

public class HasFingerprintsLoader(
  private val viewModel: LockDetailViewModel,
) {
  public suspend operator fun invoke() {
    val fingerprints = viewModel.fingerprintRepository.getFingerprintsForLock(viewModel.state.value.lockDto.id)
    viewModel.updateState(
      viewModel.state.value.copy(
        hasFingerprints = fingerprints.isNotEmpty(),
      ),
    )
  }
}
