/*
 * Converts one device object, with a required id, serial and positions list, between JSON and
 * Device2. fromJson gathers the three fields in any key order through selectName, and each element
 * of the positions list goes through PositionAdapter. Each field is checked only after the object
 * ends. toJson writes id, serial and positions in that fixed order with the same list adapter.
 */
package app.api.adapter

import app.graphql.Device2
import app.graphql.Position
import app.graphql.AdapterCalls as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter


object DeviceAdapter : Adapter<Device2> {
  private val RESPONSE_NAMES = arrayOf("id", "serial", "positions").asList()

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Device2 {
    var id: String? = null
    var serial: String? = null
    var positions: List<Position>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> serial = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> positions = Adapters.list(
          Adapters.obj(PositionAdapter, false),
        ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in argument order, so when several keys are absent the error names id first.
    // The positions list is copied into a new ArrayList.
    return Device2(
      id ?: missingField(reader, "id"),
      serial ?: missingField(reader, "serial"),
      ArrayList(positions ?: missingField(reader, "positions")),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Device2,
  ) {
    val v = value as Device2
    val stringAdapter = Adapters.stringAdapter
    writer.name("id")
    stringAdapter.toJson(writer, customScalarAdapters, v.id)
    writer.name("serial")
    stringAdapter.toJson(writer, customScalarAdapters, v.serial)
    writer.name("positions")
    Adapters.list(Adapters.obj(PositionAdapter, false))
      .toJson(writer, customScalarAdapters, v.positions as List<Position>)
  }
}
