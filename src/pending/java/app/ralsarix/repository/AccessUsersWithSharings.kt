package app.ralsarix.repository

/**
 * Pairs access users with phone sharings; the user list is a mutable ArrayList.
 */
data class AccessUsersWithSharings(
    val acessUsers: java.util.ArrayList<AccessUserDto>,
    val sharings: List<PhoneSharingDto>
)
