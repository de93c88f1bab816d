/*
 * Turns each stored lock type into that type's lock DTO, where the stored lock is a device row
 * joined with its type's settings row. Each converter calls the DTO's Mapper.fromDbAndLocal with
 * the device, the settings row and the lock's session. The session comes from sessionOf, which
 * looks up the map by device id and builds a session from the id alone when there is no entry. A
 * lock absent from the map therefore still maps instead of failing. The SmartX, Splice and Everox
 * forms take only the sessions; the other five also take canBeControlledByBridge and pass it
 * straight to the mapper.
 */
package app.lock.mapping

import app.database.model.DeviceWithCfa3100
import app.database.model.DeviceWithCfa4100
import app.database.model.DeviceWithCylinder
import app.database.model.DeviceWithEverox
import app.database.model.DeviceWithFca4100
import app.database.model.DeviceWithLanlaVel
import app.database.model.DeviceWithSmartX
import app.database.model.DeviceWithSplice
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.lock.EveroxDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto

/*
 * A stored lock with its settings row as the LockDto DeviceLockRepository lists: its live session
 * from [sessions], or a session holding only its id (not connected) when it has none.
 */
private fun Map<LockId, LockSessionData>.sessionOf(device: DeviceEntity): LockSessionData =
    getOrDefault(device.id, LockSessionData(device.id))

/**
 * A SmartX row whose id is missing from sessions gets LockSessionData(device.id) as its session.
 */
fun DeviceWithSmartX.toLockDto(sessions: Map<LockId, LockSessionData>): SmartXDto =
    SmartXDto.Mapper.fromDbAndLocal(device, smartx, sessions.sessionOf(device))

fun DeviceWithSplice.toLockDto(sessions: Map<LockId, LockSessionData>): SpliceDto =
    SpliceDto.Mapper.fromDbAndLocal(device, splice, sessions.sessionOf(device))

fun DeviceWithEverox.toLockDto(sessions: Map<LockId, LockSessionData>): EveroxDto =
    EveroxDto.Mapper.fromDbAndLocal(device, everox, sessions.sessionOf(device))

/**
 * canBeControlledByBridge is not derived from the rows here; the caller's value reaches
 * CylinderDto unchanged, and the same holds for the four converters below.
 */
fun DeviceWithCylinder.toLockDto(sessions: Map<LockId, LockSessionData>, canBeControlledByBridge: Boolean): CylinderDto =
    CylinderDto.Mapper.fromDbAndLocal(device, cylinder, sessions.sessionOf(device), canBeControlledByBridge)

fun DeviceWithCfa3100.toLockDto(sessions: Map<LockId, LockSessionData>, canBeControlledByBridge: Boolean): Cfa3100Dto =
    Cfa3100Dto.Mapper.fromDbAndLocal(device, cfa3100, sessions.sessionOf(device), canBeControlledByBridge)

fun DeviceWithCfa4100.toLockDto(sessions: Map<LockId, LockSessionData>, canBeControlledByBridge: Boolean): Cfa4100Dto =
    Cfa4100Dto.Mapper.fromDbAndLocal(device, cfa4100, sessions.sessionOf(device), canBeControlledByBridge)

fun DeviceWithFca4100.toLockDto(sessions: Map<LockId, LockSessionData>, canBeControlledByBridge: Boolean): Fca4100Dto =
    Fca4100Dto.Mapper.fromDbAndLocal(device, fca4100, sessions.sessionOf(device), canBeControlledByBridge)

fun DeviceWithLanlaVel.toLockDto(sessions: Map<LockId, LockSessionData>, canBeControlledByBridge: Boolean): LanlaVelDto =
    LanlaVelDto.Mapper.fromDbAndLocal(device, lanlaVel, sessions.sessionOf(device), canBeControlledByBridge)
