/*
 * A dialog screen holding a CylinderDto and an enabled flag. It is parcelized by @Parcelize and
 * routed by its own class name.
 */
package com.bravenex.ralsarix.navigation

import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import kotlinx.parcelize.Parcelize

@Parcelize
class `Screen$Dialogs$CylinderHandsfreeInfo`(
    val lockDto: CylinderDto,
    val enabled: Boolean
) : Screen {
    override val route get() = ClassNameUtils.simpleNameOf(`Screen$Dialogs$CylinderHandsfreeInfo`::class)
}
