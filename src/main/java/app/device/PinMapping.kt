/*
 * Holds a pin string together with its id and deviceUserId.
 */
package app.device

data class PinMapping(val id: String, val deviceUserId: Int, val pin:String)
