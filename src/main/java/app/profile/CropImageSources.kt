package app.profile

import app.camera.ComposeActivityHelper
import app.collection2.loadCode
import app.collection2.loadToken
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.CoroutineScope

/*
 * The launch blocks of the account image picker's menu (ActionDispatchLambda kind 24): the image
 * is picked from the gallery or taken with the camera, as the collection detail's menu does it,
 * and opens the crop step, whose save hands the cropped image to the view model (SaveImageLambda).
 * Nothing is opened when the user backs out of the picker or the camera.
 */

/** Picks an image from the gallery and opens it in the crop step. */
class PickImageForCrop(private val helper: ComposeActivityHelper, private val viewModel: ProfileViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.loadCode()?.let { viewModel.appNavigator.navigateTo(Screen.CropImage(it)) }
    }
}

/** Takes a photo with the camera and opens it in the crop step. */
class CaptureImageForCrop(private val helper: ComposeActivityHelper, private val viewModel: ProfileViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.loadToken()?.let { viewModel.appNavigator.navigateTo(Screen.CropImage(it)) }
    }
}
