package input

import com.apollographql.apollo.api.CustomScalarType

/**
 * Holds the custom scalar type under which the Apollo client keeps the adapter of
 * SendBridgeCommandInput.params (the schema's JSON scalar, a string here).
 */
object KeypadSetupViewModel {
    @JvmField
    val adapterKey: CustomScalarType = CustomScalarType("JSON", "kotlin.String")
}
