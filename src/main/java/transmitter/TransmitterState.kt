package transmitter

import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.lock.LockDto

/**
 * The hand transmitter screen's state (app/abus/ui ScreenContent index 8): the transmitter and the
 * lock each of its two buttons opens, null while a button has none.
 */
data class TransmitterState(
    val transmitter: HandTransmitter,
    val firstLock: LockDto?,
    val secondLock: LockDto?,
)
