/*
 * Draws the list of accessories that can be added for an access user. AddAccessoryScreen collects
 * the view model's state and takes the user's name from the screen arguments. It hands both, with
 * the view model's click handlers, to AddAccessoryLayout, which keeps no state of its own. The
 * layout shows a headline with the name as its subtitle, one tappable row per accessory, an info
 * message and a done button. Each state update from the view model recomposes the rows.
 */
package app.addaccessory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.xlockprotocol.dto.XLProduct
import app.ui4.AbusScreen as AppScreen
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.ShowMessage
import app.ui4.TextButton
import app.ui4.TopAppBarDefault
import app.ui3.toProduct
import ui.theme.LocalInsets
import theme.LocalAppColors
import uikit.RowComponent
import androidx.compose.ui.res.stringResource

@Composable
fun AddAccessoryScreen(viewModel: AddAccessoryViewModel) {
    // collectAsState recomposes on every state update; the first frame shows the view model's
    // initial empty list.
    val state by viewModel.liveState.collectAsState()
    val accessories = state.accessories
    // The name comes from the navigation arguments rather than the state, so it stays the same
    // across state updates.
    val username = viewModel.addAccessoryScreen.accessUserName
    AddAccessoryLayout(
        username = username,
        accessories = accessories,
        onAccessoryClicked = viewModel::onAccessoryItemClick,
        onDoneClicked = viewModel::onDoneClicked,
    )
}

/**
 * All data and callbacks arrive as parameters, so everything it shows is decided by the caller.
 */
@Composable
fun AddAccessoryLayout(
    username: String,
    accessories: List<Accessory>,
    onAccessoryClicked: (Accessory) -> Unit,
    onDoneClicked: () -> Unit,
) {
    AppScreen(
        topBar = { TopAppBarDefault() },
    ) {

        HeadlineWithSubtitle(
            title = stringResource(R.string.add_accessory_title),
            subtitle = username,
        )

        RowSpacer()

        // Rows follow list order. An empty list draws no rows, leaving only the spacers, the
        // message and the button.
        accessories.forEach { accessory ->

            val icon = if (accessory.serial.toProduct() == XLProduct.Keypad) {
                // Only a serial that maps to Keypad gets the keypad icon; every other product,
                // finger scanners included, gets the fingerprint icon.
                R.drawable.ic_keypad_grey
            } else {
                R.drawable.ic_biometric_fingerprint_grey
            }

            RowComponent(
                leadingContent = { Image(painter = painterResource(icon), contentDescription = null) },
                text = accessory.name,
                trailing = {
                    Image(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                },
                modifier = Modifier
                    .clickable {
                        // The lambda captures this row's accessory, so the handler receives the
                        // tapped item itself.
                        onAccessoryClicked(accessory)
                    }
                    .background(
                        LocalAppColors.current.itemBackground,
                        RectangleShape,
                    ),
            )

        }

        RowSpacer()

        ShowMessage(
            icon = R.drawable.ic_info_bold,
            message = stringResource(R.string.for_adding_an_accessory_press_the_accessory_power_button),
            modifier = Modifier.padding(horizontal = LocalInsets.current.horizontalPadding)
        )

        ColumnWeightSpacer()

        RowSpacer()

        // In AddAccessoryScreen this is the view model's onDoneClicked, which pops the back stack.
        TextButton(
            text = stringResource(R.string.done),
            onClick = onDoneClicked,
        )
    }
}
