/*
 * Models one lock user, with its id, name, AES key, secret, level, flags, counter and serial, as
 * the XLUser type of the lock protocol. It can be passed as a Parcelable and serialized with
 * kotlinx.serialization. The companion's invoke and the fromLockFields extension both build
 * instances: one from the DAO's argument names, the other from a DeviceBackend. Both key fields
 * are ByteArrays, so equality, hashing and printing are written by hand.
 */
package com.bravenex.ralsarix.core.dto

import com.bravenex.xlockprotocol.dto.XLUser
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserFlagsSerializer
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.database.ConfigureLockBlock
import app.device.DeviceBackend
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.ui3.QrCodeParser.hexToBytes
import java.security.MessageDigest

/**
 * Overrides equals, hashCode and toString because the data-class versions would treat the two
 * ByteArray fields by reference rather than by content.
 */
@Parcelize
@Serializable
data class LockUser(
    override val id: Byte,
    override val name: String,
    override val aesKey: ByteArray,
    override val secret: ByteArray,
    override val level: XLUserLevel,
    @Serializable(XLUserFlagsSerializer::class)
    override val flags: XLUserFlags,
    override val counter: Int,
    override val serial: String
) : XLUser {

    companion object {
        /** The user with its AES key named key, as the DAO readers of DatabaseQueryFunction name it. */
        operator fun invoke(
            id: Byte, name: String, key: ByteArray, secret: ByteArray, level: XLUserLevel,
            flags: XLUserFlags, counter: Int, serial: String,
        ): LockUser = LockUser(id, name, key, secret, level, flags, counter, serial)
    }

    // 10-byte secrets are hashed with SHA-256, any other secret is used as is
    override fun secretHash(): ByteArray = if (secret.size == 10) {
        // A new digest instance is made on each call, so a 10-byte secret always gives a fresh
        // 32-byte hash.
        MessageDigest.getInstance("SHA-256").digest(secret)
    } else {
        // The same array is returned, not a copy, so writing into the result changes this user's
        // secret.
        secret
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as LockUser

        if (id != other.id) return false
        if (name != other.name) return false
        // Uses contentEquals because == on arrays compares references, so two users with equal key
        // bytes would otherwise differ.
        if (!aesKey.contentEquals(other.aesKey)) return false
        if (!secret.contentEquals(other.secret)) return false
        if (level != other.level) return false
        if (flags != other.flags) return false
        if (counter != other.counter) return false
        if (serial != other.serial) return false

        return true
    }

    /**
     * Mixes the fields with a multiplier of 31, in the same order that equals checks them, and
     * hashes the arrays by content so that equal users hash equally.
     */
    override fun hashCode(): Int = id.toInt().hashCode().times(31).plus(name.hashCode()).times(31)
        .plus(aesKey.contentHashCode()).times(31).plus(secret.contentHashCode()).times(31)
        .plus(level.hashCode()).times(31).plus(flags.hashCode()).times(31).plus(counter)
        .times(31).plus(serial.hashCode())

    override fun toString(): String {
        return "LockUser(id=$id, name=$name, aesKey=${aesKey.contentToString()}, " +
                "secret=${secret.contentToString()}, level=$level, flags=$flags, counter=$counter, " +
                "serial=$serial)"
    }
}

/**
 * A null name becomes an empty string, and flags and counter start at zero; if hexToBytes returns
 * null for userAES or userSecret, the !! throws a NullPointerException.
 */
fun LockUser.Companion.fromLockFields(deviceBackend: DeviceBackend): LockUser = LockUser(
    id = deviceBackend.deviceUserId.toByte(),
    aesKey = hexToBytes(deviceBackend.userAES)!!,
    name = deviceBackend.name ?: "",
    flags = XLUserFlags(0),
    level = ConfigureLockBlock.toXLUserLevel(deviceBackend.permission),
    secret = hexToBytes(deviceBackend.userSecret)!!,
    serial = deviceBackend.serial,
    counter = 0

)
