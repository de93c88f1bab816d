package app.graphql


data class ChangePasswordData(
    val changePassword: ChangePassword) : com.apollographql.apollo.api.Mutation.Data
{
    // Printed as Data(...), not under the class name ChangePasswordData.
    override fun toString() = "Data(changePassword=$changePassword)"
}
