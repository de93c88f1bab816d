package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity

/**
 * Represents a partial update for button configurations.
 *
 * @property id Identifier of the button configuration
 * @property buttonBitmaskRaw Raw bitmask of the buttons
 * @property clickPatternRaw Raw value of the click pattern
 * @property actionRaw Raw value representing the action to be performed
 */
data class PartialButtonConfigUpdate(
    val id: String,
    val buttonBitmaskRaw: Byte,
    val clickPatternRaw: Byte,
    val actionRaw: Byte,
) {
    /**
     * Copies the id and the three raw bytes from the entity unchanged. Nothing is decoded or
     * checked here, so the bitmask, click pattern and action keep whatever raw values the entity
     * holds.
     */
    object Mapper {
        /**
         * Converts a [ButtonConfigEntity] to a [PartialButtonConfigUpdate].
         *
         * @param buttonConfigEntity The source button configuration entity to convert
         * @return A new [PartialButtonConfigUpdate] instance
         */
        fun fromEntity(buttonConfigEntity: ButtonConfigEntity): PartialButtonConfigUpdate =
            PartialButtonConfigUpdate(
                id = buttonConfigEntity.id,
                buttonBitmaskRaw = buttonConfigEntity.buttonBitmaskRaw,
                clickPatternRaw = buttonConfigEntity.clickPatternRaw,
                actionRaw = buttonConfigEntity.actionRaw,
            )
    }
}
