package app.graphql

import app.graphql.model.w

data class UpdatePinMappingData(
    val updatePinMapping: UpdatePinMapping
) :
    w {
    /**
     * Prints Data(...) rather than the default UpdatePinMappingData(...) text.
     */
    override fun toString(): String = "Data(updatePinMapping=$updatePinMapping)"
}
