package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen

/**
 * The handsfree note of a cylinder (Screen.Dialogs.CylinderHandsfreeInfo, opened from the lock's
 * settings): going on opens the cylinder's handsfree settings in place of the note, dismissing
 * only closes it.
 */
@Composable
fun CylinderHandsfreeInfoScreen(screen: Screen.Dialogs.CylinderHandsfreeInfo, navigator: ScreenNavigator) {
    AlertDialog(
        onDismissRequest = { navigator.popBackStack() },
        title = { Text(stringResource(R.string.label_keyless_activation)) },
        text = { Text(screen.lockDto.name) },
        confirmButton = {
            TextButton(onClick = {
                navigator.popBackStack()
                navigator.navigateTo(Screen.CylinderHandsfreeSettings(screen.lockDto))
            }) { Text(stringResource(R.string.next)) }
        },
        dismissButton = {
            TextButton(onClick = { navigator.popBackStack() }) { Text(stringResource(R.string.cancel)) }
        },
    )
}
