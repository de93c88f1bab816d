/*
 * Stores the current threshold for the current lock, then pops the screen with a null result.
 */
package app.keyless

internal suspend fun KeylessViewModel.saveThreshold() {
    val lockDto = liveState.value.lockDto
    val threshold = liveState.value.userThreshold
    lockController.updateKeylessThreshold(lockDto.id, threshold)
    appNavigator.pop(null)
}
