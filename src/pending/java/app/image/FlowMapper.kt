package app.image

import app.ralnorix.RalnoRixState
import app.camera.session.CameraSessionData
import app.ui3.ProductComposables
import app.datastore.DataState
import app.datastore.DataValue
import app.datastore.FinalState
import app.datastore.ReadErrorState
import app.datastore.UninitializedState
import app.dimension.PxDimension
import app.dimension.Size2
import app.dimension.UndefinedDimension
import androidx.compose.ui.unit.Constraints
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlockprotocol.dto.XLNotificationFingerprintEnrollmentState
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.flow.FlowCollector
import app.camera.session.photoData

/**
 * A single collector that serves several flow operators, with caseIndex choosing which one. A case
 * that filters emits nothing for rejected values.
 */
class FlowMapper(
    val collector: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    // Each index stands for one map or filter step that passes its result on to the collector.
    override suspend fun emit(value: Any?) {
        // Each case casts with as, so a value of the wrong type, or null where the cast is
        // non-nullable, throws instead of being skipped.
        when (caseIndex) {
            0 -> {
                // Zero constraints emit nothing. Otherwise each bounded axis takes its max in
                // pixels and an unbounded one becomes undefined. For example, bounded width 300
                // with unbounded height gives Size2(PxDimension(300), UndefinedDimension).
                val value = value as Constraints
                val size = when {
                    value.isZero -> null
                    else -> Size2(
                        width = when {
                            value.hasBoundedWidth -> PxDimension(value.maxWidth)
                            else -> UndefinedDimension
                        },
                        height = when {
                            value.hasBoundedHeight -> PxDimension(value.maxHeight)
                            else -> UndefinedDimension
                        },
                    )
                }
                size?.let {
                    collector.emit(it)
                }
            }
            // Only connected states pass on; any other connection state is dropped.
            1 -> {
                val state = value as ConnectionState
                when {
                    state is ConnectedState -> collector.emit(value)
                }
            }
            2 -> {
                val state = value as DataState
                // A final state rethrows its exception into the collecting flow. Uninitialized and
                // read-error states are treated as impossible here and throw.
                val data = when (state) {
                    is FinalState -> throw state.finalException
                    is DataValue -> state.value
                    is UninitializedState, is ReadErrorState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                collector.emit(data)
            }
            3 -> {
                // A null lock emits false rather than null.
                val value = value as LockDto?
                collector.emit(value != null && value.canBeControlledByBridge)
            }
            4 -> {
                val value = value as RalnoRixState
                collector.emit(value.accessorId)
            }
            5 -> {
                val value = value as Map<BasicDeviceDto, *>
                collector.emit(
                    value
                        .filterKeys {
                            // Keeps only devices whose serial resolves to the Cfw4100 product id.
                            ProductComposables.toProduct(codename = it.serial) == XLProduct.Cfw4100.productId
                        },
                )
            }
            6 -> {
                val value = value as CameraSessionData
                collector.emit(value.photoData)
            }
            7 -> {
                when {
                    value is XLNotificationFingerprintEnrollmentState -> collector.emit(value)
                }
            }
            8 -> {
                val state = value as ConnectionState
                when {
                    state is ConnectedState -> collector.emit(value)
                }
            }
            9 -> {
                // A null session emits null, so downstream sees a null lock status.
                val value = value as LockSessionData?
                collector.emit(value?.lockStatus)
            }
            10 -> {
                val value = value as ShareAccessSession.Data
                collector.emit(value.fingerprints)
            }
            else -> {
                // Every index not listed above lands here. Nothing is emitted while the finger
                // scanner or its fingerprints are null.
                val value = value as ShareAccessSession.Data
                value
                    .fingerScanner
                    ?.fingerprints
                    ?.let {
                        collector.emit(it)
                    }
            }
        }
    }
}
