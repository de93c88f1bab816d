/*
 * Wraps the register result as mutation Data, printed as Data(...).
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class RegisterData(
    val register: Register) : Data
{
    override fun toString() = "Data(register=$register)"
}
