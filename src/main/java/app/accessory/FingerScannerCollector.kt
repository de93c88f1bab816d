/*
 * Builds finger scanner domain models from database relation rows, one model per lock a scanner is
 * linked to. Each model is paired with the live session data found under the accessory's serial.
 * invoke walks the rows in order and appends each row's models to one result list, so the output
 * follows row order and then lock order within a row.
 */
package app.accessory

import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import app.database.model.AccessoryAndFingerScanner

// Maps accessory relations and their session data to finger scanner models.
class FingerScannerCollector :
    suspend (List<AccessoryAndFingerScanner>, Map<String, AccessorySessionData>) -> List<FingerScanner> {

    override suspend fun invoke(
        items: List<AccessoryAndFingerScanner>,
        sessions: Map<String, AccessorySessionData>
    ): List<FingerScanner> {
        return buildList {
            for (accessoryAndFingerScanner in items) {
                val accessorySerial = accessoryAndFingerScanner.accessoryEntity.serial
                // A serial with no entry in sessions gets a fresh AccessorySessionData built from
                // the serial alone, so rows without live data still yield models.
                val session = sessions.getOrDefault(
                    accessorySerial,
                    AccessorySessionData(accessorySerial)
                )
                addAll(
                    run {
                        // A row with no finger scanner entity adds nothing. For example, two locks
                        // with a cross reference each give two models that share one session. If
                        // the second lock has none, the return leaves run, so the first model is
                        // never added.
                        val fingerScanner =
                            accessoryAndFingerScanner.fingerScannerEntity
                                ?: return@run emptyList()
                        // A lock without a cross reference drops every model of this accessory.
                        accessoryAndFingerScanner
                            .locks
                            .map { lock ->
                                FingerScanner.Mapper.fromDbAndTransientData(
                                    accessoryEntity = accessoryAndFingerScanner.accessoryEntity,
                                    fingerScannerEntity = fingerScanner,
                                    accessorySessionData = session,
                                    lockAccessoryCrossRef = accessoryAndFingerScanner.crossRefs.find { (it as LockAccessoryCrossRef).lockId == (lock as DeviceEntity).id } as LockAccessoryCrossRef?
                                        ?: return@run emptyList()
                                )
                            }

                    }
                )
            }
        }
    }
}
