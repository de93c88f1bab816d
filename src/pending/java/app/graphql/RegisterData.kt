package app.graphql

import app.graphql.model.w

data class RegisterData(
    val register: Register) : w
{
    // Printed as Data(...), not under the class name RegisterData.
    override fun toString() = "Data(register=$register)"
}
