/*
 * Screen state holding a lock and its current accessories.
 */
package app.resetlock

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.accessory.Accessory as AccessoryDto

data class State(
    val lockDto: LockDto,
    val accessories: List<AccessoryDto>
)
