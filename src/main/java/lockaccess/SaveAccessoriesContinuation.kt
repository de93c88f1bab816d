/*
 * Converts each accessory to its entity form and passes the whole list to the view model's
 * accessory scan use case.
 */
package lockaccess

import com.bravenex.ralsarix.core.dto.accessory.Accessory

class SaveAccessoriesContinuation(val viewModel: AccessUserScheduleViewModel) : suspend (List<Accessory>) -> Unit {
    override suspend fun invoke(accessoryList: List<Accessory>) {
        viewModel.connectToAccessoryUseCase.scanAccessories(accessoryList.map { it.toEntity() })
    }
}
