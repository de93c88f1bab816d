package app.ui.screens

import androidx.compose.runtime.Composer
import app.res.ComposerStrings

/** The string [resId] in the caller's composition: ComposerStrings.get as ScreenContentLambda2 calls it by name. */
fun ComposerStrings.get(resId: Int, composer: Composer): String = string(resId, composer)
