package app.input

/**
 * GraphQL enum DeviceModeEnum of the backend schema: the mobile platform a device token belongs to.
 * Raw values the app does not know yet are read as UNKNOWN__.
 */
enum class DeviceModeEnum(val rawValue: String) {
    android("android"),
    ios("ios"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /** The values the schema declares, without UNKNOWN__. */
        fun knownValues(): Array<DeviceModeEnum> = arrayOf(android, ios)

        fun safeValueOf(rawValue: String): DeviceModeEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
