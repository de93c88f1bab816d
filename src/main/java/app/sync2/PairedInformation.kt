package app.sync2

/**
 * Pairing data for one accessory on one lock: a one-byte user id on each side plus two byte
 * arrays.
 */
class PairedInformation(
    val localUserId: Byte,
    val lockSerial: Byte,
    val nonce: ByteArray,
    val puk: ByteArray
) {
    /**
     * The same values under the names of the cross-reference columns: the user id on the lock, the
     * user id on the accessory (the pairing code calls it lockSerial), the shared key and the puk.
     */
    val deviceUserIdOnLock: Byte get() = localUserId
    val deviceUserIdOnAccessory: Byte get() = lockSerial
    val deviceUserAes: ByteArray get() = nonce
    val deviceUserSecretHash: ByteArray get() = puk

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairedInformation) return false

        if (deviceUserIdOnLock != other.deviceUserIdOnLock) return false
        if (deviceUserIdOnAccessory != other.deviceUserIdOnAccessory) return false
        if (!deviceUserAes.contentEquals(other.deviceUserAes)) return false
        if (!deviceUserSecretHash.contentEquals(other.deviceUserSecretHash)) return false

        return true
    }

    override fun hashCode(): Int {
        // The arrays are hashed by content, so two instances holding equal bytes in separate
        // arrays get the same hash code.
        var result = deviceUserIdOnLock.hashCode()
        result = 31 * result + deviceUserIdOnAccessory.hashCode()
        result = 31 * result + deviceUserAes.contentHashCode()
        result = 31 * result + deviceUserSecretHash.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "PairedInformation(deviceUserIdOnLock=$deviceUserIdOnLock, deviceUserIdOnAccessory=$deviceUserIdOnAccessory, deviceUserAes=${deviceUserAes.contentToString()}, deviceUserSecretHash=${deviceUserSecretHash.contentToString()})"
    }
}
