package app.graphql

import app.graphql.model.w

data class UpdateCameraData(
    val updateCamera: UpdateCameraRequest
) :
    w {
    /**
     * Prints Data(...) rather than the default UpdateCameraData(...) text.
     */
    override fun toString(): String = "Data(updateCamera=$updateCamera)"
}
