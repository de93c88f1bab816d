/*
 * Hands the whole job to the owner's fetchVideoParameters and ignores the passed scope.
 */
package app.camera.session

import kotlinx.coroutines.CoroutineScope

class WaitForState(private val owner: CameraController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.fetchVideoParameters()
    }
}
