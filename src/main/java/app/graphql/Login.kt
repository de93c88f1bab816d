/*
 * Holds the result of a login: access and refresh tokens, a validation code and the user, any of
 * which may be null. Equality covers all four values.
 */
package app.graphql

class Login(
    val accessToken: String?,
    val refreshToken: String?,
    val validationCode: String?,
    val user: UserAccount?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Login) return false
        if (this.accessToken != other.accessToken) return false
        if (this.refreshToken != other.refreshToken) return false
        if (this.validationCode != other.validationCode) return false
        if (this.user != other.user) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a Login with all four fields null hashes to 0. Each later step
        // uses the 31 * result fold.
        var result = accessToken?.hashCode() ?: 0
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (validationCode?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Login(accessToken=$accessToken, refreshToken=$refreshToken, validationCode=$validationCode, user=$user)"
    }
}
