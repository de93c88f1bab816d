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
)
