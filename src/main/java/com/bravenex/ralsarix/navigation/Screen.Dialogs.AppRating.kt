/*
 * A dialog screen holding a first name and an enabled flag, with @Parcelize-generated parcel code
 * and a class-derived route.
 */
package com.bravenex.ralsarix.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
class `Screen$Dialogs$AppRating`(
    val firstName: String,
    val enabled: Boolean
) : Screen {
    override val route get() = ClassNameUtils.simpleNameOf(`Screen$Dialogs$AppRating`::class)
}
