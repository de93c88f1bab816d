package app.graphql

data class UpdateAppUserData(
    val updateAppUser: UpdateAppUserInput
) : d7.w {
    /**
     * Prints as Data(...) rather than with the class name.
     */
    override fun toString(): String = "Data(updateAppUser=$updateAppUser)"
}
