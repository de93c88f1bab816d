package lockaccess

import androidx.compose.runtime.Composable
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity

/**
 * The sharing detail's top bar action: shares the invitation's link again (SharingDetail's share dialog).
 * As the first commit's SharingTitleContent has it, only a sharing without an email (a manual invitation, whose
 * invitee gets the link from the owner) offers it.
 */
@Composable
fun SharingTitleActions(sharing: OnlineSharingEntity, onShareClicked: () -> Unit) {
    if (sharing.email == null) {
        SharingScreens.SharingEmailButton2(buttonClick = onShareClicked)
    }
}
