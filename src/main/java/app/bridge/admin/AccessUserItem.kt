package app.bridge.admin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lock.ui3.AvatarContent
import com.bravenex.ralsarix.core.dto.user.BasicAccessUser
import com.bravenex.ralsarix.dto.AvatarType
import components.Widgets
import ui.theme.LocalInsets

/**
 * One access user of a list, in the caller's [composer]: the user's avatar (initials) and display
 * name in a full-width row; a tap on the row calls [onClick].
 */
fun AccessUserItem(user: BasicAccessUser, onClick: () -> Unit, composer: Composer, changed: Int) =
    Widgets.show(composer) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = LocalInsets.current.horizontalPadding, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AvatarContent(AvatarType.USER(user.initials))
            Spacer(Modifier.width(16.dp))
            Text(user.displayName, style = MaterialTheme.typography.bodyLarge)
        }
    }
