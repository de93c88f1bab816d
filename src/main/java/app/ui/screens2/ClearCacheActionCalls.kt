package app.ui.screens2

import androidx.activity.OnBackPressedDispatcherOwner
import app.rooms.ClearCacheAction

/**
 * The alarm notification's clear callback in the form its screen calls it
 * (`onClear = { ClearCacheAction(activity) }`): it runs main's [ClearCacheAction] back press at
 * once (every kind of it presses back on the owner's dispatcher; a null owner does nothing).
 */
internal fun ClearCacheAction(owner: OnBackPressedDispatcherOwner?) {
    ClearCacheAction(owner, 0).invoke()
}
