/*
 * Builds the Apollo request that deletes one schedule by its ID. Apollo takes the name, id and
 * document text, writes id as the only variable, and parses the reply through
 * DeleteScheduleAdapter into DeleteScheduleData.
 */
package app.graphql

import app.api.adapter.DeleteScheduleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

class DeleteScheduleMutation(
    val id: String,
) : com.apollographql.apollo.api.Mutation<DeleteScheduleData> {
    companion object {
        val OPERATION_NAME = "deleteSchedule"
    }

    // Operation name
    override fun name(): String = OPERATION_NAME

    // Response adapter
    override fun adapter(): com.apollographql.apollo.api.Adapter<DeleteScheduleData> {
        return DeleteScheduleAdapter.obj(false)
    }

    // Operation id
    override fun id(): String = "d577ac391a0a046c57134cc55b0517e1524a4d72ac492e13113cd34d5bc6416b"

    // Mutation document
    override fun document(): String {
        // deleteSchedule has no selection set, so the server returns a scalar result rather than
        // an object.
        return "mutation $OPERATION_NAME(\$id: ID!) { deleteSchedule(id: \$id) }"
    }

    // Writes the operation variables
    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("id")
        // The ID! variable is serialized through StringAdapter, so the id goes out as a JSON
        // string.
        StringAdapter.toJson(writer, customScalarAdapters, this.id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteScheduleMutation) return false
        if (this.id != other.id) return false
        return true
    }

    /**
     * Hashing and equality both rest on id alone.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "DeleteScheduleMutation(id=$id)"
    }

    /**
     * Names Mutation as the parent type of deleteSchedule.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
