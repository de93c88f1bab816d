package app.graphql


data class CheckEmailData(
    val checkEmail: CheckEmailResult
) :
    com.apollographql.apollo.api.Query.Data {
    /**
     * Prints Data(...) rather than the default CheckEmailData(...) form.
     */
    override fun toString(): String = "Data(checkEmail=$checkEmail)"
}
