package app.input

/**
 * GraphQL enum ShareStatus of the backend schema: the state of a shared access. Raw values the app
 * does not know yet are read as UNKNOWN__.
 */
enum class ShareStatus(val rawValue: String) {
    pending("pending"),
    accepted("accepted"),
    live("live"),
    expired("expired"),
    revoked("revoked"),
    reverse_pending("reverse_pending"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ShareStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
