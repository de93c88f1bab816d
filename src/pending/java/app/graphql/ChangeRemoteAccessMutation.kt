package app.graphql

import app.api.adapter.ChangeRemoteAccessAdapter
import app.input.ChangeRemoteAccessInput
import adapters.TypeAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import h7.f_2

data class ChangeRemoteAccessMutation(val payload: ChangeRemoteAccessInput) : t_2 {
    override fun a() = "changeRemoteAccess"

    override fun b() = c_2.c(
        ChangeRemoteAccessAdapter, 
        false
    )

    /**
     * Payload is the only variable and is non-null, so it is always written.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("payload")
        c_2.c(TypeAdapter.CHANGE_REMOTE_ACCESS_INPUT, false).b(writer, customScalarAdapters, payload)
    }

    override fun c() = "d08d32bc3240ead30055e1acd7157303d17fea62c98f7d999f9566b04a390d7d"

    /**
     * changeRemoteAccess has no selection set, so its result is a scalar or enum, not an object.
     */
    override fun d() = """mutation changeRemoteAccess(${'$'}payload: ChangeRemoteAccessInput!) { changeRemoteAccess(payload: ${'$'}payload) }"""

    companion object
}
