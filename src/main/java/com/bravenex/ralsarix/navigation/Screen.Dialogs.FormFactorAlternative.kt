/*
 * A dialog screen holding one serial string, with @Parcelize parcel code and a route derived from
 * its class.
 */
package com.bravenex.ralsarix.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
class `Screen$Dialogs$FormFactorAlternative`(
    val serial: String
) : Screen {
    override val route get() = ClassNameUtils.simpleNameOf(`Screen$Dialogs$FormFactorAlternative`::class)
}
