/*
 * Converts one position fix between JSON and Position: a required id, lat, long and timestamp,
 * plus an optional satellites count. fromJson accepts keys in any order and checks the required
 * ones only after the object ends. toJson writes all five keys in a fixed order. The timestamp is
 * an Instant handled by the adapter that customScalarAdapters supplies for InstantAdapter.type, so
 * that adapter must be registered there for both directions.
 */
package app.api.adapter

import app.graphql.Position
import app.graphql.AdapterCalls as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.input.InstantAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import java.time.Instant

object PositionAdapter : Adapter<Position> {
  private val RESPONSE_NAMES = arrayOf("id", "lat", "long", "satellites", "timestamp").asList()

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Position {
    var id: String? = null
    var lat: Double? = null
    // Holds the value of the JSON key long, which is passed on as the Position parameter long.
    var lon: Double? = null
    var satellites: Int? = null
    var timestamp: Instant? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lat = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> lon = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
        // This field is optional: when absent it stays null and is never reported as missing.
        3 -> satellites = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> timestamp = customScalarAdapters
          .adapterFor<Instant>(InstantAdapter.type)
          .fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // For {"id":"p1","lat":1.5,"long":2.5,"timestamp":...}, the result has satellites null. The
    // same object without lat throws.
    return Position(
      id = id ?: missingField(reader, "id"),
      lat = lat
        ?: missingField(reader, "lat"),
      long = lon ?: missingField(reader, "long"),
      satellites = satellites,
      timestamp = timestamp ?: missingField(reader, "timestamp"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Position,
  ) {
    val v = value as Position
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, v.id)
    writer.name("lat")
    val doubleAdapter = Adapters.doubleAdapter
    doubleAdapter.toJson(writer, customScalarAdapters, v.lat)
    writer.name("long")
    doubleAdapter.toJson(writer, customScalarAdapters, v.long)
    writer.name("satellites")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, v.satellites)
    writer.name("timestamp")
    customScalarAdapters
      .adapterFor<Instant>(InstantAdapter.type)
      .toJson(writer, customScalarAdapters, v.timestamp)
  }
}
