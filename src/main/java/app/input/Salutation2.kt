package app.input

/** GraphQL enum Salutation of the backend schema; raw values the app does not know read as UNKNOWN__. */
enum class Salutation2(val rawValue: String) {
    mr("mr"),
    mrs("mrs"),
    other("other"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun knownValues(): Array<Salutation2> = arrayOf(mr, mrs, other)

        fun safeValueOf(rawValue: String): Salutation2 = knownValues().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
