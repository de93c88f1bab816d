package app.graphql

import app.graphql.model.w

data class ResetPasswordData(
    val resetPassword: ResetPassword
) :
    w {
    /**
     * Prints Data(...); the property follows the root field name resetPassword.
     */
    override fun toString(): String = "Data(resetPassword=$resetPassword)"
}
