package app.base

import app.device2.LockComponentBase

/**
 * A lock component whose work starts when its session attaches it (DeviceLockViewModel): the
 * sessions register it with their other components, and [onLoad] runs from ComponentHost.onReady,
 * once the component's device is set.
 */
abstract class BaseViewModel(mode: Int) : LockComponentBase(mode) {

    /** What the component starts once attached; nothing by default. */
    open fun onLoad() {}

    override fun onReady() = onLoad()
}
