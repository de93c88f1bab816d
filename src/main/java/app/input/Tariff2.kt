package app.input

/**
 * GraphQL enum Tariff of the backend schema: the plan a device is registered under. Raw values the
 * app does not know yet are read as UNKNOWN__.
 */
enum class Tariff2(val rawValue: String) {
    Basic("Basic"),
    Professional("Professional"),
    Premium("Premium"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /** The values the schema declares, without UNKNOWN__. */
        val knownEntries: List<Tariff2> get() = listOf(Basic, Professional, Premium)
        val ALL: List<Tariff2> get() = knownEntries

        fun knownValues(): Array<Tariff2> = knownEntries.toTypedArray()
    }
}
