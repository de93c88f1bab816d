package com.bravenex.ralsarix.screen.tutorial

import androidx.annotation.StringRes
import com.bravenex.ralsarix.dialog.util.Text
import java.io.Serializable

/**
 * Text.Resources with its format arguments listed one by one, as the tutorial pages write
 * Text.Resources(R.string.x, "SmartX 770A").
 */
operator fun Text.Resources.Companion.invoke(@StringRes stringResource: Int, vararg args: Serializable): Text.Resources =
    Text.Resources(stringResource, arrayOf(*args))
