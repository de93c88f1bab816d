package app.input

/**
 * GraphQL enum LockStatus of the backend schema: a lock's state as the backend keeps it. Raw values
 * the app does not know yet are read as UNKNOWN__.
 */
enum class LockStatus2(val rawValue: String) {
    `open`("open"),
    locked("locked"),
    unlocked("unlocked"),
    unknown("unknown"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): LockStatus2 = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
