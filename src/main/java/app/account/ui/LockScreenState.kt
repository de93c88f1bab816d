package app.account.ui

import com.bravenex.ralsarix.dto.AccountImage
import app.camera.AccountImages
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.database.entity.CollectionEntity as CollectionItem
import com.bravenex.ralsarix.core.dto.EmailInvitation as InvitationRecord
import com.bravenex.ralsarix.core.dto.InfoStreamDto as InfoStreamModel
import com.bravenex.ralsarix.core.dto.ObteLioDto as ObteLioRecord

/**
 * Immutable snapshot of the account's locks, feeds, invitations, bridges and picture: the home
 * screen's state, as DeviceListViewModel holds it. It starts empty (the default picture, no demo
 * devices) until the view model's flows fill it; the view model also keeps the signed-in user's id,
 * the ids of the account's bridges and the cameras, each with its session's snapshot and connection.
 */
data class LockScreenState(
    val locks: List<LockDto> = emptyList(),
    val infoStreamItems: List<InfoStreamModel> = emptyList(),
    val invitations: List<InvitationRecord> = emptyList(),
    val collectionItems: List<CollectionItem> = emptyList(),
    val hasNewItems: Boolean = false,
    val accountBridges: List<ObteLioRecord> = emptyList(),
    val accountPicture: AccountImage = AccountImages.defaultImage,
    val showDemoDevices: Boolean = false,
    val userId: String? = null,
    val bridges: List<BridgeId> = emptyList(),
    val cameras: List<LockRecord> = emptyList(),
) {
    companion object {
        /**
         * The copy in the call form of the home screen's Java resume frames (ListStateUpdater,
         * StreamStateUpdater, SettingsProfileUpdater): the seven fields they know, in order, each
         * kept from [state] where its bit of [mask] is set and taken from the argument where it is
         * clear; the other fields stay as they are.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: LockScreenState,
            locks: List<LockDto>?,
            infoStreamItems: List<InfoStreamModel>?,
            invitations: List<InvitationRecord>?,
            collectionItems: List<CollectionItem>?,
            hasNewItems: Boolean,
            accountBridges: List<ObteLioRecord>?,
            accountPicture: AccountImage?,
            mask: Int,
        ): LockScreenState = state.copy(
            locks = if (mask and 1 != 0) state.locks else locks!!,
            infoStreamItems = if (mask and 2 != 0) state.infoStreamItems else infoStreamItems!!,
            invitations = if (mask and 4 != 0) state.invitations else invitations!!,
            collectionItems = if (mask and 8 != 0) state.collectionItems else collectionItems!!,
            hasNewItems = if (mask and 16 != 0) state.hasNewItems else hasNewItems,
            accountBridges = if (mask and 32 != 0) state.accountBridges else accountBridges!!,
            accountPicture = if (mask and 64 != 0) state.accountPicture else accountPicture!!,
        )
    }
}
