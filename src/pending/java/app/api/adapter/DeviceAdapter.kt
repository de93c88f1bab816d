package app.api.adapter

import app.graphql.Device2
import app.graphql.Position
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.ArrayUtil
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter

/**
 * Adapter for a single device: `id`, `serial` and its list of positions, with each position read
 * through PositionAdapter.
 */
object DeviceAdapter : Adapter<Device2> {
  /**
   * Array order sets the when indices in resolve: id is 0, serial 1 and positions 2.
   */
  private val RESPONSE_NAMES = ArrayUtil.asList(arrayOf("id", "serial", "positions"))

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Device2 {
    var id: String? = null
    var serial: String? = null
    var positions: ArrayList<Position>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> serial = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> positions = PositionAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. An empty positions list is accepted; only an absent key
    // throws.
    return Device2(
      id = id ?: missingField(reader, "id"),
      serial = serial ?: missingField(reader, "serial"),
      positions = positions ?: missingField(reader, "positions"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Device2,
  ) {
    val v = value as Device2
    // Fields are written in the same order as RESPONSE_NAMES.
    val StringAdapter = StringAdapter
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, v.id)
    writer.name("serial")
    StringAdapter.toJson(writer, customScalarAdapters, v.serial)
    writer.name("positions")
    PositionAdapter.obj(false).list()
      .toJson(writer, customScalarAdapters, v.positions)
  }
}
