/*
 * Suspend callback that publishes the received lock list, as is, to the view model's
 * cameraNameState.
 */
package app.account.ui

import com.bravenex.ralsarix.core.dto.lock.LockDto

class LockListStateSetter(
    private val viewModel: DeviceListViewModel,
) : suspend (List<LockDto>) -> Unit {
    override suspend fun invoke(list: List<LockDto>) {
        viewModel.cameraNameState.value = list
    }
}
