package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.dto.EmailInvitation
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.screen.home.CameraItem

/** The home screen's state as homeScreen reads it from the device list's view model: [LockScreenState]. */
typealias HomeUiState = LockScreenState

/**
 * The home page ([HomeScreen] of HomeSections) in the explicit-composer form homeScreen calls it,
 * with the same nineteen values in the same order; the list values come as the view model holds
 * them and are handed on as the page's item lists.
 */
@Suppress("UNCHECKED_CAST")
internal fun homeScreenContent(
    state: HomeUiState,
    doorLocks: List<Any>,
    mobileLocks: List<Any>,
    toolbarGreetingNameCode: String?,
    toolbarIconCode: Int,
    hasLastItem: Boolean,
    cameras: List<Any>,
    onToolbarClicked: () -> Unit,
    onShowAllInfoStreamClicked: () -> Unit,
    onInvitationClicked: (EmailInvitation) -> Unit,
    onLockClicked: (LockItemData) -> Unit,
    onBridgeClicked: (ObteLioDto) -> Unit,
    onAddProductClicked: () -> Unit,
    onAbusWorldClicked: () -> Unit,
    onCollectionAddClicked: () -> Unit,
    onCollectionItemClick: (CollectionEntity) -> Unit,
    onScrolledToInvitationSection: () -> Unit,
    onCameraClicked: (CameraItem) -> Unit,
    onCameraReconnectClicked: (CameraItem) -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = (@Composable {
    HomeScreen(
        state, doorLocks as List<LockItemData>, mobileLocks as List<LockItemData>, toolbarGreetingNameCode,
        toolbarIconCode, hasLastItem, cameras as List<CameraItem>, onToolbarClicked, onShowAllInfoStreamClicked,
        onInvitationClicked, onLockClicked, onBridgeClicked, onAddProductClicked, onAbusWorldClicked,
        onCollectionAddClicked, onCollectionItemClick, onScrolledToInvitationSection, onCameraClicked,
        onCameraReconnectClicked,
    )
} as (Composer, Int) -> Unit)(composer, 0)
