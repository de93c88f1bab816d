package app.graphql


data class UpdateAppUserData2(
    val updateAppUser: UpdateAppUser) : com.apollographql.apollo.api.Mutation.Data
{
    // Printed as Data(...), the same as the other response data classes.
    override fun toString() = "Data(updateAppUser=$updateAppUser)"
}
