package profile

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.camera.ComposeActivityHelper
import app.profile.ProfileViewModel
import app.profile.SaveImageLambda
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import components.PrimaryButton
import components.Widgets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The crop step of the account image picker (Screen.CropImage): the picture at the screen's path,
 * cut to the centred square that the account image shows, and the save button, which writes the
 * cut picture back to that path and hands it to the picker's view model (SaveImageLambda).
 */
@Composable
fun CropImageScreen(screen: Screen.CropImage, viewModel: ProfileViewModel) {
    var cropped by remember(screen.imagePath) { mutableStateOf<ImageBitmap?>(null) }
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CropImagePreview(screen.imagePath) { cropped = it as ImageBitmap? }
        val bitmap = cropped
        PrimaryButton(stringResource(R.string.save), Modifier.fillMaxWidth(), enabled = bitmap != null) {
            if (bitmap != null) {
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    block = SaveImageLambda(bitmap, screen.imagePath, viewModel, null) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}

/**
 * The picture at [imagePath] cut to its centred square, shown as the round account image; the cut
 * picture is handed to [onCropped] once it is read (null when the file can't be read).
 */
@Composable
fun CropImagePreview(imagePath: String, onCropped: (Any?) -> Unit) {
    val square = remember(imagePath) { centredSquare(imagePath) }
    LaunchedEffect(square) { onCropped(square) }
    if (square != null) {
        Image(
            square,
            null,
            Modifier.fillMaxWidth(0.8f).aspectRatio(1f).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}

/** The centred square of the picture at [path], null when it can't be decoded. */
private fun centredSquare(path: String): ImageBitmap? {
    val bitmap = BitmapFactory.decodeFile(path) ?: return null
    val side = minOf(bitmap.width, bitmap.height)
    val square = android.graphics.Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    return square.asImageBitmap()
}

/**
 * The account image picker's screens in the form the screen dispatcher (app.screen.accessory's
 * ScreenContentDispatcher kinds 9 to 11) calls them: with the caller's [Composer] and its flags.
 */
object ProfileContent {
    fun ProfileScreen(viewModel: ProfileViewModel, activityHelper: ComposeActivityHelper, composer: Composer, changed: Int) =
        Widgets.show(composer) { account.ProfileScreen(viewModel, activityHelper) }

    fun CropImageScreen(screen: Screen.CropImage, viewModel: ProfileViewModel, composer: Composer, changed: Int) =
        Widgets.show(composer) { profile.CropImageScreen(screen, viewModel) }

    fun CropImagePreview(imagePath: String, onCropped: (Any?) -> Unit, composer: Composer, changed: Int) =
        Widgets.show(composer) { profile.CropImagePreview(imagePath, onCropped) }
}
