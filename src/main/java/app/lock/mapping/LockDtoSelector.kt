/*
 * Selects one value from a lock DTO by kind: kind 0 gives a Boolean, true unless the family code
 * of the DTO's serial is "02"; any other kind gives the DTO's name.
 */
package app.lock.mapping

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.XLSerial

class LockDtoSelector(private val kind: Int) : (LockDto) -> Any? {
    override fun invoke(lockDto: LockDto): Any? {
        // Only 0 picks the serial check; every other kind, negative ones included, returns the
        // name.
        return when (kind) {
            0 -> {
                val serial= lockDto.xlUser.serial
                val firmwareVersion = XLSerial.familyCode(serial)
                (firmwareVersion != "02")
            }
            else -> lockDto.name
        }
    }

    companion object {
        val SERIAL_FILTER: LockDtoSelector = LockDtoSelector(0)
        val NAME_MAPPER: LockDtoSelector = LockDtoSelector(1)
    }
}
