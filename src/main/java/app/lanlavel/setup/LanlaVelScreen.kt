/*
 * Shows a read-only card for adding a LanlaVel: an accessory image, a title over the lock's name,
 * the keycode in a locked text field and a disclaimer. LanlaVelScreen takes the keycode and lock
 * name from the navigation argument and passes them to LanlaVelCard. LanlaVelCard lays them out in
 * AbusScreen with EmptyScreenContent as the top bar.
 */
package app.lanlavel.setup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui4.AbusScreen
import app.ui4.ColumnHalfSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.ShowMessage
import app.ui4.TextFieldWithDefaults
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import ui.theme.LocalInsets

/**
 * External representation of a LanlaVel with a provided lockName and keycode
 */
@Composable
fun LanlaVelScreen(code: Screen.LanlaVelViewCode) {
    LanlaVelCard(code.keycode, code.lockName)
}

@Composable
fun LanlaVelCard(keycode: String, lockName: String) {
    AbusScreen(topBar = EmptyScreenContent) {
        // A null content description marks the image as decorative for accessibility. heightIn
        // keeps it at least 200 dp tall even if the drawable is smaller.
        Image(
            painterResource(id = R.drawable.ic_05_accessory_lanlavel),
            null,
            Modifier
                .fillMaxWidth()
                .heightIn(min = 200.dp)
        )

        ColumnHalfSpacer()

        HeadlineWithSubtitle(
            title = stringResource(R.string.setup_addLanlavel_title),
            subtitle = lockName
        )

        ColumnHalfSpacer()

        // onValueChange discards every edit and isReadOnly is set, so the field always shows the
        // keycode it was given.
        TextFieldWithDefaults(
            value = keycode,
            label = stringResource(R.string.setup_keycode),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            onValueChange = {},
            isReadOnly = true
        )

        // Padded with the theme's horizontal and vertical insets.
        ShowMessage(
            message = stringResource(R.string.keycode_disclaimer),
            modifier = Modifier.padding(
                horizontal = LocalInsets.current.horizontalPadding,
                vertical = LocalInsets.current.verticalPadding
            ),
            icon = R.drawable.ic_armkey_status_info
        )
    }
}
