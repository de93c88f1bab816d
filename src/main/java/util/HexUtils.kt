package util

/**
 * Two hex characters make one byte, high nibble first: "1f" gives 0x1F. Null, empty or odd-length
 * input gives null (callers such as LockUser.fromLockFields fail on that with !!).
 */
fun hexToBytes(hex: String?): ByteArray? {
    if (hex == null || hex.isEmpty() || hex.length % 2 != 0) return null
    return ByteArray(hex.length / 2) { i -> ((Character.digit(hex[2 * i], 16) shl 4) + Character.digit(hex[2 * i + 1], 16)).toByte() }
}

/** The same conversion for a receiver string (LockDto reads the backend's raw status this way). */
@JvmName("hexStringToBytes")
fun String.hexToBytes(): ByteArray? = hexToBytes(this)
