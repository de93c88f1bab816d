/*
 * Lists the outcomes of a firmware component check: already checked, updates found along with
 * their components, already up to date, or failed with its cause.
 */
package com.bravenex.ralsarix.core.dto

sealed class ComponentsCheckResult {
    object AlreadyChecked : ComponentsCheckResult()
    data class UpdateAvailable(val updatableComponents: List<FirmwareUpdate>) : ComponentsCheckResult()
    object AlreadyLatest : ComponentsCheckResult()
    data class FailedToRetrieveUpdate(val error: Throwable) : ComponentsCheckResult()
}
