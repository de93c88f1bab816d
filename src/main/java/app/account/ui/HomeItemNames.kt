package app.account.ui

import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.dto.EmailInvitation

/*
 * The rows of the home page's cards under the names its sections read them (CollectionEntry,
 * InvitationItem). Chosen from the records' own fields: a collection entry's second row is its type,
 * an invitation's card shows the invited lock (its name, else its serial) over its serial.
 */

/** The second row of a collection entry's card: the kind of item it is. */
internal val CollectionEntity.userName: String? get() = type

/** The first row of an invitation's card: the lock it gives access to. */
internal val EmailInvitation.collectionName: String get() = displayName

/** The second row of an invitation's card: the lock's serial. */
internal val EmailInvitation.collectionDescription: String get() = serial
