/*
 * Maps a user level to an owner, admin or plain user avatar and draws it small with fixed spacing.
 */
package app.accessory.user

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lock.ui3.AvatarContent
import app.lock.ui3.AvatarSize
import com.bravenex.ralsarix.dto.AvatarType
import com.bravenex.xlockprotocol.dto.XLUserLevel

/** Small avatar shown in a field, picked by the user's level. */
@Composable
fun UserLevelAvatar(
    level: XLUserLevel,
    userName: String,
) {
    // Padding comes before size, so the 48dp avatar box sits inside 12dp of end padding, taking
    // 60dp of width.
    val modifier = Modifier
        .padding(end = 12.dp)
        .size(48.dp)

    val type =
        when (level) {
            // Master shares the owner avatar, and any level not listed falls to USER.
            XLUserLevel.Owner,
            XLUserLevel.Master,
            -> AvatarType.OWNER(userName)
            XLUserLevel.Admin -> AvatarType.ADMIN(userName)
            else -> AvatarType.USER(userName)
        }
    AvatarContent(type, modifier, AvatarSize.SMALL)
}
