/*
 * Wraps a downstream collector and runs each incoming value through one fixed map or filter step,
 * chosen by caseIndex, before passing it on. Each case casts the value to the type it expects, so
 * a value of another type makes the cast throw instead of being skipped. Filter cases drop a value
 * by never calling emit. The mapping cases always emit something, and that can be null or false.
 */
package app.image

import app.ralnorix.RalnoRixState
import app.camera.session.CameraSessionData
import app.ui3.ProductComposables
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

class FlowMapper(
    val collector: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    // Each index stands for one map or filter step that passes its result on to the collector.
    override suspend fun emit(value: Any?) {
        // Index 2 and any index not listed here, such as 0 or 11, fall through to the else branch.
        when (caseIndex) {
            1 -> {
                val state = value as ConnectionState
                when {
                    // A state that is not ConnectedState is dropped, and nothing is emitted for
                    // it.
                    state is ConnectedState -> collector.emit(value)
                }
            }
            3 -> {
                // A null lock emits false, just as a lock whose canBeControlledByBridge is false
                // does.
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
                            // Keeps only entries whose key's serial resolves to Cfw4100 and leaves
                            // their values as they are; if no key matches, an empty map is still
                            // emitted.
                            ProductComposables.toProduct(it.serial) == XLProduct.Cfw4100
                        },
                )
            }
            6 -> {
                val value = value as CameraSessionData
                collector.emit(value.photoData)
            }
            7 -> {
                when {
                    // There is no cast in this case, so a value of any other type is skipped
                    // quietly rather than failing.
                    value is XLNotificationFingerprintEnrollmentState -> collector.emit(value)
                }
            }
            8 -> {
                val state = value as ConnectionState
                when {
                    // Same filter as case 1: only ConnectedState values go through.
                    state is ConnectedState -> collector.emit(value)
                }
            }
            9 -> {
                // A null session emits null, because of the safe call.
                val value = value as LockSessionData?
                collector.emit(value?.lockStatus)
            }
            10 -> {
                val value = value as ShareAccessSession.Data
                collector.emit(value.fingerprints)
            }
            else -> {
                // Nothing is emitted when fingerScanner or its fingerprints is null.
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
