/*
 * Defines the removeDevice mutation, which sends a device ID and reads the reply into
 * RemoveDeviceData through RemoveDeviceAdapter.
 */
package app.graphql

import app.api.adapter.RemoveDeviceAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class RemoveDeviceMutation(val deviceId: String) : Mutation<RemoveDeviceData> {

    override fun name(): String = "removeDevice"

    override fun adapter(): com.apollographql.apollo.api.Adapter<RemoveDeviceData> {
        return RemoveDeviceAdapter.obj(false)
    }

    override fun id(): String {
        return "17b30a1b083e65808632db216abc3d773c9bd54e795b0ba84575c204362f445c"
    }

    override fun document(): String {
        // removeDevice has no selection set, so it resolves to a scalar or enum value rather than
        // an object.
        return "mutation removeDevice(\$deviceId: ID!) { removeDevice(id: \$deviceId) }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        // The deviceId key must match the $deviceId name in document(), or the server will report
        // the required variable as missing.
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    }
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object

}
