package app.collection2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.camera.ComposeActivityHelper
import kotlinx.coroutines.launch
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.sync2.CollectionUseCase
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.database.entity.empty
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial.Companion.resolveProduct as productFromSerial
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs as navArgs

class CollectionViewModel(
    internal val collectionUseCase: CollectionUseCase,
    @JvmField internal val navigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
    lockRepository: DeviceLockRepository,
    internal val helper: ErrorMessageResolver,
) : StateViewModel<CollectionViewState>(savedStateHandle.navArgs<Screen.Collection>().let {
    /**
     * With no entity in the navigation arguments this is a new collection. Editing starts from an
     * empty entity while originalCollectionEntity stays null, so hasChanges() is true from the
     * start.
     */
    CollectionViewState(
        originalCollectionEntity = it.entity,
        newCollectionEntity = it.entity ?: CollectionEntity.empty(),
        isLoading = false,
        newCollection = it.entity == null,
        errorMessage = null
    )
}) {
    // Product of the first known lock, SmartX770A when no serial is available
    val selectedProduct = mutableStateOf<XLProduct>(
        lockRepository.allLocks.value.firstOrNull()?.xlUser?.serial?.let { productFromSerial(it) }
            ?: XLProduct.SmartX770A
    )

    // The form's field handlers under the names the product screen binds; each one is the
    // CollectionFieldUpdate with that field's index (as ViewModelActionRef cases 0-8 build them).
    fun updateName(value: String) = updateState(CollectionFieldUpdate(this, value, 8))
    fun updateType(value: String) = updateState(CollectionFieldUpdate(this, value, 1))
    fun updateManufacturer(value: String) = updateState(CollectionFieldUpdate(this, value, 3))
    fun updateModel(value: String) = updateState(CollectionFieldUpdate(this, value, 4))
    fun updateSerial(value: String) = updateState(CollectionFieldUpdate(this, value, 0))
    fun updateServiceName(value: String) = updateState(CollectionFieldUpdate(this, value, 5))
    fun updateServiceStreet(value: String) = updateState(CollectionFieldUpdate(this, value, 2))
    fun updateServiceCity(value: String) = updateState(CollectionFieldUpdate(this, value, 7))
    fun updateServiceNumber(value: String) = updateState(CollectionFieldUpdate(this, value, 9))

    /** Saves the edited entity (ViewModelActionRef case 9); nothing starts while there is none. */
    fun saveOrUpdateCollection(shouldNavigateBack: Boolean) {
        val collection = liveState.value.newEntity ?: return
        viewModelScope.launch(block = SaveCollectionJob(this, collection, shouldNavigateBack))
    }

    /** Deletes the edited entity (ConfirmActionLambda id 0); nothing starts while there is none. */
    fun deleteCollection() {
        val collection = liveState.value.newEntity ?: return
        viewModelScope.launch(block = RemoveCollectionJob(this, collection))
    }

    /** Leaves the form without saving (ConfirmActionLambda's other ids). */
    fun discardChanges() {
        navigator.navigateBack(null)
    }

    /** Clears the message of a failed save or delete. */
    fun onDissmissErrorDialog() = updateState(liveState.value.copy(errorMessage = null))

    /**
     * The image source sheet's choice: the first option picks a photo from the gallery, the
     * second takes one with the camera (the menu order ActionDispatchLambda case 0 follows).
     */
    suspend fun onImageSourceSelected(helper: ComposeActivityHelper, option: Int) {
        when (option) {
            IMAGE_SOURCE_GALLERY -> loadCodeSuspend(helper)
            IMAGE_SOURCE_CAMERA -> loadTokenSuspend(helper)
        }
    }

    private companion object {
        // The product screen's sheet options (its listOf(2131821231, 2131821226)).
        const val IMAGE_SOURCE_GALLERY = 2131821231
        const val IMAGE_SOURCE_CAMERA = 2131821226
    }
}
