package app.input

/**
 * GraphQL enum Permission of the backend schema: a user's role on a device. Raw values the app does
 * not know yet are read as UNKNOWN__.
 */
enum class Permission(val rawValue: String) {
    owner("owner"),
    admin("admin"),
    user("user"),
    temp("temp"),
    UNKNOWN__("UNKNOWN__");

    /** The same raw value, under the name the access-user adapter reads and writes. */
    val apiValue: String
        get() = rawValue

    companion object {
        /** The values the schema declares, without UNKNOWN__. */
        fun knownValues(): Array<Permission> = arrayOf(owner, admin, user, temp)

        fun safeValueOf(rawValue: String): Permission = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
