package app.abuse.ui

import app.lanlavel.setup.LanlaVelState3
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.dto.LanlaVelCodeUser

// The code users screen state (codes.CodeUsersState) under the names its screen content reads.

/** The key garage lock whose codes are listed. */
val LanlaVelState3.device: LanlaVelDto get() = lockDto

/** The code user shown in the card above the list (the lock's own user), if any. */
val LanlaVelState3.codeUser: LanlaVelCodeUser? get() = currentUser

/** The lock's code users. */
val LanlaVelState3.users: List<LanlaVelCodeUser> get() = codeUsers

/** Whether the lock can be reached, directly or through its bridge, in getter form. */
internal fun LockDto.isConnectedOrBridgeControlled(): Boolean = isConnectedOrBridgeControlled
