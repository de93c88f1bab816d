/*
 * A dialog screen carrying an XLProduct. It is parcelized by @Parcelize, and its route getter is
 * computed from its own class.
 */
package com.bravenex.ralsarix.navigation

import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.parcelize.Parcelize

@Parcelize
class `Screen$Dialogs$StableHandsfree`(
    val xlProduct: XLProduct
) : Screen {
    override val route get() = ClassNameUtils.simpleNameOf(`Screen$Dialogs$StableHandsfree`::class)
}
