package app.sync.model

/**
 * What the backend knows of a scanned serial number: [addAsOwner] is null when the serial is
 * unknown, else whether the device may be added as its owner; [professional] marks devices on the
 * professional tariff.
 */
data class LookupResult(
    val addAsOwner: Boolean?,
    val professional: Boolean,
)
