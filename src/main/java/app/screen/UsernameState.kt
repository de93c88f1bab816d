/*
 * Holds the typed user name; toString labels it State.
 */
package app.screen

data class UsernameState(val username: String) {
    override fun toString(): String = "State(username=$username)"
}
