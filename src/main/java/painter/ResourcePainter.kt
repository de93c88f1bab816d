package painter

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.res.ComposerPainters

/** painterResource(id) in the caller's [Composer], under the name AnimatedReferenceContent imports. */
fun resourcePainter(id: Int, changed: Int, composer: Composer): Painter = ComposerPainters.painter(id, changed, composer)
