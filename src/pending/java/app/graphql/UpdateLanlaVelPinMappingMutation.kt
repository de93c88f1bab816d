package app.graphql

import app.api.adapter.UpdateLanlaVelPinMappingAdapter
import app.input.UnlockInput
import adapters.InputAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class UpdateLanlaVelPinMappingMutation(
    val id: String,
    val payload: UnlockInput
) : t_2 {
    companion object Companion {
        val OPERATION_ID = "50b1da7b388e2cb4f7ad990eccc94b5776e42f30db5c2803a23b5064c1225c02"
        val OPERATION_NAME = "updateLanlaVelPinMapping"
        val QUERY_DOCUMENT =
            "mutation updateLanlaVelPinMapping(\$id: ID!, \$payload: UpdateLanlaVelPinMappingInput!) { updateLanlaVelPinMapping(id: \$id, payload: \$payload) { id } }"
    }
    
    override fun c(): String = OPERATION_ID
    
    override fun a(): String = OPERATION_NAME
    
    override fun b(): v_2 = c_2.c(UpdateLanlaVelPinMappingAdapter.INSTANCE, false)
    
    override fun d(): String = QUERY_DOCUMENT
    
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // Variables are written in the order the document declares them: id first, then payload.
        // Each name must match its $ variable.
        writer.k0("id")
        val adapter = c_2.a
        adapter.b(writer, customScalarAdapters, this.id)
        writer.k0("payload")
        // The payload needs the unlock input adapter, while id is written as a plain string.
        val adapter2 = c_2.c(InputAdapter.unlockAdapter, false)
        adapter2.b(writer, customScalarAdapters, this.payload)
    }
}
