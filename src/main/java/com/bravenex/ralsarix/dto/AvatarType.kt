/*
 * Closed set of avatar variants: person kinds with initials and an optional photo path, an alarm
 * singleton, and a drawable-resource fallback.
 */
package com.bravenex.ralsarix.dto

import androidx.annotation.DrawableRes

sealed class AvatarType {

    /**
     * Only the owner variant carries a star flag, shown by default.
     */
    data class OWNER(
        val initials: String,
        val photoPath: String? = null,
        val showStar: Boolean = true
    ) : AvatarType()

    data class ADMIN(
        val initials: String,
        val photoPath: String? = null
    ) : AvatarType()

   data class USER(
        val initials: String,
        val photoPath: String? = null
    ) :AvatarType()



    object ALARM : AvatarType()

    data class OTHER(
        @DrawableRes val drawableRes: Int
    ) : AvatarType()

}
