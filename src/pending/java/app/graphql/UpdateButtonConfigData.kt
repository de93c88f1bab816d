package app.graphql

import app.graphql.model.w

data class UpdateButtonConfigData(
    val updateButtonConfig: UpdateButtonConfigId
) :
    w {
    /**
     * Prints Data(...) rather than the default UpdateButtonConfigData(...) text.
     */
    override fun toString(): String = "Data(updateButtonConfig=$updateButtonConfig)"
}
