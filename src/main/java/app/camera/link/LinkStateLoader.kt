/*
 * Builds the list of linkable locks and writes it into the view model's state. Devices,
 * lock–camera cross-references, cameras and settings are all read through the owning view model.
 * Locks are filtered by product model, then each lock is paired with its linked camera before the
 * state is updated.
 */
package app.camera.link

import com.bravenex.xlockprotocol.dto.XLProduct
import app.ui3.ProductComposables.toProduct

class LinkStateLoader(
    private val owner: LinkCameraViewModel
) {

    suspend fun load() {
        val allDevices = owner.deviceDao.getAllDevices()
        // Keep only locks of the listed models
        val allLocks = allDevices.filter {
            // The product is derived from the lock's serial. Non-lock products and lock models
            // other than the five listed are dropped.
            when (val product = toProduct(it.xlUser.serial)) {
                is XLProduct.Lock -> {
                    when (product) {
                        XLProduct.Cfa3100,
                        XLProduct.Cfa4100,
                        XLProduct.Cylinder,
                        XLProduct.Fca4100,
                        XLProduct.LanlaVel -> true

                        else -> false
                    }
                }

                else -> false
            }
        }

        val crossRefs = owner.lockCameraCrossRefDao.getLockCameraCrossRefs()
        val cameras = owner.cameraDao.getCameras()

        val entries = allLocks.map { lock ->
            val crossRef = crossRefs.find { it.lockId == lock.id }
            val camera = cameras.find { it.id == crossRef?.cameraId }
            LinkableLock(
                lockId = lock.id,
                selection = false,
                name = lock.name,
                product = toProduct(lock.xlUser.serial),
                camera = camera?.let { LockCameraLink(it.id, it.name) }
            )
        }

        val settings = owner.settingsStore.fetchSettings()
        // The state is copied, so only links and userName change and all other fields keep their
        // current values.
        owner.setState(owner.liveState.value.copy(links = entries, userName = settings.firstName))
    }
}
