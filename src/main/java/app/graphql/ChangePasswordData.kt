package app.graphql

import com.apollographql.apollo.api.Mutation.Data as w

data class ChangePasswordData(
    val changePassword: ChangePassword) : w
{
    // Printed as Data(...), not under the class name ChangePasswordData.
    override fun toString() = "Data(changePassword=$changePassword)"
}
