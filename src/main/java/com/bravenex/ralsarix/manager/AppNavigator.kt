/*
 * Starts other apps and checks whether a package is installed. The two companion functions need
 * only a Context and can be called without an instance. isPackageInstalled uses the Application
 * passed to the constructor. Each failure that is caught is logged, and the Play Store call also
 * shows a toast.
 */
package com.bravenex.ralsarix.manager

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.bravenex.ralsarix.R
import timber.log.Timber

/**
 * App navigation used to navigate to some activities or third parties.
 */
class AppNavigator(
    private val application: Application
) {

    companion object {

        /**
         * Launches the companion app from our app.
         */
        fun launchCompanionApp(context: Context) {
            // getLaunchIntentForPackage gives null when the package is missing or has no launcher
            // activity, and then only an error is logged.
            with(context.packageManager.getLaunchIntentForPackage("com.bravenex.app2camplus.gcm")) {
                if (this != null) {
                    context.startActivity(this)
                } else {
                    Timber.e("Failed to start app with package id com.bravenex.app2camplus.gcm")
                }
            }
        }

        /**
         * Opens the Play Store details page of the given package.
         */
        fun openPlayStoreDetails(context: Context, packageName: String) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                // The view intent is tied to the Play Store app, so without that app startActivity
                // throws ActivityNotFoundException and the toast appears instead of a browser.
                // NEW_TASK lets a non-activity context start it.
                setPackage("com.android.vending")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(
                        e,
                        "Failed to show google play store details of an app $packageName"
                    )
                    Toast.makeText(context, R.string.error_message_intent_play_store, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    fun isPackageInstalled(packageName: String): Boolean {
        val packageManager = application.packageManager
        return try {
            // getPackageInfo throws NameNotFoundException for a missing package, and any exception
            // is read as not installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (_: Exception) {
            false
        }
    }

}
