/*
 * Decides whether a scanned lock code may be registered, returning either CanAddAbus or a
 * CheckFailure with a reason. Local checks run first: the product lists, login state, and the
 * local device and bridge stores. The backend status is fetched only when all of them pass.
 * Cfw4100 bridge serials take an extra branch that also requires a compatible lock already known
 * to the app.
 */
package app.pairing

import app.backend.BackendRepository
import app.database.dao.BridgeDao
import app.database.dao.LockDeviceRepository
import app.lock.mapping.DeviceLockRepository
import app.settings.SettingsRepository
import app.ui3.toProduct
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode
import app.camera.ProductLists
import javax.inject.Inject
import timber.log.Timber

class QrCodeValidator @Inject constructor(
    val apiClient: BackendRepository,
    private val appSettingsStore: SettingsRepository,
    private val deviceDao: LockDeviceRepository,
    private val bridgeDao: BridgeDao,
    private val lockRepository: DeviceLockRepository,
) {

    /**
     * Determines if a scanned code can be registered on the backend.
     */
    suspend fun checkQrCode(xlQrCode: XLQrCode): CheckResult {
        // Any exception from the stores or the backend is logged at debug level and reported as
        // ServerError rather than thrown.
        return try {
            when {
                // This runs before the supported-list check, so an accessory gets the Accessory
                // reason, not UnsupportedDevice.
                xlQrCode.xlProduct in ProductLists.ACCESSORY_PRODUCTS -> {
                    CheckFailure(CheckReason.Accessory)
                }

                xlQrCode.xlProduct !in ProductLists.PRODUCTS -> {
                    CheckFailure(CheckReason.UnsupportedDevice)
                }

                !appSettingsStore.isLoggedIn() -> {
                    CheckFailure(CheckReason.LoginRequired)
                }

                // A serial already stored locally is a duplicate, whatever its product.
                deviceDao.getDeviceBySerialT(xlQrCode.serial) != null -> {
                    CheckFailure(CheckReason.Duplicate)
                }

                // The product here is resolved from the serial text, not from the parsed product
                // field.
                xlQrCode.serial.toProduct() == XLProduct.Cfw4100 -> {
                    when {
                        // A stored bridge without admin rights, or no stored bridge, falls through
                        // to the lock check.
                        bridgeDao.getBridge(xlQrCode.serial)?.hasAdminRights == true -> {
                            CheckFailure(CheckReason.Duplicate)
                        }

                        !lockRepository.hasCfw4100Lock() -> {
                            CheckFailure(CheckReason.BridgeNoCompatibleLock)
                        }

                        else -> {
                            val backendResult = apiClient.fetchStatus(xlQrCode.serial, xlQrCode.version)
                            // A null ownership flag means the backend does not know the serial.
                            // Otherwise its value is carried into CanAddAbus.
                            val addAsOwner = backendResult.addAsOwner ?: return CheckFailure(CheckReason.SerialNotKnown)
                            if (backendResult.professional) CheckFailure(CheckReason.ProfessionalNotAllowed)
                            else CanAddAbus(xlQrCode, addAsOwner)
                        }
                    }
                }

                else -> {
                    val backendResult = apiClient.fetchStatus(xlQrCode.serial, xlQrCode.version)

                    val addAsOwner = backendResult.addAsOwner ?: return CheckFailure(CheckReason.SerialNotKnown) // Not known

                    if (backendResult.professional) {
                        return CheckFailure(CheckReason.ProfessionalNotAllowed)
                    }

                    return CanAddAbus(xlQrCode, addAsOwner)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            return CheckFailure(CheckReason.ServerError)
        }
    }
}
