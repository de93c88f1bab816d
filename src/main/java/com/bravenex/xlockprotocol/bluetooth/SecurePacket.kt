package com.bravenex.xlockprotocol.bluetooth

import app.ui3.aesCbc

/**
 * Used to send message from application to lock
 *
 * @param key encryption key, or null to send the payload unencrypted
 */
class SecurePacket(key: ByteArray?) {
	private var key: ByteArray? = key
	private var encrypted: Boolean = false
	var ackRequested: Boolean = false
	lateinit var payload: ByteArray
	var counter = 0.toByte()

	/**
	 * Creates a [ByteArray] containing an encryption flag, an Ack flag, a counter, and the payload.
	 * Once a key has been set, the payload is padded to a multiple of 16 bytes and encrypted.
	 *
	 * @return byte array to be sent over the BLE connection.
	 */
	fun encode(): ByteArray {
		// Once set, encrypted never turns off on later encode calls.
		encrypted = encrypted || key != null
		// Rounds up to the 16-byte AES block. For example, 20 bytes become 32 and 32 stays 32.
		val caughtUpPayloadSize = if (encrypted && payload.size % 16 > 0) payload.size - payload.size % 16 + 16 else payload.size
		var encryptedPayload = ByteArray(caughtUpPayloadSize)
		if (encrypted) {
			// The bytes past payload.size stay zero and act as padding.
			System.arraycopy(payload, 0, encryptedPayload, 0, payload.size)
			encryptedPayload = aesCbc(encryptedPayload, key!!, true)!!
		} else {
			System.arraycopy(payload, 0, encryptedPayload, 0, caughtUpPayloadSize)
		}
		val buffer = ByteArray(2 + encryptedPayload.size)
		// Bit 7 marks encryption and bit 6 an ack request. With both set, the header is 0xC0.
		buffer[0] = ((if (encrypted) 1 shl 7 else 0) or if (ackRequested) 1 shl 6 else 0).toByte()
		buffer[1] = counter
		System.arraycopy(encryptedPayload, 0, buffer, 2, encryptedPayload.size)
		return buffer
	}
}
