/*
 * Holds the manual code screen's entered code and its repeat.
 */
package app.screen

data class ManualCodeState(val code: String, val repeatedCode: String) {
    override fun toString(): String = "State(code=$code, repeatedCode=$repeatedCode)"
}
