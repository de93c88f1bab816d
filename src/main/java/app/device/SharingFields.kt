/*
 * Holds one share's ids, creation and expiry times, username, permission, state and optional
 * invited user; SharingFieldsAdapter reads and writes it.
 */
package app.device

import com.apollographql.apollo.api.Fragment
import app.input.Permission
import app.input.ShareStatus
import java.time.Instant

data class SharingFields(
  val id: String,
  val accessUserId: String?,
  val createdAt: Instant,
  val expiresAt: Instant,
  val username: String,
  val permission: Permission,
  val state: ShareStatus,
  val invitedUser: InvitedUser?,
  val dummyUserId: String?
) : Fragment.Data
