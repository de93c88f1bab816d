package app.events

import com.bravenex.ralsarix.core.database.DeviceId

/**
 * An event that names what it is about by id: a device or a customer. ListUpdateFunction (id 12)
 * keeps only the events whose id is not in a given list.
 */
sealed interface AppEvent

/** An event about the device [deviceId]. */
data class DeviceEvent(val deviceId: DeviceId) : AppEvent

/** An event about the customer [customerId]. */
data class CustomerEvent(val customerId: String) : AppEvent
