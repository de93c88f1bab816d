package app.input

/**
 * GraphQL enum AlarmState of the backend schema: whether a device's alarm is on. Raw values the app
 * does not know yet are read as UNKNOWN__.
 */
enum class AlarmState(val rawValue: String) {
    on("on"),
    off("off"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): AlarmState = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
