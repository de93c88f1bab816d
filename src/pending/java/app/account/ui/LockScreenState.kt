package app.account.ui

import com.bravenex.ralsarix.dto.AccountImage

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
