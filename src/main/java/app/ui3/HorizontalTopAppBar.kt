package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui4.TopAppBarWithNavigation

/**
 * The top bar with the back button laid over a full-screen image (ImageFromUrl), Java-style, with
 * its content colour given as a [Color]: app.ui4's TopAppBarWithNavigation.
 */
fun HorizontalTopAppBar(
    modifier: Modifier?, title: Any?, actions: Any?, onBack: Function0<*>?, contentPadding: PaddingValues?,
    contentColor: Color, composer: Composer, changed: Int, mask: Int,
) = TopAppBarWithNavigation(modifier, title, actions, onBack, contentPadding, contentColor.value.toLong(), composer, changed, mask)
