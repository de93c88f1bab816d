/*
 * Mutation response root whose one field is the login result. equals, hashCode and toString
 * forward to that Login.
 */
package app.graphql

class LoginData(
    val login: Login,
) : com.apollographql.apollo.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginData) return false
        if (this.login != other.login) return false
        return true
    }

    override fun hashCode(): Int {
        return login.hashCode()
    }

    override fun toString(): String {
        return "Data(login=$login)"
    }
}
