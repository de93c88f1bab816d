package app.graphql

import app.api.adapter.DeleteScheduleAdapter

/**
 * Deletes one schedule by id. The response carries only the value deleteSchedule returns.
 */
class DeleteScheduleMutation(
    val id: String,
) : d7.t_2 {
    companion object {
        val OPERATION_NAME = "deleteSchedule"
    }

    // Operation name
    override fun a(): String = OPERATION_NAME

    // Response adapter
    override fun b(): d7.v_2 {
        return d7.c_2.c(DeleteScheduleAdapter, false)
    }

    // Operation id
    override fun c(): String = "d577ac391a0a046c57134cc55b0517e1524a4d72ac492e13113cd34d5bc6416b"

    // Mutation document
    override fun d(): String {
        // There is no selection set after deleteSchedule(...), which GraphQL allows only when the
        // field returns a scalar or enum.
        return "mutation $OPERATION_NAME(\$id: ID!) { deleteSchedule(id: \$id) }"
    }

    // Writes the operation variables
    override fun e(
        writer: h7.f_2,
        customScalarAdapters: d7.j_2,
    ) {
        writer.k0("id")
        d7.c_2.a.b(writer, customScalarAdapters, this.id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteScheduleMutation) return false
        if (this.id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "DeleteScheduleMutation(id=$id)"
    }
}
