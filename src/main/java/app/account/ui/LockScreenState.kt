package app.account.ui

import com.bravenex.ralsarix.dto.AccountImage
import com.bravenex.ralsarix.core.database.entity.CollectionEntity as CollectionItem
import com.bravenex.ralsarix.core.dto.EmailInvitation as InvitationRecord
import com.bravenex.ralsarix.core.dto.InfoStreamDto as InfoStreamModel
import com.bravenex.ralsarix.core.dto.ObteLioDto as ObteLioRecord

/**
 * Immutable snapshot of the account's locks, feeds, invitations, bridges and picture.
 */
data class LockScreenState(
    val locks: List<LockRecord>,
    val infoStreamItems: List<InfoStreamModel>,
    val invitations: List<InvitationRecord>,
    val collectionItems: List<CollectionItem>,
    val hasNewItems: Boolean,
    val accountBridges: List<ObteLioRecord>,
    val accountPicture: AccountImage
)
