package app.profile

import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.dto.AccountImage
import com.bravenex.ralsarix.manager.UiStateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The account image picker (profile destination and its crop step). The picker's menu
 * (ActionDispatchLambda kind 24) and the crop save (SaveImageLambda) hand the picked image to
 * [replaceImage]; the crop save then leaves with [appNavigator] and reports failures through
 * [dialogManager].
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    @JvmField val appNavigator: ScreenNavigator,
    @JvmField val dialogManager: UiStateHolder,
) : StateViewModel<ProfileScreenState>(ProfileScreenState()) {

    /** Shows [image] as the picked image; null clears the pick (the menu's camera item). */
    fun replaceImage(image: AccountImage?) {
        updateState(state.value.copy(selectedImage = image))
    }
}
