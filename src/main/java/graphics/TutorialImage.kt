package graphics

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * A tutorial page's picture [imageRes], filling the box it is placed in and keeping its aspect
 * ratio; called Java-style with the caller's [composer] (its [changed] flags come before it).
 */
fun TutorialImage(imageRes: Int, changed: Int, composer: Composer) {
    val image: @Composable () -> Unit = {
        Image(painterResource(imageRes), contentDescription = null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }
    @Suppress("UNCHECKED_CAST")
    (image as (Composer, Int) -> Unit)(composer, 0)
}
