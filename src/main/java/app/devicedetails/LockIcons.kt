/*
 * Chooses a drawable resource for a lock's map marker and turns it into a Google Maps marker
 * descriptor. loadLockMarkerIcon resolves the product from the lock's serial, then walks a when
 * chain in which the first matching branch wins. RalsaRix and unlisted products fall back to
 * iconResourceFor. The bitmap is built on the IO dispatcher and written into the caller's
 * MutableState. isFusedMonitoringActive both gates a branch here and chooses the marker title in
 * DeviceDetailsMapContent.
 */
package app.devicedetails

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import androidx.core.graphics.drawable.toBitmap
import androidx.appcompat.content.res.AppCompatResources
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.lock.EveroxDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLProduct
import util.getProduct as resolveProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.maps.model.BitmapDescriptor

// region object LockIcons

object LockIcons {
    /**
     * Every case picks one of two ids on the connected flag. Null shares a pair with Undefined,
     * Locked and OpenAndLocked, so (true, null) and (true, Locked) both give 2131231237. When
     * disconnected, Unlocked and that locked group resolve to the same id.
     */
    @DrawableRes
    fun iconResourceFor(connected: Boolean, state: LockState?): Int = when (state) {
        LockState.Open -> if (connected) 2131231244 else 2131231242
        LockState.Unlocked -> if (connected) 2131231243 else 2131231241
        is LockState.Detached -> if (connected) 2131231239 else 2131231240
        LockState.Undefined,
        LockState.Locked,
        LockState.OpenAndLocked,
        null -> if (connected) 2131231237 else 2131231241
    }

    /**
     * Only a SpliceDto can yield true. The when is an expression with no else, so a new LockDto
     * subtype must get its own branch here.
     */
    fun isFusedMonitoringActive(lockDto: LockDto): Boolean = when (lockDto) {
        // Only the last three fused monitoring modes count as active.
        is SpliceDto -> when (lockDto.fusedMonitoringMode.ordinal) {
            // The ordinal ties the result to the declaration order of the mode enum: ordinals 5, 6
            // and 7 are active and ordinal 4 is not. Reordering that enum changes which modes
            // count.
            5, 6, 7 -> true
            else -> false
        }

        is Fca4100Dto,
        is Cfa4100Dto,
        is Cfa3100Dto,
        is LanlaVelDto,
        is SmartXDto,
        is EveroxDto -> false

        is CylinderDto -> false
    }

    /**
     * The branch order sets precedence: alarm first, then fused monitoring, then per-product
     * state. RalsaRix and unknown products share one fallback.
     */
    suspend fun loadLockMarkerIcon(
        state: MutableState<BitmapDescriptor?>,
        context: Context,
        dto: LockDto
    ) {
        val connected = dto.isConnected
        val serial = dto.xlUser.serial
        // The product comes from util.getProduct on the serial, imported under the alias
        // resolveProduct. All per-product branches below compare against this one value.
        val product = serial.resolveProduct()
        val iconRes = when {
            // An alarming lock gets the same icon whether connected or not. RalsaRix and any
            // unlisted product share a resource here.
            dto.isAlarming -> when (product) {
                XLProduct.SmartX770A -> 2131231219
                XLProduct.SmartX7940 -> 2131231225
                XLProduct.SmartX8078 -> 2131231232
                XLProduct.SmartX6500A,
                XLProduct.SmartX6000A,
                XLProduct.SmartX6000AFP -> 2131231213
                XLProduct.RalsaRix -> 2131231238
                else -> 2131231238
            }
            // This runs before any product check. A connected lock in an active mode therefore
            // gets 2131231267 whatever its fusedLockState is, unless it is alarming.
            isFusedMonitoringActive(dto) -> if (connected) {
                2131231267
            } else {
                2131231266
            }
            // SmartX770A example: Open while connected gives 2131231223, and Unlocked while
            // disconnected gives 2131231220.
            product == XLProduct.SmartX770A -> when (dto.fusedLockState) {
                is LockState.Detached,
                LockState.Open -> if (connected) {
                    2131231223
                } else {
                    2131231221
                }
                LockState.Unlocked,
                LockState.Undefined,
                LockState.Locked,
                LockState.OpenAndLocked,
                null -> if (connected) {
                    2131231218
                } else {
                    2131231220
                }
            }
            // Unlike the other models, SmartX7940 splits the closed states into two groups with
            // different connected icons. When disconnected, both groups share 2131231226.
            product == XLProduct.SmartX7940 -> when (dto.fusedLockState) {
                is LockState.Detached,
                LockState.Open -> if (connected) {
                    2131231230
                } else {
                    2131231228
                }
                LockState.Unlocked,
                LockState.Undefined -> if (connected) {
                    2131231227
                } else {
                    2131231226
                }
                LockState.Locked,
                LockState.OpenAndLocked,
                null -> if (connected) {
                    2131231224
                } else {
                    2131231226
                }
            }
            product == XLProduct.SmartX8078 -> when (dto.fusedLockState) {
                is LockState.Detached,
                LockState.Open -> if (connected) {
                    2131231236
                } else {
                    2131231234
                }
                LockState.Unlocked,
                LockState.Undefined,
                LockState.Locked,
                LockState.OpenAndLocked,
                null -> if (connected) {
                    2131231231
                } else {
                    2131231233
                }
            }
            // These three models share one set of four icons, chosen by open or closed state and
            // by connection.
            product == XLProduct.SmartX6500A || product == XLProduct.SmartX6000A || product == XLProduct.SmartX6000AFP -> when (dto.fusedLockState) {
                is LockState.Detached,
                LockState.Open -> if (connected) {
                    2131231217
                } else {
                    2131231215
                }
                LockState.Unlocked,
                LockState.Undefined,
                LockState.Locked,
                LockState.OpenAndLocked,
                null -> if (connected) {
                    2131231212
                } else {
                    2131231214
                }
            }
            // This gives the same result as the final else branch: the generic, state-dependent
            // icon from iconResourceFor.
            product == XLProduct.RalsaRix -> iconResourceFor(connected, dto.fusedLockState)
            // Everox ignores the lock state entirely; only the connection picks the icon.
            product == XLProduct.Everox -> if (connected) {
                2131231245
            } else {
                2131231246
            }
            else -> iconResourceFor(connected, dto.fusedLockState)
        }
        // The marker bitmap is the drawable scaled up by 1.45.
        val bitmap = withContext(Dispatchers.IO) {
            // The `!!` throws if no drawable resolves for the id. Sizes truncate through toInt: a
            // 40×48 drawable becomes 58×69, since 48 × 1.45 is 69.6.
            val drawable = AppCompatResources.getDrawable(context, iconRes)!!
            drawable.toBitmap(
                width = (drawable.intrinsicWidth * 1.45f).toInt(),
                height = (drawable.intrinsicHeight * 1.45f).toInt()
            )
        }
        // This assignment runs after withContext returns, back on the caller's dispatcher. A
        // composable reading this state then recomposes with the new icon.
        state.value = BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

// endregion
