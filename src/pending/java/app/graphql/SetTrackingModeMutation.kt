package app.graphql

import app.api.adapter.SetTrackingModeAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import app.graphql.model.w
import h7.f_2

/**
 * trackingMode is a Kotlin Int, which has the same 32-bit signed range as GraphQL Int!, so any
 * value can be written.
 */
data class SetTrackingModeMutation(
    val deviceId: String,
    val trackingMode: Int,
) : t_2 {

    override fun a(): String = "setTrackingMode"

    override fun b(): v_2<w> = c_2.c(SetTrackingModeAdapter, false)

    // Hash identifying the operation document
    override fun c(): String = "ca74f6f313fd93dcb22a225b0fe595a7f442298faf76bfaa9bb2fda99c5575ff"

    override fun d(): String = DOCUMENT

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)

        writer.k0("trackingMode")
        c_2.b.b(writer, customScalarAdapters, trackingMode)
    }

    companion object {
        /**
         * No selection set follows setTrackingMode, so the result field is a scalar or enum.
         */
        val DOCUMENT: String
            get() = "mutation setTrackingMode(\$deviceId: ID!, \$trackingMode: Int!) { setTrackingMode(deviceId: \$deviceId, trackingMode: \$trackingMode) }"
    }
}
