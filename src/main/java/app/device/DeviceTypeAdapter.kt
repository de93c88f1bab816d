/*
 * Reads a device object whose shape depends on its __typename. It first scans for __typename.
 * Then, for each of seven type names, it tests whether the type condition holds and, if so,
 * rewinds and reads the whole object again with that type's fragment adapter. The result is a
 * Device2 holding the type name plus one field per fragment, null where the condition does not
 * hold. Rewinding requires a buffered reader, which DeviceAdapter4 provides with obj(true);
 * writing emits __typename followed by the fields of every non-null fragment in the same object.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object DeviceTypeAdapter : Adapter<Device2> {
  /**
   * Only __typename is selected in this first pass; the fragment adapters read the other fields
   * later.
   */
  public val fieldNames: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Device2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    // A missing __typename throws IllegalStateException with this message, before any fragment is
    // read.
    checkNotNull(typename) {
      "__typename was not found"
    }
    // Each fragment whose type condition matches re-reads the same object from the start.
    val fingerprintScanner =
        if (possibleTypes("FingerprintScanner").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The first pass has already moved past __typename, so the reader goes back to the object's
      // first field before the fragment adapter reads.
      reader.rewind()
      DeviceDetailsAdapter.readDeviceDetails(reader, customScalarAdapters)
    } else {
      null
    }
    // For a typename of "Keypad" only this condition holds among the seven, so keypad is read and
    // the other six fields stay null.
    val keypad =
        if (possibleTypes("Keypad").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      LanlaVelSettingsAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val remoteControl =
        if (possibleTypes("RemoteControl").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      RemoteControlAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val lanlaVel =
        if (possibleTypes("LanlaVel").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      LanlaVelAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val smartXRemoteControl =
        if (possibleTypes("SmartXRemoteControl").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      SmartXRemoteControlAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val windowDrive =
        if (possibleTypes("WindowDrive").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      DeviceSettingsAdapter.readDeviceSettings(reader, customScalarAdapters)
    } else {
      null
    }
    val smartXObteLio =
        if (possibleTypes("SmartXObteLio").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      DeviceInfoAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    return Device2(
        typename = typename,
        fingerprintScanner = fingerprintScanner,
        keypad = keypad,
        remoteControl = remoteControl,
        lanlaVel = lanlaVel,
        smartXRemoteControl = smartXRemoteControl,
        windowDrive = windowDrive,
        smartXObteLio = smartXObteLio
    )
  }

  /**
   * The caller opens and closes the object; this adds only names and values.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Device2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragments write into the object the caller has open, so their fields follow __typename in
    // the order of the checks below; a null fragment writes nothing.
    if (value.fingerprintScanner != null) {
      DeviceDetailsAdapter.writeDeviceDetails(writer, customScalarAdapters, value.fingerprintScanner)
    }
    if (value.keypad != null) {
      LanlaVelSettingsAdapter.write(writer, customScalarAdapters, value.keypad)
    }
    if (value.remoteControl != null) {
      RemoteControlAdapter.write(writer, customScalarAdapters, value.remoteControl)
    }
    if (value.lanlaVel != null) {
      LanlaVelAdapter.toJson(writer, customScalarAdapters, value.lanlaVel)
    }
    if (value.smartXRemoteControl != null) {
      SmartXRemoteControlAdapter.write(writer, customScalarAdapters, value.smartXRemoteControl)
    }
    if (value.windowDrive != null) {
      DeviceSettingsAdapter.writeDeviceSettings(writer, customScalarAdapters, value.windowDrive)
    }
    if (value.smartXObteLio != null) {
      DeviceInfoAdapter.write(writer, customScalarAdapters, value.smartXObteLio)
    }
  }
}
