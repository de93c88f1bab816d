package app.graphql

import com.apollographql.apollo.api.Mutation.Data as w

data class RegisterData(
    val register: Register) : w
{
    // Printed as Data(...), not under the class name RegisterData.
    override fun toString() = "Data(register=$register)"
}
