package app.graphql

import app.api.adapter.UpdateGeofenceAdapter
import app.ui3.o7_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import app.graphql.model.z_2
import h7.f_2

data class UpdateGeofenceMutation(
  @JvmField val id: String,
  @JvmField val name: o7_2<String?>,
  @JvmField val lat: Double,
  @JvmField val lon: Double,
  @JvmField val radius: Int,
  @JvmField val active: Boolean,
  @JvmField val rules: String,
  @JvmField val deviceGeofenceId: Int
) : t_2 {
  /**
   * $lon is sent as the server field long, and $name is the only nullable variable.
   */
  override fun d(): String =
    "mutation updateGeofence(\$id: ID!, \$name: String, \$lat: Float!, \$lon: Float!, \$radius: Int!, \$active: Boolean!, \$rules: String!, \$deviceGeofenceId: Int!) { updateGeofence(id: \$id, payload: { name: \$name lat: \$lat long: \$lon radius: \$radius active: \$active rules: \$rules deviceGeofenceId: \$deviceGeofenceId } ) { __typename ...geofenceFields } }  fragment geofenceFields on Geofence { id name lat long radius active deviceGeofenceId rules }"

  override fun a(): String =
    "updateGeofence"

  override fun c(): String =
    "8ca66fa38248fcca8e51a56220a1df98bb95b06837702817069d285f451b17ed"

  override fun b(): v_2 =
    c_2.c(UpdateGeofenceAdapter, false)

  /**
   * Every variable except name is non-null in the document, so each of those keys is always
   * written.
   */
  override fun e(writer: f_2, customScalarAdapters: j_2) {
    writer.k0("id")
    c_2.a.b(writer, customScalarAdapters, id)
    // The name is only written when it is present.
    if (name is z_2<*>)
    {
      writer.k0("name")
      // This is the only value written through a wrapped adapter, because name is held as o7_2
      // rather than as a plain String.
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
    writer.k0("rules")
    c_2.a.b(writer, customScalarAdapters, rules)
    writer.k0("deviceGeofenceId")
    // deviceGeofenceId is an Int, separate from the ID-typed id written first.
    c_2.b.b(writer, customScalarAdapters, deviceGeofenceId)
  }

  companion object
}
