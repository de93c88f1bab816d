package app.graphql

import app.api.adapter.CreatePinMappingAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2
import app.input.PinLockInput
import adapters.TypeAdapter

/**
 * The Kotlin payload is PinLockInput, but it is sent as the CreatePinMappingInput! variable.
 */
data class CreatePinMappingMutation(val payload: PinLockInput) : t_2 {

    override fun a(): String = "createPinMapping"

    override fun b(): v_2 {
        return c_2.c(CreatePinMappingAdapter, false)
    }

    override fun c(): String {
        return "f44cd8adb2558a1428b412c9ea7e970db9d925fc0311596fbd7544d78c4a6fa7"
    }

    override fun d(): String {
        // The selected fields must stay in step with what CreatePinMappingAdapter reads.
        return "mutation createPinMapping(\$payload: CreatePinMappingInput!) { createPinMapping(payload: \$payload) { id pin deviceUserId deviceLockId } }"
    }

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // Sole variable; it is non-null in d(), so it is always written.
        writer.k0("payload")
        c_2.c(TypeAdapter.CREATE_PIN_MAPPING_INPUT, false).b(writer, customScalarAdapters, payload)
    }

    companion object
}
