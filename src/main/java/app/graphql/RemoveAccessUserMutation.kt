/*
 * Defines the removeAccessUser mutation, which removes one access user from a device. The
 * removeUser payload is built inline in the document from two ID variables. RemoveUserAdapter
 * parses the response into RemoveUserData. The document gives removeUser no selection set.
 */
package app.graphql

import app.api.adapter.RemoveUserAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class RemoveAccessUserMutation(
    val deviceId: String,
    val accessUserId: String,
) : Mutation<RemoveUserData> {
    companion object Companion {
        val OPERATION_ID = "33f88685a21d3a381754562047dcac46987b1ff6d90f6286efe8f62ffe473625"
        val OPERATION_NAME = "removeAccessUser"
        val QUERY_DOCUMENT =
            "mutation removeAccessUser(\$deviceId: ID!, \$accessUserId: ID!) { removeUser(payload: { deviceId: \$deviceId appUserId: \$accessUserId } ) }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): com.apollographql.apollo.api.Adapter<RemoveUserData> = RemoveUserAdapter.obj(false)

    override fun document(): String = QUERY_DOCUMENT

    /**
     * Writes two name/value pairs in the order the document declares them. Each name() must be
     * followed by its one value before the next name. StringAdapter serves both ID strings.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        var adapter = StringAdapter
        adapter.toJson(writer, customScalarAdapters, this.deviceId)
        writer.name("accessUserId")
        adapter = StringAdapter
        adapter.toJson(writer, customScalarAdapters, this.accessUserId)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
