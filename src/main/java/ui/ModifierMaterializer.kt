package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Resolves a modifier's composed elements in the composer (Compose UI's materialize), as inline layout code does before setting it on a node. */
object ModifierMaterializer {
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
