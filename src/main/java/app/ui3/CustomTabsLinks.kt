package app.ui3

import android.content.Context
import android.net.Uri

/** The Context-receiver form in which the settings actions call CustomTabsHelper.openCustomTab. */
fun Context.openCustomTab(uri: Uri?, title: String) = CustomTabsHelper.openCustomTab(this, uri, title)

/** The Context-receiver form in which the settings actions call CustomTabsHelper.openLink. */
fun Context.openLink(uri: String, title: String) = CustomTabsHelper.openLink(this, uri, title)
