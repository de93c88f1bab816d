package lockedit

/** Editing a lock's name: the [name] typed so far against the [savedName]. */
data class LockEditState(
    val savedName: String,
    val name: String = savedName,
) {
    /** The name can be saved when it is not blank. */
    fun isValid(): Boolean = name.isNotBlank()

    fun hasChanges(): Boolean = name != savedName
}
