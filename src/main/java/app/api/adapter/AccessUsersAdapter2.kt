/*
 * Converts a response object with three required list fields between JSON and UserAccessData.
 * fromJson collects the fields in whatever order the JSON gives them and then rejects the object
 * if any list is absent. toJson writes the same three names through the same per-element adapters,
 * so a written value reads back the same way.
 */
package app.api.adapter

import app.graphql.ChildDevice
import app.graphql.DeviceIdentity
import app.graphql.ParentDevice
import app.graphql.UserAccessData
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import app.graphql.AdapterCalls
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AccessUsersAdapter2 : Adapter<UserAccessData> {
    /**
     * Each entry's position is the index selectName returns, so this list must stay in step with
     * the when branches below.
     */
    val RESPONSE_NAMES = listOf("accessUsers", "parents", "children")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAccessData {
        var accessUsers: List<DeviceIdentity?>? = null
        var parents: List<ParentDevice?>? = null
        var children: List<ChildDevice>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessUsers = AdapterCalls.list(AdapterCalls.nullable(AdapterCalls.obj(DeviceIdentityAdapter, false))).fromJson(reader, customScalarAdapters)
                1 -> parents = AdapterCalls.list(AdapterCalls.nullable(AdapterCalls.obj(DeviceInfoNodeAdapter, true))).fromJson(reader, customScalarAdapters)
                // Unlike the other two lists, children elements are not wrapped as nullable, which
                // matches the non-null item type of List<ChildDevice>.
                2 -> children = AdapterCalls.list(AdapterCalls.obj(TypenameGeofenceAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in this order, so when several keys are absent only "accessUsers" is
        // reported. missingField returns Nothing, so all three values are non-null by the
        // constructor call.
        if (accessUsers == null) missingField(reader, "accessUsers")
        if (parents == null) missingField(reader, "parents")
        if (children == null) missingField(reader, "children")
        return UserAccessData(accessUsers, parents, children)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAccessData) {
        writer.name("accessUsers")
        AdapterCalls.list(AdapterCalls.nullable(AdapterCalls.obj(DeviceIdentityAdapter, false))).toJson(writer, customScalarAdapters, value.accessUsers)
        writer.name("parents")
        AdapterCalls.list(AdapterCalls.nullable(AdapterCalls.obj(DeviceInfoNodeAdapter, true))).toJson(writer, customScalarAdapters, value.parents)
        writer.name("children")
        AdapterCalls.list(AdapterCalls.obj(TypenameGeofenceAdapter, true)).toJson(writer, customScalarAdapters, value.children)
    }
}
