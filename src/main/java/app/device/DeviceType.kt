/*
 * Describes a device by its GroupType, with optional feature names and a model string.
 */
package app.device

import app.input.GroupType

data class DeviceType(val group: GroupType, val features: List<String>?, val model: String?)
