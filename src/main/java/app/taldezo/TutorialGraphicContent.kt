/*
 * Draws the graphic of one tutorial step. An Image shows a static lock preview, a Lottie plays its
 * animation with Int.MAX_VALUE passed as the second argument, and None draws nothing but still
 * opens and closes its own group. Each kind uses its own replace group, so a change of graphic
 * kind discards the previous kind's content. Any other subtype throws.
 */
package app.taldezo

import androidx.compose.runtime.Composer
import app.lock.ui5.LockAnimation
import app.lock.ui5.LockImagePreview
import chart.CommonUtils
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic

class TutorialGraphicContent(@JvmField val tutorialGraphic: TutorialGraphic) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val graphic = tutorialGraphic
            if (graphic is TutorialGraphic.Image) {
                composer.startReplaceGroup(643566267)
                LockImagePreview(graphic.imageRes, 0, composer)
                composer.endReplaceGroup()
            } else if (graphic is TutorialGraphic.Lottie) {
                composer.startReplaceGroup(643712308)
                LockAnimation(graphic.lottieRes, Int.MAX_VALUE, composer, 48)
                composer.endReplaceGroup()
            } else if (graphic == TutorialGraphic.None) {
                composer.startReplaceGroup(643888140)
                composer.endReplaceGroup()
            } else {
                throw CommonUtils.noWhenBranchError(990589989, composer, false)
            }
        }
        return Unit
    }
}
