package app.bridge3

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import app.accessory.AccessoryLockFlow
import app.bridge.BridgeSignalRepository
import app.bridge2.BackendBridgeDetails
import app.bridge2.BridgeSessionData
import app.database.dao.BridgeDao
import app.database.dao.BridgeDatabaseOp
import app.database.dao.BridgeRepository
import app.database.dao.DatabaseQueryFunction
import app.database.dao.LockQueryCallable
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.flow.TransformedFlow
import app.onboarding.DatabaseQueryDispatcher
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.core.dto.AccessUserEmail
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.core.dto.ObteLioDto
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Combines stored Wifi bridges with their live session state.
 */
class ObteLioRepository(
    bridgeDao: BridgeDao,
    val lockBridgeCrossRefDao: BridgeRepository,
    val bridgeSessionRepository: BridgeSignalRepository,
) {

    /**
     * State of the Wifi bridges combined with their session status.
     */
    val bridgesState: StateFlow<List<ObteLioDto>>

    /**
     * Observes the database rows linked to the given bridge.
     */
    fun observeBridgeLocks(bridgeId: BridgeId): Flow<List<ConnectedLockToBridge>> {
        // The flow is built over these five tables with the query for bridgeId.
        val tables: Array<String> = arrayOf(
            "DeviceEntity",
            "ObteLioEntity",
            "LockBridgeCrossRef",
            "LockAccessUserCrossRef",
            "AccessUser"
        )
        val query: BridgeDatabaseOp =
            BridgeDatabaseOp(bridgeId, 10)
        val coroutineSource =
            createFlow(
                lockBridgeCrossRefDao.database,
                true,
                tables,
                query
            )
        return coroutineSource.filterNotNull().map { rows -> lockRows(rows) }.distinctUntilChanged()
    }

    /**
     * The bridge's locks from the query's map (BridgeDatabaseOp kind 10: each lock with the emails of
     * its access users, in the order the locks first came), one entry per lock.
     */
    @Suppress("UNCHECKED_CAST")
    private fun lockRows(rows: Any): List<ConnectedLockToBridge> =
        (rows as Map<BasicDeviceDto, List<AccessUserEmail>>).map { (lock, users) ->
            ConnectedLockToBridge(lock.id, lock.name, lock.serial, users)
        }

    /**
     * Find a bridge in the current state.
     */
    fun findBridge(bridgeId: BridgeId): ObteLioDto? {
        // Scans the latest snapshot only. The first matching id wins, and the result is null when
        // none matches.
        val it: Iterator<ObteLioDto> = bridgesState.value.iterator()
        var result: ObteLioDto? = null
        while (it.hasNext()) {
            val bridge: ObteLioDto = it.next()
            if (bridge.id == bridgeId) {
                result = bridge
                break
            }
        }
        return result
    }

    /**
     * Check for presence of a bridge connected to this lock.
     */
    suspend fun hasBridgeForLock(lockId: LockId): Boolean {
        val list: List<*> = performSuspending(
            lockBridgeCrossRefDao.database,
            true,
            true,
            LockQueryCallable(1, lockId)
        ) as List<*>
        // True when the query returns at least one row.
        return !list.isEmpty()
    }

    /**
     * Every stored lock with the Wifi bridge it is linked to (null for a lock with no bridge),
     * again after each change of the locks, the links or the bridges.
     */
    fun getAll(): Flow<Map<LockId, BasicBridgeDto?>> =
        createFlow(lockBridgeCrossRefDao.database, false, arrayOf("DeviceEntity", "LockBridgeCrossRef", "ObteLioEntity")) { connection ->
            connection.prepare(
                "SELECT device.id, bridge.id, bridge.name FROM DeviceEntity device " +
                    "LEFT JOIN LockBridgeCrossRef crossRef ON crossRef.lockId = device.id " +
                    "LEFT JOIN ObteLioEntity bridge ON bridge.id = crossRef.bridgeId"
            ).use { statement ->
                val locks = LinkedHashMap<LockId, BasicBridgeDto?>()
                while (statement.step()) {
                    val lockId = LockId(statement.getText(0))
                    // A lock linked to several bridges keeps the first one found.
                    val bridge = if (statement.isNull(1)) null else BasicBridgeDto(BridgeId(statement.getText(1)), statement.getText(2))
                    if (locks[lockId] == null) locks[lockId] = bridge
                }
                locks
            }
        }

    /**
     * Observes all Wifi bridges with their linked locks.
     */
    fun observeAllBridges(): TransformedFlow {
        val tables: Array<String> = arrayOf("DeviceEntity", "LockBridgeCrossRef", "ObteLioEntity")
        val query: DatabaseQueryFunction =
            DatabaseQueryFunction(11)
        return TransformedFlow(
            createFlow(
                lockBridgeCrossRefDao.database,
                false,
                tables,
                query
            ),
            11
        )
    }

    /**
     * Update the connection status in the realtime state.
     */
    suspend fun updateSessions(
        sessions: ArrayList<BackendBridgeDetails>
    ) {
        val it = sessions.iterator()
        while (true) {
            // Returns once the iterator is exhausted, so an empty list changes nothing. When ids
            // repeat, later entries are applied after earlier ones.
            val hasNext = if (it.hasNext()) it.next() else return
            bridgeSessionRepository.setActive(
                hasNext.bridgeId,
                hasNext.isOnline
            )
        }
    }

    init {
        val tables: Array<String> = arrayOf("ObteLioEntity")
        val queryProvider: DatabaseQueryDispatcher =
            DatabaseQueryDispatcher(21)
        // Joins the ObteLioEntity table with the session signals. Until the first result
        // arrives, value is emptyList(), so findBridge returns null.
        bridgesState = AccessoryLockFlow(
            createFlow(bridgeDao.database, false, tables, queryProvider),
            bridgeSessionRepository.signalsState,
            { bridges: List<ObteLioEntity?>?, refs: List<BridgeSessionData?>? ->
                refs as List<BridgeSessionData>
                bridges as List<ObteLioEntity>
                // Builds one DTO per entity, keeping the entity order.
                val result = ArrayList<ObteLioDto>(bridges.size)
                val it = bridges.iterator()
                while (it.hasNext()) {
                    val bridge = it.next()
                    result.add(
                        ObteLioDto.Mapper.fromEntity(
                            bridge,
                            refs.firstOrNull { it.bridgeId == bridge.id }
                                ?: BridgeSessionData(bridge.id)
                        )
                    )
                }
                result
            }
        ).stateIn(
            AppCoroutineScope,
            SharingStarted.Eagerly,
            emptyList<ObteLioDto>()
        ) as StateFlow<List<ObteLioDto>>
    }
}
