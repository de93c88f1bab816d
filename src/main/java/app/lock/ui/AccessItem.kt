/*
 * Pairs one lock access user with an avatar type in a single immutable value.
 */
package app.lock.ui

import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.dto.AvatarType

data class AccessItem(val accessUser: LockAccessUserDto, val avatarType: AvatarType)
