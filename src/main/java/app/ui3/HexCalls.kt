package app.ui3

/**
 * HexPanel.kt's hex helpers as calls on an object, the form the lock status files use
 * (`HexPanel.bytesToHex(bytes)`; they import this object as HexPanel: Kotlin can't name the file
 * facade).
 */
object HexCalls {
    fun bytesToHex(bytes: ByteArray): String = bytes.bytesToHex()
}
