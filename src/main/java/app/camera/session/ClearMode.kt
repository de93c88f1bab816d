/*
 * Sends the owner's camera an IntSettingsUpdate that pairs the given index with 0, using the
 * session repository.
 */
package app.camera.session

import kotlinx.coroutines.CoroutineScope

class ClearMode(
    private val owner: CameraController,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.sessionRepository.updateCamera(owner.did, IntSettingsUpdate(index, 0))
    }
}
