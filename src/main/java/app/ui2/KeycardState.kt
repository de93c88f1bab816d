/*
 * Keycard screen state: nullable backup flag plus current idle-screen state.
 */
package app.ui2

data class KeycardState(
    val createKeycardBackup: Boolean?,
    val screenState: IdleState
) {
    override fun toString(): String =
        "State(createKeycardBackup=$createKeycardBackup, screenState=$screenState)"
}
