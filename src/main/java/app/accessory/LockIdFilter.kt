/*
 * Sits as a collector between an upstream list flow and delegate. It casts each emitted value to a
 * list, reduces it to a filtered list or a single match, and passes on only that result.
 */
package app.accessory

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [delegate] either all accessories of [lockId] (kind 0) or the
 * first lock DTO of the kind's type whose id equals [lockId].
 */
class LockIdFilter(
    private val delegate: FlowCollector<Any?>,
    private val lockId: LockId,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 7, negative ones included, selects SpliceDto. Elements are cast to
        // the kind's type, so a list holding another type throws, and so does a null value.
        when (kind) {
            // Kind 0 always emits a new list, which may be empty. Example: lockId 1 over
            // accessories on locks 1, 2, 1 emits the first and the third.
            0 -> delegate.emit(
                (value as List<*>).filter { (it as Accessory).lockId == lockId }
            )

            // Kinds 1 to 7 and the fallback emit null for an empty list or when nothing matches,
            // and the earliest match when an id repeats.
            1 -> delegate.emit(
                (value as List<*>).firstOrNull { (it as Cfa3100Dto).id == lockId }
            )

            2 -> delegate.emit(
                (value as List<*>).firstOrNull { (it as Cfa4100Dto).id == lockId }
            )

            3 -> delegate.emit(
                (value as List<*>).firstOrNull { (it as CylinderDto).id == lockId }
            )

            4 -> delegate.emit(
                (value as List<*>).firstOrNull { (it as Fca4100Dto).id == lockId }
            )

            5 -> delegate.emit(
                (value as List<*>).firstOrNull { (it as LanlaVelDto).id == lockId }
            )

            6 -> delegate.emit(
                (value as List<*>).firstOrNull { (it as LockDto).id == lockId }
            )

            7 -> delegate.emit(
                (value as List<*>).firstOrNull { (it as SmartXDto).id == lockId }
            )

            else -> delegate.emit(
                (value as List<*>).firstOrNull { (it as SpliceDto).id == lockId }
            )
        }
    }
}
