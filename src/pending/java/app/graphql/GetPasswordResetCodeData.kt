package app.graphql

import app.graphql.model.w

data class GetPasswordResetCodeData(val getPasswordResetCode: GetPasswordResetCode) : w {

    /**
     * Prints as Data(...), not under the class name.
     */
    override fun toString(): String = "Data(getPasswordResetCode=$getPasswordResetCode)"
}
