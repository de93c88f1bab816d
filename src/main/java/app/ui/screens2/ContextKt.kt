/*
 * Unwraps a Context through its ContextWrapper base contexts to reach the Activity behind it.
 */
package app.ui.screens2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Find [Activity] in [Context]
 */
internal tailrec fun Context.unwrapActivity(): Activity {
	if(this is Activity) return this
	// A context that is neither an Activity nor a wrapper, or a null base, throws
	// IllegalStateException.
	return (this as? ContextWrapper)?.baseContext?.unwrapActivity()
		?: error("Can't unwrap context to activity context")
}
