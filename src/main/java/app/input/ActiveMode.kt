package app.input

/**
 * GraphQL enum ActiveMode of the backend schema: the monitoring mode a lock runs in. Raw values the
 * app does not know yet are read as UNKNOWN__.
 */
enum class ActiveMode(val rawValue: String) {
    none("none"),
    `open`("open"),
    transport("transport"),
    alarm("alarm"),
    tracking("tracking"),
    geofence("geofence"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ActiveMode = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
