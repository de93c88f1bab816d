/*
 * Sends the updateGeofence mutation for the geofence with the given id and reads the updated
 * fields back, through the geofenceFields fragment, into UpdateGeofenceData. serializeVariables
 * writes every property as a variable in declaration order. Only name is optional, and it may be
 * left out entirely.
 */
package app.graphql

import app.api.adapter.UpdateGeofenceAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Equality compares all eight properties, including whether name is present.
 */
data class UpdateGeofenceMutation(
  @JvmField val id: String,
  @JvmField val name: Optional<String?>,
  @JvmField val lat: Double,
  @JvmField val lon: Double,
  @JvmField val radius: Int,
  @JvmField val active: Boolean,
  @JvmField val rules: String,
  @JvmField val deviceGeofenceId: Int
) : Mutation<UpdateGeofenceData> {
  /**
   * The Kotlin lon value is sent as $lon but fills the payload's long field, and name is the only
   * variable declared without a !.
   */
  override fun document(): String =
    "mutation updateGeofence(\$id: ID!, \$name: String, \$lat: Float!, \$lon: Float!, \$radius: Int!, \$active: Boolean!, \$rules: String!, \$deviceGeofenceId: Int!) { updateGeofence(id: \$id, payload: { name: \$name lat: \$lat long: \$lon radius: \$radius active: \$active rules: \$rules deviceGeofenceId: \$deviceGeofenceId } ) { __typename ...geofenceFields } }  fragment geofenceFields on Geofence { id name lat long radius active deviceGeofenceId rules }"

  override fun name(): String =
    "updateGeofence"

  override fun id(): String =
    "8ca66fa38248fcca8e51a56220a1df98bb95b06837702817069d285f451b17ed"

  override fun adapter(): Adapter<UpdateGeofenceData> =
    UpdateGeofenceAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    // The name is only written when it is present.
    if (name is Present<*>)
    {
      // For example, Optional.Absent writes no name key at all, while Present(null) writes name
      // with a JSON null, which the nullable $name accepts.
      writer.name("name")
      // This is the only value written through a wrapped adapter, because name is held as Optional
      // rather than as a plain String.
      NullableStringAdapter.toJson(writer, customScalarAdapters, name.getOrNull())
    }
    writer.name("lat")
    // Doubles and ints go through the matching Apollo adapters, so lat and lon fill the Float!
    // variables declared in the document.
    DoubleAdapter.toJson(writer, customScalarAdapters, lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, lon)
    writer.name("radius")
    IntAdapter.toJson(writer, customScalarAdapters, radius)
    writer.name("active")
    BooleanAdapter.toJson(writer, customScalarAdapters, active)
    writer.name("rules")
    StringAdapter.toJson(writer, customScalarAdapters, rules)
    writer.name("deviceGeofenceId")
    IntAdapter.toJson(writer, customScalarAdapters, deviceGeofenceId)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  companion object
}
