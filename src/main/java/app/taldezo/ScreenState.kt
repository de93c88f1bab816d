/*
 * Holds one name; toString renders it as State(name=value).
 */
package app.taldezo

data class ScreenState(
    val name: String
) {
    override fun toString(): String = "State(name=$name)"
}
