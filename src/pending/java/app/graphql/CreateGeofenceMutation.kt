package app.graphql

import app.api.adapter.CreateGeofenceAdapter
import app.ui3.o7_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import app.graphql.model.z_2
import h7.f_2

data class CreateGeofenceMutation(
    val lat: Double,
    val lon: Double,
    val radius: Int,
    val deviceGeofenceId: Int,
    val name: o7_2<String?>,
    val deviceId: String,
    val rules: String,
    val active: Boolean) : t_2
{
    override fun a() = "createGeofence"
    override fun b(): v_2 = c_2.c(CreateGeofenceAdapter, false)
    override fun c() = "84af38e80b6c24660929d3fc431e3b1e1d745b7b26793be90ac70a7edf104bb2"
    // $name is the only variable without "!", so it is the only optional one. The payload sends
    // lon under the field name long. lat and lon are Doubles, matching GraphQL's double-precision
    // Float.
    override fun d() = "mutation createGeofence(\$name: String, \$lat: Float!, \$lon: Float!, \$radius: Int!, \$active: Boolean!, \$deviceId: ID!, \$rules: String!, \$deviceGeofenceId: Int!) { createGeofence(payload: { name: \$name lat: \$lat long: \$lon radius: \$radius active: \$active deviceId: \$deviceId rules: \$rules deviceGeofenceId: \$deviceGeofenceId } ) { __typename ...geofenceFields } }  fragment geofenceFields on Geofence { id name lat long radius active deviceGeofenceId rules }"
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // When name is not a z_2, the key is left out altogether, so the nullable $name stays
        // unset rather than being sent.
        if (name is z_2) {
            writer.k0("name")
            c_2.d(c_2.i).d(writer, customScalarAdapters, name)
        }
        writer.k0("lat")
        c_2.c.b(writer, customScalarAdapters, lat)
        writer.k0("lon")
        c_2.c.b(writer, customScalarAdapters, lon)
        writer.k0("radius")
        c_2.b.b(writer, customScalarAdapters, radius)
        writer.k0("active")
        c_2.f.b(writer, customScalarAdapters, active)
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)
        writer.k0("rules")
        c_2.a.b(writer, customScalarAdapters, rules)
        writer.k0("deviceGeofenceId")
        c_2.b.b(writer, customScalarAdapters, deviceGeofenceId)
    }

    // Hashes in the document's variable order, not the constructor order. equals still compares
    // all eight properties, so the two stay consistent.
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

    override fun toString() = "CreateGeofenceMutation(name=$name, lat=$lat, lon=$lon, radius=$radius, active=$active, deviceId=$deviceId, rules=$rules, deviceGeofenceId=$deviceGeofenceId)"
}
