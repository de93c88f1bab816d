/*
 * Sends the owner's camera an IntSettingsUpdate of the given index with 1, and does not use the
 * passed scope.
 */
package app.camera.session

import kotlinx.coroutines.CoroutineScope

class SetMode(
    private val owner: CameraController,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.sessionRepository.updateCamera(owner.did, IntSettingsUpdate(index, 1))
    }
}
