/*
 * Converts the members of a door lock object to and from DoorLock. read collects up to fourteen
 * fields, in any order, from an object the caller has opened. It fails through missingField when
 * any of the eight non-null fields is absent, then builds DoorLock positionally. write emits all
 * fourteen names in list order, including nulls. DeviceAdapter2 calls read after rewinding the
 * reader when the typename matches DoorLock.
 */
package app.device

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
object DoorLockAdapter {
  /**
   * Each name's position is its case number in read. The first eight, deviceId through
   * keyPanelConfiguration, are the required ones.
   */
  val RESPONSE_NAMES: List<String> = listOf("deviceId", "acousticSignal", "doorLatch", "doorLatchHoldingTime", "doorLatchTorque", "drivingSpeed", "isActiveAutoLock", "keyPanelConfiguration", "timeFrom", "timeTo", "utcOffset", "lockAndGoDelay", "ledBrightness", "keyTones")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoorLock {
    var deviceId: String? = null
    var acousticSignal: Int? = null
    var doorLatch: Int? = null
    var doorLatchHoldingTime: Int? = null
    var doorLatchTorque: Int? = null
    var drivingSpeed: Int? = null
    var isActiveAutoLock: Boolean? = null
    var keyPanelConfiguration: Int? = null
    var timeFrom: Int? = null
    var timeTo: Int? = null
    var utcOffset: Int? = null
    var lockAndGoDelay: Int? = null
    var ledBrightness: Int? = null
    var keyTones: Boolean? = null
    // Any order of names works; the loop ends at the first selectName result outside 0 to 13,
    // leaving unread fields null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
        // IntAdapter and BooleanAdapter reject a JSON null for the required fields, whereas the
        // Nullable adapters from case 8 on accept one.
        1 -> acousticSignal = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> doorLatch = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> doorLatchHoldingTime = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> doorLatchTorque = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> drivingSpeed = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> isActiveAutoLock = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> keyPanelConfiguration = IntAdapter.fromJson(reader, customScalarAdapters)
        // timeFrom, timeTo and utcOffset are kept as plain Ints with no range check here.
        8 -> timeFrom = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> timeTo = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        10 -> utcOffset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        11 -> lockAndGoDelay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        12 -> ledBrightness = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        13 -> keyTones = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in list order, so when several required fields are missing the error names
    // the first, e.g. doorLatch before drivingSpeed.
    if (deviceId == null) {
      missingField(reader, "deviceId")
    }
    if (acousticSignal == null) {
      missingField(reader, "acousticSignal")
    }
    if (doorLatch == null) {
      missingField(reader, "doorLatch")
    }
    if (doorLatchHoldingTime == null) {
      missingField(reader, "doorLatchHoldingTime")
    }
    if (doorLatchTorque == null) {
      missingField(reader, "doorLatchTorque")
    }
    if (drivingSpeed == null) {
      missingField(reader, "drivingSpeed")
    }
    if (isActiveAutoLock == null) {
      missingField(reader, "isActiveAutoLock")
    }
    if (keyPanelConfiguration == null) {
      missingField(reader, "keyPanelConfiguration")
    }

    // Arguments are positional and must follow DoorLock's constructor order. Swapping two Int
    // arguments would still compile but store values in the wrong fields.
    return DoorLock(
            deviceId,
            acousticSignal,
            doorLatch,
            doorLatchHoldingTime,
            doorLatchTorque,
            drivingSpeed,
            isActiveAutoLock,
            keyPanelConfiguration,
                timeFrom,
                timeTo,
                utcOffset,
                lockAndGoDelay,
                ledBrightness,
                keyTones
    )
  }

  /**
   * Writes names only into an object the caller opened, and always all fourteen, so an optional
   * field that was null is written as an explicit JSON null.
   */
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DoorLock,
  ) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("acousticSignal")
    IntAdapter.toJson(writer, customScalarAdapters, value.acousticSignal)
    writer.name("doorLatch")
    IntAdapter.toJson(writer, customScalarAdapters, value.doorLatch)
    writer.name("doorLatchHoldingTime")
    IntAdapter.toJson(writer, customScalarAdapters, value.doorLatchHoldingTime)
    writer.name("doorLatchTorque")
    IntAdapter.toJson(writer, customScalarAdapters, value.doorLatchTorque)
    writer.name("drivingSpeed")
    IntAdapter.toJson(writer, customScalarAdapters, value.drivingSpeed)
    writer.name("isActiveAutoLock")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isActiveAutoLock)
    writer.name("keyPanelConfiguration")
    IntAdapter.toJson(writer, customScalarAdapters, value.keyPanelConfiguration)
    // From here on the Nullable adapters allow null values, matching the nullable DoorLock
    // properties.
    writer.name("timeFrom")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
    writer.name("timeTo")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeTo)
    writer.name("utcOffset")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.utcOffset)
    writer.name("lockAndGoDelay")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.lockAndGoDelay)
    writer.name("ledBrightness")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.ledBrightness)
    writer.name("keyTones")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.keyTones)
  }
}
