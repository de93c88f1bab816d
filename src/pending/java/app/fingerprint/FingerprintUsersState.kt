package app.fingerprint

data class FingerprintUsersState(
    val appUsers: List<AccessUser>,
    val lockUsers: List<FingerprintUser>
) {
    /**
     * Prints as "State(...)" with both lists written out in full.
     */
    override fun toString(): String = "State(appUsers=$appUsers, lockUsers=$lockUsers)"
}
