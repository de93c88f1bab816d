/*
 * A dialog screen holding an image path, parcelized by @Parcelize, with a route derived from its
 * class.
 */
package com.bravenex.ralsarix.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
class `Screen$Dialogs$FullScreenImage`(
    val imagePath: String
) : Screen {
    override val route get() = ClassNameUtils.simpleNameOf(`Screen$Dialogs$FullScreenImage`::class)
}
