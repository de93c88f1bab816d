package app.graphql

import com.apollographql.apollo.api.Query.Data as w

data class CheckEmailData(
    val checkEmail: CheckEmailResult
) :
    w {
    /**
     * Prints Data(...) rather than the default CheckEmailData(...) form.
     */
    override fun toString(): String = "Data(checkEmail=$checkEmail)"
}
