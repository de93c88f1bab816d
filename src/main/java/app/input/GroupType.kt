package app.input

/**
 * GraphQL enum GroupType of the backend schema: the kind of a device. The app only tells cameras
 * apart; other raw values are read as UNKNOWN__.
 */
enum class GroupType(val rawValue: String) {
    camera("camera"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): GroupType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
