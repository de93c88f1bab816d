package app.api.adapter

import app.graphql.ChildDevice
import app.graphql.DeviceIdentity
import app.graphql.ParentDevice
import app.graphql.UserAccessData
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter as a_2
import app.graphql.AdapterCalls as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as j_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2

/**
 * Reads and writes UserAccessData. All three list fields are required, and each one goes through
 * its own adapter composition.
 */
object AccessUsersAdapter2 : a_2<UserAccessData> {
    /**
     * Each position here is the index matched in a(). Reordering this list without also reordering
     * the when branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES = listOf("accessUsers", "parents", "children")

    override fun fromJson(reader: e_2, customScalarAdapters: j_2): UserAccessData {
        var accessUsers: List<DeviceIdentity?>? = null
        var parents: List<ParentDevice?>? = null
        var children: List<ChildDevice>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The composition for each field is repeated in b(). Change both places together,
                // or written output will not read back the same way.
                0 -> accessUsers = c_2.list(c_2.nullable(c_2.obj(DeviceIdentityAdapter, false))).fromJson(reader, customScalarAdapters)
                1 -> parents = c_2.list(c_2.nullable(c_2.obj(DeviceInfoNodeAdapter, true))).fromJson(reader, customScalarAdapters)
                2 -> children = c_2.list(c_2.obj(TypenameGeofenceAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // These checks run only after the loop ends, so a key missing from the input is reported
        // by its name here.
        if (accessUsers == null) missingField(reader, "accessUsers")
        if (parents == null) missingField(reader, "parents")
        if (children == null) missingField(reader, "children")
        return UserAccessData(accessUsers, parents, children)
    }

    override fun toJson(writer: f_2, customScalarAdapters: j_2, value: UserAccessData) {
        val value = value as UserAccessData
        writer.name("accessUsers")
        c_2.list(c_2.nullable(c_2.obj(DeviceIdentityAdapter, false))).toJson(writer, customScalarAdapters, value.accessUsers)
        writer.name("parents")
        c_2.list(c_2.nullable(c_2.obj(DeviceInfoNodeAdapter, true))).toJson(writer, customScalarAdapters, value.parents)
        writer.name("children")
        c_2.list(c_2.obj(TypenameGeofenceAdapter, true)).toJson(writer, customScalarAdapters, value.children)
    }
}
