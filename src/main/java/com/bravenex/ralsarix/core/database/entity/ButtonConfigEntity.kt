/*
 * Holds one button configuration for an accessory as raw protocol bytes. toButtonConfigEntry and
 * Mapper.fromConfigEntry convert in both directions; ButtonConfigEntry has no id or accessory, so
 * those are dropped going out and supplied by the caller coming in. @Parcelize lets the entity
 * travel through bundles.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry

import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonConfigEntity(
    val id: String,

    val userId: Byte,

    val buttonBitmaskRaw: Byte,

    val clickPatternRaw: Byte,

    val actionRaw: Byte,

    val accessoryId: AccessoryId,
) : Parcelable {

    fun toButtonConfigEntry(): ButtonConfigEntry = ButtonConfigEntry(
        userId = userId,
        buttonBitmaskRaw = buttonBitmaskRaw,
        clickPatternRaw = clickPatternRaw,
        actionRaw = actionRaw,
    )

    object Mapper {
        // The id is stored as the caller passes it; nothing here checks its uniqueness or format.
        fun fromConfigEntry(
            accessoryId: AccessoryId,
            buttonConfigId: String,
            buttonConfigEntry: ButtonConfigEntry,
        ): ButtonConfigEntity = ButtonConfigEntity(
            id = buttonConfigId,
            userId = buttonConfigEntry.userId,
            buttonBitmaskRaw = buttonConfigEntry.buttonBitmaskRaw,
            clickPatternRaw = buttonConfigEntry.clickPatternRaw,
            actionRaw = buttonConfigEntry.actionRaw,
            accessoryId = accessoryId,
        )
    }
}
