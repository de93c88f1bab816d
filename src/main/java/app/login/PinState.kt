/*
 * Immutable state holding the entered pin, an optional LoginError and a loading flag.
 */
package app.login

data class PinState(
    val pin: String ,
    val error: LoginError? ,
    val isLoading: Boolean
) {
    override fun toString(): String = "State(pin=$pin, error=$error, isLoading=$isLoading)"
}
