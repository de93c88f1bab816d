package access

/**
 * The access overview of a share: the [primaryOption] and [secondaryOption] tiles offered, the
 * single [selection] made under the first and the [selections] made under the second (names).
 */
data class AccessOverview(
    val title: String,
    val primaryOption: Any?,
    val secondaryOption: Any?,
    val selection: String?,
    val selections: List<String>,
)
