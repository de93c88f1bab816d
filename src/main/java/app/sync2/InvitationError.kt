package app.sync2

/**
 * A failed invitation decode: [errorMessage] is the text the code-entry screen and the invitation
 * acceptor show. The other outcome of a decode is [InvitationSuccess].
 */
class InvitationError(val errorMessage: String) : BaseState() {
    override fun equals(other: Any?): Boolean =
        this === other || (other is InvitationError && errorMessage == other.errorMessage)

    override fun hashCode(): Int = errorMessage.hashCode()

    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
