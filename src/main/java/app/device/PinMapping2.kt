package app.device

data class PinMapping2(
    val deviceUserId: Int,
    val deviceLockId: Int,
    val id: String,
    val pin: String,
) {
    // hash and text use the field order id, deviceUserId, deviceLockId, pin
    override fun hashCode(): Int {
        // For id "a", deviceUserId 1, deviceLockId 2 and pin "b", the result is
        // ((97*31+1)*31+2)*31+98 = 2890848.
        var result = id.hashCode()
        result = 31 * result + deviceUserId.hashCode()
        result = 31 * result + deviceLockId.hashCode()
        return 31 * result + pin.hashCode()
    }

    override fun toString(): String =
        "PinMapping(id=$id, deviceUserId=$deviceUserId, deviceLockId=$deviceLockId, pin=$pin)"
}
