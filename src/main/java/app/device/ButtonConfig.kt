/*
 * Holds integer action, button and clickPattern codes, a deviceUserId and a string id.
 */
package app.device

data class ButtonConfig(
    val action: Int,
    val button: Int,
    val clickPattern: Int,
    val deviceUserId: Int,
    val id: String
)
