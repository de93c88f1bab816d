package app.config

import android.content.Context
import app.interceptor.InterceptorChainNext

/** Holds a [Context], a name and the callback to invoke. */
class ContextCallbackHolder(
    val context: Context,
    val name: String,
    val callback: InterceptorChainNext
)
