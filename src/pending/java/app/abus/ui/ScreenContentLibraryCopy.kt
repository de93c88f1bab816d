// Library copy (stays out of the build): material3 SnackbarHost's FadeInFadeOutWithScale item body (each snackbar's
// opacity and scale Animatables driven by the internal MotionSchemeKeyTokens FastEffects/FastSpatial specs, the
// live-region/dismiss semantics, and the key's content in a Box), branch 17 of the R8-merged lambda group
// app.abus.ui.ScreenContent; the method and its dispatch line are moved here unchanged.
package app.abus.ui

import actions.BannerContent
import actions.ConfirmAction
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import auth.CodeState
import auth.ContactFormState
import auth.EmailFormState
import auth.FieldChange
import auth.SubmitWithValue
import callbacks.SemanticsBlock
import callbacks.StateUpdater
import clicks.SelectItem
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.lock.ProgressProvider
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.screen.access.contacts.ContactsOverlay
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialViews
import com.bravenex.ralsarix.screen.wizard.info.WizardInfo
import components.ProgressBar
import components.ValueStyle
import components.Widgets
import contactlist.ContactsState
import content.DialogContent
import content.TitleContent
import effects.ActivityEffect
import fields.Validity
import guide.GuideSheet
import handlers.ItemHandler
import help.HelpSheet
import hub.FeatureRows
import hub.NextAction
import keyboard.KeyboardDoneAction
import labels.LabelMapper
import overlay.OverlayCallback
import pin.PinState
import report.AttachmentAction
import report.ReportTopic
import selection.SelectionOption
import selection.SelectionState
import selection.SelectionTiles
import selection.StepContent
import sheets.NavTransition
import sheets.SheetButtons
import steps.StepState
import steps.TutorialStep
import ui.theme.Dimensions
import theme.Palette
import androidx.compose.material3.ColorScheme
import ui.theme.ThemeLocals
import tiles.TileItem
import transmitter.ListContent
import transmitter.TransmitterLambdas
import transmitter.TransmitterSlots
import transmitter.TransmitterState
import ui.AnnotatedResources
import app.ui3.AttachmentItem
import ui.CameraModels
import ui.Dialogs
import ui.OptionRows
import ui.ScrollList
import ui.Units
import verification.VerificationSections
import widgets.ScrollShadow
import widgets.ShareAccessSections
import widgets.Tiles
import java.util.Locale

/**
 * Carries the item's inputs in four untyped slots: target is this item and owner the selected one
 * (both cast to V2_2), value is the controller cast to s0.l1_2, and extra is the description
 * String. Index picks the branch that invoke runs.
 */
