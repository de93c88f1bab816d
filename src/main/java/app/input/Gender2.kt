package app.input

/** GraphQL enum Gender of the backend schema; raw values the app does not know read as UNKNOWN__. */
enum class Gender2(val rawValue: String) {
    male("male"),
    female("female"),
    other("other"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun knownValues(): Array<Gender2> = arrayOf(male, female, other)
    }
}
