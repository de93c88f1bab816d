/*
 * Bundles access users, kept in a mutable ArrayList, with a list of online sharing entities.
 */
package app.ralsarix.repository

import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity as PhoneSharingDto
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto as AccessUserDto

data class AccessUsersWithSharings(
    val accessUsers: java.util.ArrayList<AccessUserDto>,
    val sharings: List<PhoneSharingDto>
)
