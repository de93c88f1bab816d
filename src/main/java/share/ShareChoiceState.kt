package share

/** The share-access choice for [lockName]: true accept, false decline, null not chosen yet. */
data class ShareChoiceState(
    val lockName: String,
    val choice: Boolean?,
)
