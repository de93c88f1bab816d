package app.ui3

import app.lock.smartx.SmartXUiState
import com.bravenex.ralsarix.core.dto.lock.SmartXDto

/** The lock of the SmartX settings' state, as the alarm settings read it (SettingsHelpers). */
val SmartXUiState.lock: SmartXDto get() = lockDto
