package app.collection2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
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
    internal val navigator: ScreenNavigator,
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
}
