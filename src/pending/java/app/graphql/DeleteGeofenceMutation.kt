package app.graphql

import app.api.adapter.DeleteGeofenceAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import app.graphql.model.w
import h7.f_2

data class DeleteGeofenceMutation(
    val id: String
) : t_2 {

    override fun a(): String = "deleteGeofence"

    override fun b(): v_2<w> = c_2.c(DeleteGeofenceAdapter, false)

    // Hash identifying the operation document
    override fun c(): String = "f801622546c97026fa355ae71418e249d609c1cd7b25a65ce9a7d690eba63d18"

    override fun d(): String = DOCUMENT

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("id")
        c_2.a.b(writer, customScalarAdapters, id)
    }

    companion object {
        /**
         * deleteGeofence has no selection set, so its result is a scalar or enum. id is the only
         * variable, and it is required.
         */
        val DOCUMENT: String
            get() = "mutation deleteGeofence(\$id: ID!) { deleteGeofence(id: \$id) }"
    }
}
