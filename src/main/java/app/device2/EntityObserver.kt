package app.device2

import app.bridge3.InsertObteLioLambda
import app.connection.CollectFlow
import app.connection.FlowBuilders
import app.connection.FlowMapper
import kotlinx.coroutines.flow.MutableStateFlow
import app.connection2.ComponentHost
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryQuery2
import app.database.dao.BridgeDao
import app.database.dao.BridgeDatabaseOp
import androidx.room.coroutines.createFlow
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity

class EntityObserver : ComponentHost {
    fun getAccessory(): AccessoryEntity {
        // Throws if the state is null or not an accessory, as with a bridge observer.
        return entityState.value as AccessoryEntity
    }

    // variant 0 watches an accessory table row, variant 1 a Wi-Fi bridge row
    override fun onReady() {
        when (variant) {
            0 -> {
                // Re-runs the query for this accessory's id whenever the AccessoryEntity table
                // changes, and feeds each result to RemoteComponent2 in the remote-state scope.
                FlowBuilders.collectIn(
                    CollectFlow(
                        FlowMapper(
                            createFlow(
                                (dao as AccessoryDao).database,
                                true,
                                arrayOf("AccessoryEntity"),
                                AccessoryQuery2(getAccessory().id, 1)
                            ),
                            0
                        ),
                        RemoteComponent2(this, null),
                        4
                    ),
                    getRemoteState()
                )
            }
            else -> {
                // Same pattern for the bridge row, watching the ObteLioEntity table and passing
                // rows to InsertObteLioLambda.
                FlowBuilders.collectIn(
                    CollectFlow(
                        FlowMapper(
                            createFlow(
                                (dao as BridgeDao).database,
                                false,
                                arrayOf("ObteLioEntity"),
                                BridgeDatabaseOp((entityState.value as ObteLioEntity).id, 5)
                            ),
                            0
                        ),
                        InsertObteLioLambda(this, null),
                        4
                    ),
                    getRemoteState()
                )
            }
        }
    }

    /**
     * A null accessory is accepted here, but onReady needs a non-null one for the id lookup.
     */
    constructor(accessory: AccessoryEntity?, accessoryDao: AccessoryDao) : super() {
        variant = 0
        dao = accessoryDao
        entityState = FlowBuilders.flowOf(accessory)
    }

    constructor(bridgeEntity: ObteLioEntity, bridgeDao: BridgeDao) : super() {
        variant = 1
        dao = bridgeDao
        entityState = FlowBuilders.flowOf(bridgeEntity)
    }

    /**
     * The variant decides which casts of dao and entityState hold: 0 means AccessoryDao and
     * AccessoryEntity, 1 means BridgeDao and ObteLioEntity.
     */
    val variant: Int
    val dao: Any
    val entityState: MutableStateFlow<Any?>

    /**
     * The bridge row of a variant 1 observer (ConnectionRegistry removes a bridge by its id). As
     * with getAccessory, reading it on the other variant throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    val entity: kotlinx.coroutines.flow.StateFlow<ObteLioEntity>
        get() = entityState as kotlinx.coroutines.flow.StateFlow<ObteLioEntity>

    /** [entity] under the name the bridge login reads its keys from. */
    val entityFlow: kotlinx.coroutines.flow.StateFlow<ObteLioEntity> get() = entity
}
