package app.graphql

import app.graphql.model.w

data class CheckEmailData(
    val checkEmail: CheckEmailResult
) :
    w {
    /**
     * Prints Data(...) rather than the default CheckEmailData(...) form.
     */
    override fun toString(): String = "Data(checkEmail=$checkEmail)"
}
