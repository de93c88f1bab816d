/*
 * Decodes a device object into HtpDevice. A first pass over the names reads the shared fields.
 * Each of ten type conditions is then tested against __typename, and every match rewinds the
 * reader so that type's adapter reads its own fields into a separate property. Several conditions
 * can match one typename, and each non-matching property stays null. toJson writes the four shared
 * fields, then the members of every non-null fragment value into the same open object, in the
 * order fromJson checks them.
 */
package app.device

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
object DeviceAdapter2 : Adapter<Any> {
  /**
   * Positions here are the case numbers in fromJson's when. Fragment-specific fields are read by
   * the fragment adapters after a rewind, not through this list.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "deviceId", "serial")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HtpDevice {
    var __typename: String? = null
    var name: String? = null
    var deviceId: String? = null
    var serial: String? = null
    // The loop ends at the first selectName result outside 0 to 3.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // name is the one shared field that may be null or absent without an error.
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> serial = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every fragment test below needs the typename, so a missing one fails here with
    // IllegalStateException before any rewind.
    check(__typename != null) {
      "__typename was not found"
    }
    // Both values are passed to every evaluate call alongside the typename, which decides each
    // branch.
    val falseVariables = customScalarAdapters.falseVariables
    val deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
    // Each matching fragment re-reads the same object from its start.
    var ondoorlock: DoorLock? = null
    if (possibleTypes("DoorLock").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      ondoorlock = DoorLockAdapter.read(reader, customScalarAdapters)
    }
    var onfingerprintscanner: FingerprintScanner? = null
    // FingerprintScanner data is read through DeviceDetailsAdapter.readDeviceDetails, so the
    // adapter name does not match the type; writing uses writeDeviceDetails.
    if (possibleTypes("FingerprintScanner").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onfingerprintscanner = DeviceDetailsAdapter.readDeviceDetails(reader, customScalarAdapters)
    }
    var onkeypad: Keypad2? = null
    // The Keypad condition yields a Keypad2 from LanlaVelSettingsAdapter, while the separate
    // LanlaVel condition below uses LanlaVelAdapter.
    if (possibleTypes("Keypad").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onkeypad = LanlaVelSettingsAdapter.fromJson(reader, customScalarAdapters)
    }
    var onremotecontrol: RemoteControl? = null
    if (possibleTypes("RemoteControl").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onremotecontrol = RemoteControlAdapter.read(reader, customScalarAdapters)
    }
    var onkeygarage: LanlaVel? = null
    // The local is named onkeygarage but holds the LanlaVel fragment and fills the lanlaVel
    // property.
    if (possibleTypes("LanlaVel").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onkeygarage = LanlaVelAdapter.fromJson(reader, customScalarAdapters)
    }
    var onsmartxremotecontrol: SmartXRemoteControl? = null
    if (possibleTypes("SmartXRemoteControl").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onsmartxremotecontrol = SmartXRemoteControlAdapter.read(reader, customScalarAdapters)
    }
    var onwindowdrive: WindowDrive? = null
    if (possibleTypes("WindowDrive").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onwindowdrive = DeviceSettingsAdapter.readDeviceSettings(reader, customScalarAdapters)
    }
    var onsmartxwifibridge: SmartXObteLio? = null
    // The SmartXObteLio condition stores its DeviceInfoAdapter result in onsmartxwifibridge, which
    // becomes smartXObteLio.
    if (possibleTypes("SmartXObteLio").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onsmartxwifibridge = DeviceInfoAdapter.read(reader, customScalarAdapters)
    }
    var onDoorLockCylinder: Cylinder? = null
    // DoorLockCylinder maps to the cylinder property, read by CylinderAdapter.fromJson.
    if (possibleTypes("DoorLockCylinder").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onDoorLockCylinder = CylinderAdapter.fromJson(reader, customScalarAdapters)
    }
    var oncamera: Camera? = null
    if (possibleTypes("Camera").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      oncamera = ConnectedDeviceAdapter.read(reader, customScalarAdapters)
    }
    // Required-field checks run after all fragment reads, so an error from a fragment adapter
    // surfaces before a missing deviceId or serial is reported.
    if (deviceId == null) {
      missingField(reader, "deviceId")
    }
    if (serial == null) {
      missingField(reader, "serial")
    }
    return HtpDevice(
      __typename =  __typename,
      name = name,
      deviceId = deviceId,
      serial = serial,
      doorLock = ondoorlock,
      fingerprintScanner = onfingerprintscanner,
      keypad = onkeypad,
      remoteControl = onremotecontrol,
      lanlaVel = onkeygarage,
      smartXRemoteControl = onsmartxremotecontrol,
      windowDrive = onwindowdrive,
      smartXObteLio = onsmartxwifibridge,
      cylinder = onDoorLockCylinder,
      camera = oncamera
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // A value that is not an HtpDevice fails this cast with ClassCastException.
    val pojo = value as HtpDevice
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, pojo.__typename)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, pojo.name)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, pojo.deviceId)
    writer.name("serial")
    StringAdapter.toJson(writer, customScalarAdapters, pojo.serial)
    // Each fragment's members go into the same object after the shared fields; a null fragment
    // writes nothing.
    val ondoorlock = pojo.doorLock
    if (ondoorlock !== null) {
      DoorLockAdapter.write(writer, customScalarAdapters, ondoorlock)
    }  
    val onfingerprintscanner = pojo.fingerprintScanner
    if (onfingerprintscanner !== null) {
      DeviceDetailsAdapter.writeDeviceDetails(writer, customScalarAdapters, onfingerprintscanner)
    }  
    val onkeypad = pojo.keypad
    if (onkeypad !== null) {
      LanlaVelSettingsAdapter.toJson(writer, customScalarAdapters, onkeypad)
    }  
    val onremotecontrol = pojo.remoteControl
    if (onremotecontrol !== null) {
      RemoteControlAdapter.write(writer, customScalarAdapters, onremotecontrol)
    }  
    val onkeygarage = pojo.lanlaVel
    if (onkeygarage !== null) {
      LanlaVelAdapter.toJson(writer, customScalarAdapters, onkeygarage)
    }  
    val onsmartxremotecontrol = pojo.smartXRemoteControl
    if (onsmartxremotecontrol !== null) {
      SmartXRemoteControlAdapter.write(writer, customScalarAdapters, onsmartxremotecontrol)
    }  
    val onwindowdrive = pojo.windowDrive
    if (onwindowdrive !== null) {
      DeviceSettingsAdapter.writeDeviceSettings(writer, customScalarAdapters, onwindowdrive)
    }  
    val onsmartxwifibridge = pojo.smartXObteLio
    if (onsmartxwifibridge !== null) {
      DeviceInfoAdapter.write(writer, customScalarAdapters, onsmartxwifibridge)
    }  
    val onDoorLockCylinder = pojo.cylinder
    if (onDoorLockCylinder !== null) {
      CylinderAdapter.toJson(writer, customScalarAdapters, onDoorLockCylinder)
    }  
    val oncamera = pojo.camera
    if (oncamera !== null) {
      ConnectedDeviceAdapter.write(writer, customScalarAdapters, oncamera)
    }  
  }
}
