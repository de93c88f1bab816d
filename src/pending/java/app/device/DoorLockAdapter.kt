package app.device

import app.ui3.missingField
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import h7.JsonReader
import h7.JsonWriter

@Suppress("NAME_SHADOWING")
object DoorLockAdapter {
  /**
   * Each name's position is the branch number in read: 0 is deviceId and 13 is keyTones. Keep the
   * list and the branches in step.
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
    // Any index outside 0..13 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deviceId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> acousticSignal = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> doorLatch = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> doorLatchHoldingTime = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> doorLatchTorque = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> drivingSpeed = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> isActiveAutoLock = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> keyPanelConfiguration = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> timeFrom = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> timeTo = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        10 -> utcOffset = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        11 -> lockAndGoDelay = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        12 -> ledBrightness = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        13 -> keyTones = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The first eight fields are required. DoorLock takes them as non-null, which compiles only
    // because missingField does not return, so each check is also what narrows the type.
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

    // Arguments are positional and most are Int, so they must follow DoorLock's declaration order.
    // Swapping two Int values compiles without error.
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

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DoorLock,
  ) {
    // Writes all fourteen names, nullable ones included, into the caller's open object.
    writer.name("deviceId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("acousticSignal")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.acousticSignal)
    writer.name("doorLatch")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.doorLatch)
    writer.name("doorLatchHoldingTime")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.doorLatchHoldingTime)
    writer.name("doorLatchTorque")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.doorLatchTorque)
    writer.name("drivingSpeed")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.drivingSpeed)
    writer.name("isActiveAutoLock")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isActiveAutoLock)
    writer.name("keyPanelConfiguration")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.keyPanelConfiguration)
    writer.name("timeFrom")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
    writer.name("timeTo")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeTo)
    writer.name("utcOffset")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.utcOffset)
    writer.name("lockAndGoDelay")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.lockAndGoDelay)
    writer.name("ledBrightness")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.ledBrightness)
    writer.name("keyTones")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.keyTones)
  }
}
