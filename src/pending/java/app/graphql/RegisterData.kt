package app.graphql


data class RegisterData(
    val register: Register) : com.apollographql.apollo.api.Mutation.Data
{
    // Printed as Data(...), not under the class name RegisterData.
    override fun toString() = "Data(register=$register)"
}