class ScreenContentLibraryCopy(
    @JvmField val index: Int,
    @JvmField val target: Any?,
    @JvmField val value: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    private fun animatedSelectionItem(p1: Any?, p2: Any?, p3: Any?) {
        val content = p1 as Function2<Any?, Any?, Any?>
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When neither bit 2 nor bit 4 is set, the content's flag is filled in: 4 if
        // composer.j(content) returns true, else 2. For example, changed 16 becomes 20 or 18.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.j(content)) 4 else 2
        }
        // This branch needs bits 16 and 2 set and bit 1 clear, plus composer.C() true. For
        // example, 18 and 0x13 is 18, so it qualifies; 20 and 0x13 is 16, so the else path runs.
        if ((changed and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            val selectedItem = owner as app.ralsarix.ui.V2_2
            val item = target as app.ralsarix.ui.V2_2
            // Selection is an equality test between this item and the selected one, so equals on
            // V2_2 decides it.
            val isSelected = item == selectedItem
            val fadeSpec = app.ralsarix.ui.F1_2.a(u0.t_2.FastEffects, composer)
            val itemChanged = composer.h(item)
            val controller = value as s0.l1_2
            val anyChanged = itemChanged or composer.j(controller)
            var select = composer.M()
            val empty = androidx.compose.runtime.k_2.a
            // Each remembered value here follows one pattern. The value from composer.M() is kept
            // unless a tracked input changed or it equals the sentinel k_2.a; in that case a fresh
            // one is built and passed to composer.k0.
            if (anyChanged || select == empty) {
                select = ItemHandler(23, item, controller)
                composer.k0(select)
            }
            val onSelect = select as () -> Unit
            var alphaHolder = composer.M()
            val fullScale = 1.0f
            // The holder is built only when the slot holds the sentinel, so its start value is
            // fixed at first composition: 1.0 when not selected, 0.0 when selected.
            if (alphaHolder == empty) {
                alphaHolder = X.d_2.a(if (!isSelected) 1.0f else 0.0f)
                composer.k0(alphaHolder)
            }
            val alpha = alphaHolder as X.c_2
            val alphaChanged = composer.j(alpha) or composer.i(isSelected) or composer.j(fadeSpec) or composer.h(onSelect)
            var alphaEffect = composer.M()
            // The effect object is rebuilt when alpha, isSelected, fadeSpec or onSelect changes,
            // and is then handed to c_2.f together with isSelected.
            if (alphaChanged || alphaEffect == empty) {
                val effect = app.ralsarix.ui.T2_2(alpha, isSelected, fadeSpec, onSelect, null)
                composer.k0(effect)
                alphaEffect = effect
            }
            androidx.compose.runtime.c_2.f(composer, isSelected, alphaEffect as Function2<Any?, Any?, Any?>)
            val alphaState = alpha.c
            val scaleSpec = app.ralsarix.ui.F1_2.a(u0.t_2.FastSpatial, composer)
            var scaleHolder = composer.M()
            if (scaleHolder == empty) {
                // The start scale follows the alpha rule: 0.8 when selected at first composition,
                // 1.0 otherwise. Unlike the alpha effect, the scale effect takes no onSelect.
                scaleHolder = X.d_2.a(if (isSelected) 0.8f else fullScale)
                composer.k0(scaleHolder)
            }
            val scale = scaleHolder as X.c_2
            val scaleChanged = composer.j(scale) or composer.i(isSelected) or composer.j(scaleSpec)
            var scaleEffect = composer.M()
            if (scaleChanged || scaleEffect == empty) {
                scaleEffect = app.ralsarix.ui.U2_2(scale, isSelected, scaleSpec, null)
                composer.k0(scaleEffect)
            }
            androidx.compose.runtime.c_2.f(composer, isSelected, scaleEffect as Function2<Any?, Any?, Any?>)
            val scaleState = scale.c
            // The scale holder's current value is passed twice, once for each axis, and the alpha
            // holder's value third. Each is read through its U field as a MutableState and
            // converted to Float.
            val graphics = androidx.compose.ui.graphics.a_2.b(G0.m_2.s,
                ((scaleState.U as MutableState).value as Number).toFloat(),
                ((scaleState.U as MutableState).value as Number).toFloat(),
                ((alphaState.U as MutableState).value as Number).toFloat(),
                0.0f, 0.0f, null, false, 131064)
            // The semantics block is rebuilt when isSelected, the item or the description changes.
            val semanticsChanged = composer.i(isSelected) or composer.h(item)
            val description = extra as String
            val anySemanticsChanged = semanticsChanged or composer.h(description)
            var semantics = composer.M()
            if (anySemanticsChanged || semantics == empty) {
                semantics = SemanticsBlock(isSelected, description, item, 3)
                composer.k0(semantics)
            }
            val semanticsModifier = n1.l_2.a(graphics, false, semantics as (Any?) -> Unit)
            val boxPolicy = e0.p_2.d(G0.c_2.s, false)
            val hash = composer.P
            val locals = composer.n()
            val boxModifier = G0.a_2.c(semanticsModifier, composer)
            val constructor = f1.j_2.b
            composer.d0()
            // composer.O chooses between composer.m(constructor) and composer.n0(). The c_2.D
            // calls that follow pass the policy, the locals and the modifier in that order. The
            // hash step runs between them only when O is true or the stored slot differs from
            // composer.P.
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.c_2.D(composer, boxPolicy, f1.j_2.f)
            androidx.compose.runtime.c_2.D(composer, locals, f1.j_2.e)
            val setHash = f1.j_2.g
            if (composer.O || composer.M() != hash) {
                W.a_2.u(hash, composer, hash, setHash)
            }
            androidx.compose.runtime.c_2.D(composer, boxModifier, f1.j_2.d)
            // Only the bits 2, 4 and 8 of changed (mask 0xe) reach the content. For example,
            // changed 18 passes 2.
            content.invoke(composer, changed and 0xe)
            composer.q(true)
        }
    }

    /**
     * Only index 17 does anything; every other index returns without calling anything.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            17 -> animatedSelectionItem(p1, p2, p3)
        }
    }
}
