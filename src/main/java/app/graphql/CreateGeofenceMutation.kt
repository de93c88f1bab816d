/*
 * Creates a geofence for a device. The centre, radius, active flag, rules text, device-side
 * geofence number and optional name are sent as variables. CreateGeofenceAdapter reads the new
 * geofence's fields into CreateGeofenceData. serializeVariables writes the seven required keys on
 * every call and writes the name only when it is Present. equals comes from the data class and
 * covers all eight properties; hashCode and toString are written out by hand.
 */
package app.graphql

import app.api.adapter.CreateGeofenceAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

data class CreateGeofenceMutation(
    val lat: Double,
    val lon: Double,
    val radius: Int,
    val deviceGeofenceId: Int,
    val name: Optional<String?>,
    val deviceId: String,
    val rules: String,
    val active: Boolean) : Mutation<CreateGeofenceData>
{
    override fun name(): String = "createGeofence"
    override fun adapter(): Adapter<CreateGeofenceData> = CreateGeofenceAdapter.obj(false)
    override fun id(): String = "84af38e80b6c24660929d3fc431e3b1e1d745b7b26793be90ac70a7edf104bb2"
    /**
     * The variable $lon feeds the server argument named long. lat and lon are declared Float!, and
     * DoubleAdapter writes them as JSON numbers. The fragment asks for the stored geofence's id
     * plus every field sent.
     */
    override fun document(): String = "mutation createGeofence(\$name: String, \$lat: Float!, \$lon: Float!, \$radius: Int!, \$active: Boolean!, \$deviceId: ID!, \$rules: String!, \$deviceGeofenceId: Int!) { createGeofence(payload: { name: \$name lat: \$lat long: \$lon radius: \$radius active: \$active deviceId: \$deviceId rules: \$rules deviceGeofenceId: \$deviceGeofenceId } ) { __typename ...geofenceFields } }  fragment geofenceFields on Geofence { id name lat long radius active deviceGeofenceId rules }"
    /**
     * Keys are written in the order the document declares its variables, not constructor order.
     * Every key except name is non-null in the document, so none of them may be skipped.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // When name is not a Present, the key is left out altogether, so the nullable $name stays
        // unset rather than being sent.
        if (name is Present<*>) {
            writer.name("name")
            // A Present that holds null writes an explicit JSON null, which differs from leaving
            // the key out as the Absent case does.
            NullableStringAdapter.toJson(writer, customScalarAdapters, name.getOrNull())
        }
        writer.name("lat")
        DoubleAdapter.toJson(writer, customScalarAdapters, lat)
        writer.name("lon")
        DoubleAdapter.toJson(writer, customScalarAdapters, lon)
        writer.name("radius")
        IntAdapter.toJson(writer, customScalarAdapters, radius)
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, active)
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
        writer.name("rules")
        StringAdapter.toJson(writer, customScalarAdapters, rules)
        writer.name("deviceGeofenceId")
        IntAdapter.toJson(writer, customScalarAdapters, deviceGeofenceId)
    }

    /**
     * Folds all eight properties in with the multiplier 31, in the same order as
     * serializeVariables, and lets Int overflow wrap. Because equals also compares all eight,
     * equal mutations always hash alike. Worked example: two mutations that differ only in radius
     * by 1 have hashes that differ by 31^4 = 923521, since four more multiplications follow
     * radius.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + lat.hashCode()
        result = result * 31 + lon.hashCode()
        result = result * 31 + radius.hashCode()
        result = result * 31 + active.hashCode()
        result = result * 31 + deviceId.hashCode()
        result = result * 31 + rules.hashCode()
        result = result * 31 + deviceGeofenceId.hashCode()
        return result
    }

    /**
     * Lists fields in the document's order rather than constructor order.
     */
    override fun toString() = "CreateGeofenceMutation(name=$name, lat=$lat, lon=$lon, radius=$radius, active=$active, deviceId=$deviceId, rules=$rules, deviceGeofenceId=$deviceGeofenceId)"

  /**
   * Response parsing starts at a field named data of the Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
