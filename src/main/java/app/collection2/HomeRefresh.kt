package app.collection2

import app.ui3.CustomTabsHelper

/**
 * Custom tabs are opened without binding their service (CustomTabsHelper.openCustomTab), so there is
 * no connection to release before the follow-up action (CallbackInvoker kind 25).
 */
@Suppress("UNUSED_PARAMETER")
internal fun CustomTabsHelper.release(helper: CustomTabsHelper) = Unit
