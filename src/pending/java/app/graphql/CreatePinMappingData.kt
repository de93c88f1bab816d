package app.graphql

import app.graphql.model.w

data class CreatePinMappingData(val createPinMapping: CreatePinMapping) : w {

    /**
     * Prints as Data(...), not under the class name.
     */
    override fun toString(): String = "Data(createPinMapping=$createPinMapping)"
}
