package app.api.adapter

import app.graphql.ChildDevice
import app.graphql.DeviceIdentity
import app.graphql.ParentDevice
import app.graphql.UserAccessData
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Reads and writes UserAccessData. All three list fields are required, and each one goes through
 * its own adapter composition.
 */
object AccessUsersAdapter2 : a_2 {
    /**
     * Each position here is the index matched in a(). Reordering this list without also reordering
     * the when branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES = listOf("accessUsers", "parents", "children")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var accessUsers: List<DeviceIdentity?>? = null
        var parents: List<ParentDevice?>? = null
        var children: List<ChildDevice>? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                // The composition for each field is repeated in b(). Change both places together,
                // or written output will not read back the same way.
                0 -> accessUsers = c_2.a(c_2.b(c_2.c(DeviceIdentityAdapter, false))).c(reader, customScalarAdapters)
                1 -> parents = c_2.a(c_2.b(c_2.c(DeviceInfoNodeAdapter, true))).c(reader, customScalarAdapters)
                2 -> children = c_2.a(c_2.c(TypenameGeofenceAdapter, true)).c(reader, customScalarAdapters)
                else -> break
            }
        }
        // These checks run only after the loop ends, so a key missing from the input is reported
        // by its name here.
        if (accessUsers == null) j7_2.d(reader, "accessUsers")
        if (parents == null) j7_2.d(reader, "parents")
        if (children == null) j7_2.d(reader, "children")
        return UserAccessData(accessUsers, parents, children)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        val value = value as UserAccessData
        writer.k0("accessUsers")
        c_2.a(c_2.b(c_2.c(DeviceIdentityAdapter, false))).e(writer, customScalarAdapters, value.accessUsers)
        writer.k0("parents")
        c_2.a(c_2.b(c_2.c(DeviceInfoNodeAdapter, true))).e(writer, customScalarAdapters, value.parents)
        writer.k0("children")
        c_2.a(c_2.c(TypenameGeofenceAdapter, true)).e(writer, customScalarAdapters, value.children)
    }
}
