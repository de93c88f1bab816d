/*
 * A Parcelable Invitation that holds only a sender and a share id.
 */
package com.bravenex.ralsarix.core.dto

import kotlinx.parcelize.Parcelize

@Parcelize
data class ManualInvitation(
    override val sender: String,
    override val shareId: ShareId
) : Invitation
