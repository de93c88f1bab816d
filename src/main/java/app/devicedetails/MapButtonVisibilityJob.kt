/*
 * Calls fetch on the view model only when its current lock is a SmartXDto or SpliceDto.
 */
package app.devicedetails

import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto

// region section MapButtonVisibility

internal suspend fun DeviceDetailsViewModel.runMapButtonVisibilityJob() {
    if (state.value.lockDto is SmartXDto || state.value.lockDto is SpliceDto) {
        fetch()
    }
}

// endregion
