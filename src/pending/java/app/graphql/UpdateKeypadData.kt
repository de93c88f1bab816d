package app.graphql

import app.graphql.model.w

data class UpdateKeypadData(val updateKeypad: UpdateKeypad) : w {

    /**
     * Prints as Data(...), not under the class name.
     */
    override fun toString(): String = "Data(updateKeypad=$updateKeypad)"
}
