/*
 * Screen state set once a keycard save succeeds, holding the account's first name.
 */
package app.ui2

data class KeycardSaved(val username: String) : IdleState
