/*
 * Shows the account image picker. At the top is the current image in a circle, below it a button
 * that opens a menu of three image sources, and at the bottom a three-column grid of the app's own
 * images. State comes from the view model's flow. A menu choice goes to ActionDispatchLambda as a
 * string resource id, and a grid tap hands the image to viewModel.replaceImage. Both the large
 * image and the grid's highlight follow state.selectedImage.
 */
package account

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.camera.AccountImages
import app.camera.ComposeActivityHelper
import app.collection2.ActionDispatchLambda
import app.profile.ProfileViewModel
import coil.compose.AsyncImage
import com.bravenex.ralsarix.R

/**
 * The account image picker (Screen.ChangeHeaderImage): the picked image (or the user's current
 * one, or the default) large at the top, a menu to take the picture from the gallery or the camera
 * or to clear the pick (ActionDispatchLambda kind 24 runs the chosen item through
 * [activityHelper]; a picked or taken picture goes to the crop step), and the app's own images to
 * pick from.
 */
@Composable
fun ProfileScreen(viewModel: ProfileViewModel, activityHelper: ComposeActivityHelper) {
    // Each new state emitted by the view model recomposes the screen.
    val state by viewModel.state.collectAsState()
    // The scope belongs to this composition, so any work the dispatcher launches in it is
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // The dispatcher is rebuilt only when the scope, the view model or the helper changes.
    val onMenuItem = remember(scope, viewModel, activityHelper) { ActionDispatchLambda(scope, viewModel, activityHelper) }
    // The open flag is kept with remember, not rememberSaveable, so the menu starts closed again
    // after a configuration change.
    var menuOpen by remember { mutableStateOf(false) }
    // The fallback order is the pick, then the user's image, then the default. With no pick and no
    // user image, the default is shown.
    val shown = state.selectedImage ?: state.userImage ?: AccountImages.defaultImage
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The image takes half the width and is square and clipped to a circle; Crop fills the
        // circle whatever the picture's aspect ratio.
        AsyncImage(
            shown.modelForPainter,
            null,
            Modifier.fillMaxWidth(0.5f).aspectRatio(1f).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        // The Box anchors the dropdown menu to the button.
        Box {
            TextButton(onClick = { menuOpen = true }) { Text(stringResource(R.string.image_source_message_7f1105ac)) }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                // Each menu item is its string resource id, which is both the label and the value
                // handed to onMenuItem. The list order is the menu order.
                for (item in listOf(
                    R.string.collection_menu_batch_captions,
                    R.string.collection_menu_camera_import,
                    R.string.collection_menu_camera,
                )) {
                    // The menu is closed before the choice is dispatched.
                    DropdownMenuItem(text = { Text(stringResource(item)) }, onClick = {
                        menuOpen = false
                        onMenuItem(item)
                    })
                }
            }
        }
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxWidth()) {
            // One cell is drawn for each entry of AccountImages.images.
            items(AccountImages.images) { image ->
                val shape = RoundedCornerShape(4.dp)
                // Only the image equal to the current pick gets the 2 dp primary border.
                val framed = if (state.selectedImage == image) {
                    Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape)
                } else {
                    Modifier
                }
                // Padding comes first, so the gaps between cells are not clickable. The clip comes
                // before clickable, which keeps the touch ripple inside the rounded shape.
                AsyncImage(
                    image.modelForPainter,
                    null,
                    Modifier.padding(4.dp).aspectRatio(1f).then(framed).clip(shape).clickable { viewModel.replaceImage(image) },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
