package com.bravenex.ralsarix.dialog.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * A dialog button ([Button2]: label resource and click action) under the name and parameter names
 * that the dialog callers use, `Button(resId, callback)` or `Button(resId) { ... }` (Button2's own
 * toString calls it Button).
 */
fun Button(@StringRes resId: Int, callback: ((Context) -> Unit)? = null): Button2 = Button2(resId, callback)
