package app.api.adapter

import app.graphql.Device2
import app.graphql.Position
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter
import util.ArrayUtil

/**
 * Adapter for a single device: `id`, `serial` and its list of positions, with each position read
 * through PositionAdapter.
 */
object DeviceAdapter : Interceptor {
  /**
   * Array order sets the when indices in resolve: id is 0, serial 1 and positions 2.
   */
  private val RESPONSE_NAMES = ArrayUtil.asList(arrayOf("id", "serial", "positions"))

  override fun resolve(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    var id: String? = null
    var serial: String? = null
    var positions: ArrayList<Position>? = null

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
    // All three fields are required. An empty positions list is accepted; only an absent key
    // throws.
    return Device2(
      id = id ?: throwMissingField(reader, "id"),
      serial = serial ?: throwMissingField(reader, "serial"),
      positions = positions ?: throwMissingField(reader, "positions"),
    )
  }

  override fun dispatch(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    val v = value as Device2
    // Fields are written in the same order as RESPONSE_NAMES.
    val stringAdapter = Adapters.stringAdapter
    writer.name("id")
    stringAdapter.toJson(writer, customScalarAdapters, v.id)
    writer.name("serial")
    stringAdapter.toJson(writer, customScalarAdapters, v.serial)
    writer.name("positions")
    Adapters.list(Adapters.obj(PositionAdapter, false))
      .toJson(writer, customScalarAdapters, v.positions)
  }
}
