package app.graphql

import app.api.adapter.UpdateBordo6000Adapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2
import app.input.Bordo6000UpdateInput
import adapters.TypeAdapter

data class UpdateBordo6000Mutation(val deviceId: String, val payload: Bordo6000UpdateInput) : t_2 {

    override fun a(): String = "updateBordo6000"

    override fun b(): v_2 {
        return c_2.c(UpdateBordo6000Adapter, false)
    }

    override fun c(): String {
        return "0e0a93ddb8c0324db344af92d71379dfa1bdbdf9b9d8eb6350afc8c1c24785ce"
    }

    override fun d(): String {
        // Only deviceId is selected, matching UpdateBordo6000Id; the argument order differs from
        // the variables, which GraphQL allows.
        return "mutation updateBordo6000(\$deviceId: ID!, \$payload: Bordo6000UpdateInput!) { updateBordo6000(payload: \$payload, deviceId: \$deviceId) { deviceId } }"
    }

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // Both variables are non-null in d(), so both keys are always written.
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)
        writer.k0("payload")
        c_2.c(TypeAdapter.BORDO6000_UPDATE_INPUT, false).b(writer, customScalarAdapters, payload)
    }

    companion object
}
