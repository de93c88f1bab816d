/*
 * A reducer that sets a user's level and permanent-access flag from an isAdmin choice. It reads
 * the current user and flag from the view model's state, not from the state it receives. The
 * variant picks which rule applies.
 */
package lockaccess

import com.bravenex.xlockprotocol.dto.XLUserLevel

class UserLevelStateUpdate(
    val viewModel: AccessUserScheduleViewModel,
    val isAdmin: Boolean,
    val variant: Int
) : (AccessUserState) -> AccessUserState {
    override fun invoke(accessUserState: AccessUserState): AccessUserState {
        return when (variant) {
            // Variant 0 only demotes. If isAdmin is false, the level becomes User. If it is true,
            // the existing level is kept. permanentAccess simply follows isAdmin.
            0 -> {
                val user = viewModel.state.value.lockAccessUserDto
                accessUserState.copy(
                    lockAccessUserDto = user.copy(
                        level = if (!isAdmin) XLUserLevel.User else viewModel.state.value.lockAccessUserDto.level
                    ),
                    permanentAccess = isAdmin
                )
            }
            else -> {
                val user = viewModel.state.value.lockAccessUserDto
                accessUserState.copy(
                    lockAccessUserDto = user.copy(level = if (isAdmin) XLUserLevel.Admin else XLUserLevel.User),
                    permanentAccess = isAdmin || viewModel.state.value.permanentAccess
                )
            }
        }
    }
}
