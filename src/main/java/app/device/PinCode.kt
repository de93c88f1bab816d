/*
 * Holds a pin string together with its id, both required.
 */
package app.device

data class PinCode(
  val id: String,
  val pin: String
)
