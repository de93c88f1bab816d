package com.bravenex.ralsarix.manager

import android.app.Application
import androidx.annotation.StringRes
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.xlockprotocol.dto.XLProduct
import java.util.Locale
import app.productui.productNameRes
import database.capitalizeFirst

class StringResolver(
    private val application: Application
) {

    /** The same for the names as a plain list (the bridge wizard passes the stored bridges' names). */
    fun buildUniqueUserName(userName: String, xlProduct: XLProduct, existing: List<String>): String =
        buildUniqueUserName(userName, xlProduct, ArrayList(existing))

    /**
     * Example: with base name "A" and existing names "a" and "A 1", the result is "A 2".
     */
    fun buildUniqueUserName(
        userName: String,
        xlProduct: XLProduct,
        existing: ArrayList<String>
    ): String {
        val productName = getString(
            xlProduct.productNameRes()
        ).lowercase().capitalizeFirst()

        val baseName = getFormattedString(
            R.string.share_device_default_user_name_format,
            userName,
            productName
        )

        // Append an increasing number until no existing name matches (case-insensitive)
        var i = 0
        var suffix: String
        do {
            suffix = if (i > 0) " $i" else ""
            // Both sides are lowercased with the same default locale so the comparison stays
            // consistent.
            val test = (baseName + suffix).lowercase(Locale.getDefault())
            val hit = existing.any { it.lowercase(Locale.getDefault()) == test }

            // Incremented after the check, so the suffix left when no name matches is the one
            // returned.
            i++
        } while (hit)
        return baseName + suffix
    }

    /** [buildUniqueUserName] under the name the accessory pairing names a new accessory's user by. */
    fun accessoryName(userName: String, xlProduct: XLProduct, existing: List<String>): String =
        buildUniqueUserName(userName, xlProduct, existing)

    fun getString(@StringRes resId: Int): String {
        return application.getString(resId)
    }

    /** The same text under the name the schedule and bridge jobs call. */
    fun getString2(@StringRes resId: Int): String = getString(resId)

    fun getFormattedString(@StringRes resId: Int, vararg args: Any): String {
        return application.getString(resId, *args)
    }

    fun resolveText(resources: Text.Resources): String {
        return getFormattedString(resources.stringResource, *resources.args)
    }

    fun resolve(resources: Text.Resources): String = resolveText(resources)
}
