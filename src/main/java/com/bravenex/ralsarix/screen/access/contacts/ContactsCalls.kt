package com.bravenex.ralsarix.screen.access.contacts

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.IntOffset
import app.contacts.access.ScrollAnimator
import app.contacts.access.ScrollbarStyle
import app.ui.screens2.openAppSettings
import kotlin.math.roundToInt

/**
 * The share-permissions dialog's confirm (ContactsScreen): the contacts permission was declined,
 * so the app's system settings page opens, where the user can grant it; the screen asks again on
 * its next start. Nothing opens while no navigation host is attached.
 */
fun ContactsViewModel.sharePermissions() {
    appNavigator.navController?.context?.openAppSettings()
}

/**
 * Where the scrolled list's thumb sits (ScrollableContactList's offset): the share of the scroll
 * range scrolled so far, times the viewport height less the thumb's, in pixels; the thumb is the
 * viewport's share of the whole list high, at least the style's minimal height.
 */
internal fun ScrollAnimator.offset(listState: LazyListState, style: ScrollbarStyle): IntOffset {
    val viewport = listState.layoutInfo.viewportSize.height
    val range = remainingScroll(viewport)
    if (viewport <= 0 || range <= 0f) return IntOffset(0, 0)
    val fraction = (currentOffset() / range).coerceIn(0f, 1f)
    val thumb = maxOf(style.minimalHeight, viewport * viewport / (range + viewport))
    return IntOffset(0, ((viewport - thumb).coerceAtLeast(0f) * fraction).roundToInt())
}
