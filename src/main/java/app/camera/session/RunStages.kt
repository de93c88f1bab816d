/*
 * Sends the owner's camera two updates in a fixed order: a SettingsUpdate of 2 with the flag, then
 * an IntSettingsUpdate of the level with 2.
 */
package app.camera.session

import kotlinx.coroutines.CoroutineScope

class RunStages(
    private val owner: CameraController,
    private val flag: Boolean,
    private val level: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = owner.sessionRepository
        settings.updateCamera(owner.did, SettingsUpdate(2, flag))
        settings.updateCamera(owner.did, IntSettingsUpdate(level, 2))
    }
}
