/*
 * Holds the selected finger and hand as nullable strings; toString labels this State.
 */
package app.fingerprint2

data class SelectFingerprintState(val selectedFinger: String?, val selectedHand: String?) {
    override fun toString(): String = "State(selectedFinger=$selectedFinger, selectedHand=$selectedHand)"
}
