package avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bravenex.ralsarix.dto.AvatarType

/**
 * The avatar names as the code-list rows import them (LanlaVelUi): the avatars themselves are
 * drawn by app.lock.ui3.
 */
typealias AvatarSize = app.lock.ui3.AvatarSize

@Composable
fun drawAdminAvatar(type: AvatarType.ADMIN, avatarSize: AvatarSize, modifier: Modifier) =
    app.lock.ui3.drawAdminAvatar(type, avatarSize, modifier)

@Composable
fun drawOwnerAvatar(type: AvatarType.OWNER, avatarSize: AvatarSize, modifier: Modifier) =
    app.lock.ui3.drawOwnerAvatar(type, avatarSize, modifier)

@Composable
fun drawUserAvatar(type: AvatarType.USER, avatarSize: AvatarSize, modifier: Modifier) =
    app.lock.ui3.drawUserAvatar(type, avatarSize, modifier)
