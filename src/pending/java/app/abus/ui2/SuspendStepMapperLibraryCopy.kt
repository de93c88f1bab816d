// Library copy (stays out of the build): coil-compose's draw-size flow step (mapNotNull { it.toSizeOrNull() }: a Compose
// Size becomes a coil Size, ORIGINAL when unspecified, null below 0.5 px), the branch `else` of the R8-merged
// FlowCollector group app.abus.ui2.SuspendStepMapper, moved here unchanged.
package app.abus.ui2

import app.accessory.ui.AccessoryState
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.ralsarix.dto.KeypadCodeMapping
import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.CalibrationFlag
import com.bravenex.xlockprotocol.dto.CalibrationState
import com.bravenex.xlockprotocol.dto.ChangeFormFactorCancelledNotification
import com.bravenex.xlockprotocol.dto.DetectedFormFactorNotification
import com.bravenex.xlockprotocol.dto.DriveFlag
import com.bravenex.xlockprotocol.dto.EmptyNotification
import com.bravenex.xlockprotocol.dto.XLNotificationBase
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLShackleState
import app.formfactor.ScreenState
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import lockaccess.AccessUserState
import app.lock.smartx.LockState2
import product.ProductCodeMatcher
import app.database.model.AccessUserWithBridgeCrossRef
import app.database.model.AccessUserWithLockCrossRef
import util.productCodeOf

/**
 * Maps each value before passing it to upstream. stepIndex is held, but emit sends every index
 * down the same branch.
 */
class SuspendStepMapperLibraryCopy(
    val upstream: FlowCollector<Any?>,
    val stepIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (stepIndex) {
            else -> {
                // The value's a field is a packed Long whose two halves are read with M0.e_2.d as
                // width and M0.e_2.b as height. When the Long equals the constant below, y3.g_2.c
                // is sent instead of a measured size.
                val packedSize = (value as M0.e_2).a
                val lifted: y3.g_2?

                // Both packed halves are NaN: the size is unspecified
                if (packedSize == 9205357640488583168L) {
                    lifted = y3.g_2.c
                } else {
                    val transform = n3.z_2.b
                    lifted = when {
                        // Both halves must be at least 0.5. NaN fails this test, so a size with
                        // only one NaN half yields null, as does 0.4 by 10. Infinity passes the
                        // test and is handled below.
                        M0.e_2.d(packedSize) >= 0.5 && M0.e_2.b(packedSize) >= 0.5 -> {
                            val width = M0.e_2.d(packedSize)
                            val widthDimension = if (!width.isInfinite() && !width.isNaN()) {
                                // Finite halves are rounded to the nearest Int: 99.6 becomes 100,
                                // and 0.5 becomes 1.
                                y3.a_2(M0.e_2.d(packedSize).roundToInt())
                            } else {
                                // An infinite half has no Int form, so it maps to y3.b_2.a while
                                // the other half can still be a number. For example, an infinite
                                // width with a height of 40.2 gives y3.g_2(y3.b_2.a, y3.a_2(40)).
                                y3.b_2.a
                            }
                            val height = M0.e_2.b(packedSize)
                            val heightDimension = if (!height.isInfinite() && !height.isNaN()) {
                                y3.a_2(M0.e_2.b(packedSize).roundToInt())
                            } else {
                                y3.b_2.a
                            }
                            y3.g_2(widthDimension, heightDimension)
                        }

                        else -> null
                    }
                }

                // A null result returns from emit without calling upstream, so a size below 0.5 in
                // either half is dropped rather than forwarded.
                upstream.emit(
                    lifted ?: return
                )
            }
        }
    }
}
