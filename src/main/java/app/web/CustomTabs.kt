package app.web

import android.content.Context
import androidx.core.net.toUri
import app.ui3.CustomTabsHelper

/** Opens [url] in a Custom Tab titled [title] (CustomTabsHelper.openCustomTab), as the screens' link callbacks call it. */
fun openCustomTab(context: Context, url: String, title: String) = CustomTabsHelper.openCustomTab(context, url.toUri(), title)
