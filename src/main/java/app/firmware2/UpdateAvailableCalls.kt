package app.firmware2

import com.bravenex.ralsarix.core.dto.ComponentsCheckResult
import com.bravenex.ralsarix.core.dto.FirmwareUpdate

/** The components an available update covers, under the getter name DetachedCompanion calls. */
fun ComponentsCheckResult.UpdateAvailable.getUpdatableComponents(): List<FirmwareUpdate> = updatableComponents
