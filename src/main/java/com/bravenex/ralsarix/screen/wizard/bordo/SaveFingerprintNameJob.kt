/*
 * Fetches the fingerprint component and deletes the fingerprint whose id the screen's scenario
 * holds.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

internal suspend fun SelectFingerprintFingerViewModel.saveFingerprintName() {
    val fingerprintComponent = fetchFingerprintComponent()
    fingerprintComponent.deleteFingerprint(screen.scenario.fingerprintId)
}
