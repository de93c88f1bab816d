/*
 * Holds one geofence for a lock and packs it into a fixed 22-byte little-endian record: the id,
 * three 32-bit ints for longitude, latitude and radius, four trigger/action byte pairs, then the
 * flags byte.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.nio.ByteBuffer
import java.nio.ByteOrder

@Parcelize
data class XLGeofence(
  val id: Byte,
  val longitude: Int,
  val latitude: Int,
  val radius: Int,
  val trigger1: XLGeofenceTrigger,
  val action1: XLGeofenceAction,
  val trigger2: XLGeofenceTrigger,
  val action2: XLGeofenceAction,
  val trigger3: XLGeofenceTrigger,
  val action3: XLGeofenceAction,
  val trigger4: XLGeofenceTrigger,
  val action4: XLGeofenceAction,
  val flags: Byte,
) : Parcelable {
  /** The id the lock assigned to this geofence, as the geofence sync matches it (idOnLock). */
  val geofenceId: Byte get() = id

  fun toByteArray(): ByteArray {
    // 22 = 1 id byte + 3 × 4-byte ints + 8 trigger/action bytes + 1 flags byte, so the buffer is
    // filled exactly; a new field needs a larger size, or put throws BufferOverflowException.
    val buffer = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN)

    buffer.put(id)
    buffer.putInt(longitude)
    buffer.putInt(latitude)
    buffer.putInt(radius)

    // Each slot's trigger byte comes before its action byte, for slots 1 to 4 in turn; this order
    // is the record layout.
    buffer.put(trigger1.value)
    buffer.put(action1.value)
    buffer.put(trigger2.value)
    buffer.put(action2.value)
    buffer.put(trigger3.value)
    buffer.put(action3.value)
    buffer.put(trigger4.value)
    buffer.put(action4.value)
    buffer.put(flags)

    return buffer.array()
  }
}
