/*
 * Holds a button, clickPattern and action as plain Ints for one deviceId and deviceUserId.
 */
package app.input

data class CreateButtonConfigInput
(
    val deviceId: String,
    val deviceUserId: Int,
    val button: Int,
    val clickPattern: Int,
    val action: Int
)
