/*
 * Maps keypad relation rows to keypad domain models, producing one model per lock each keypad
 * belongs to. The accessory entity here is read from the row's user property. Its serial selects
 * the session data, and each row's models are appended in order to one result list.
 */
package app.accessory

import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import app.database.model.AccessoryAndKeypad

// Maps accessory relations and their session data to keypad models.
class KeypadCollector :
    suspend (List<AccessoryAndKeypad>, Map<String, AccessorySessionData>) -> List<Keypad> {

    override suspend fun invoke(
        items: List<AccessoryAndKeypad>,
        sessions: Map<String, AccessorySessionData>
    ): List<Keypad> {
        return buildList {
            for (accessoryAndKeypad in items) {
                // The serial taken from user is the key into sessions. An absent key yields a
                // default AccessorySessionData carrying only the serial, so every row still gets
                // session data.
                val accessorySerial = accessoryAndKeypad.user.serial
                val session = sessions.getOrDefault(
                    accessorySerial,
                    AccessorySessionData(accessorySerial)
                )
                addAll(
                    run {
                        // Rows whose keypad entity is null are skipped. A row with no locks also
                        // adds nothing, since map returns an empty list. With one lock and a
                        // matching cross reference, exactly one model is added.
                        val keypad =
                            accessoryAndKeypad.keypadEntity
                                ?: return@run emptyList()
                        // A lock without a cross reference drops every model of this accessory.
                        accessoryAndKeypad
                            .locks
                            .map { lock ->
                                Keypad.Mapper.fromDbAndTransientData(
                                    accessoryEntity = accessoryAndKeypad.user,
                                    keypadEntity = keypad,
                                    accessorySessionData = session,
                                    lockAccessoryCrossRef = accessoryAndKeypad.crossRefs.find { (it as LockAccessoryCrossRef).lockId == (lock as DeviceEntity).id } as LockAccessoryCrossRef?
                                        ?: return@run emptyList()
                                )
                            }

                    }
                )
            }
        }
    }
}
