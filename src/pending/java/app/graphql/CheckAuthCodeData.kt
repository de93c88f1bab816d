package app.graphql

data class CheckAuthCodeData(
    val checkAuthCode: CheckAuthCode
) : d7.w {
    /**
     * Prints as Data(...) rather than with the class name.
     */
    override fun toString(): String = "Data(checkAuthCode=$checkAuthCode)"
}
