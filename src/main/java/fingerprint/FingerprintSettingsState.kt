package fingerprint

import com.bravenex.ralsarix.core.dto.accessory.FingerScanner

/** The fingerprint scanner settings screen: the scanner whose security level is shown and chosen. */
data class FingerprintSettingsState(val fingerprint: FingerScanner)
