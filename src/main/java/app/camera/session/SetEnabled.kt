/*
 * Sends the owner's camera a SettingsUpdate that pairs 0 with the given flag, using the session
 * repository.
 */
package app.camera.session

import kotlinx.coroutines.CoroutineScope

class SetEnabled(
    private val owner: CameraController,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.sessionRepository.updateCamera(owner.did, SettingsUpdate(0, flag))
    }
}
