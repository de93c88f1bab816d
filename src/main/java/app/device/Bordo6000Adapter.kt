/*
 * Reads and writes the members of a Bordo6000 device object as an OnBordo6000 value. read walks
 * the names of an object the caller has already opened and fills one local per field. It then
 * fails if deviceId or fingerprints never appeared. write emits the same six names in a fixed
 * order. Neither method opens or closes the object, so a wrapper such as Bordo6000WrapperAdapter
 * does that, and it may rewind the reader before calling read.
 */
package app.device

import app.device.Fingerprint2
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
object Bordo6000Adapter {
  /**
   * A name's index in this list is its case number in read's when, so reordering or inserting a
   * name means renumbering those cases.
   */
  val RESPONSE_NAMES: List<String> = listOf("deviceId", "fingerprints", "preAlarmDelay", "preAlarmVolumeLevel", "volumeLevel", "alarmFunction")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBordo6000 {
    var deviceId: String? = null
    var fingerprints: List<Fingerprint2>? = null
    var preAlarmDelay: Int? = null
    var preAlarmVolumeLevel: Int? = null
    var volumeLevel: Int? = null
    var alarmFunction: Boolean? = null
    // Fields may arrive in any order; the loop stops at the first selectName result outside 0 to
    // 5.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each fingerprint object, and list() expects a JSON array of them.
        1 -> fingerprints = TypedFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        2 -> preAlarmDelay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> preAlarmVolumeLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> volumeLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> alarmFunction = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only deviceId and fingerprints are required. The four settings stay null when absent, and
    // missingField ends the read with an error.
    if (deviceId == null) {
      missingField(reader, "deviceId")
    }
    if (fingerprints == null) {
      missingField(reader, "fingerprints")
    }
    return OnBordo6000(
      deviceId = deviceId,
      fingerprints = fingerprints,
      preAlarmDelay = preAlarmDelay,
      preAlarmVolumeLevel = preAlarmVolumeLevel,
      volumeLevel = volumeLevel,
      alarmFunction = alarmFunction
    )
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnBordo6000,
  ) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("fingerprints")
    TypedFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.fingerprints)
    writer.name("preAlarmDelay")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.preAlarmDelay)
    writer.name("preAlarmVolumeLevel")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.preAlarmVolumeLevel)
    writer.name("volumeLevel")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.volumeLevel)
    writer.name("alarmFunction")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.alarmFunction)
  }
}
