package app.lock.logs

import androidx.compose.runtime.L0_2
import app.camera.ui.CameraSearchScreens
import app.camera.ui.ManualCameraScreens
import app.camera3.CameraInfo
import app.camera3.CameraModel
import app.camera3.CameraSearchPhase
import app.camera3.CameraSearchViewModel
import app.camera3.CameraSelectCallback
import app.camera3.CameraWizardActionCallback
import app.camera3.CameraWizardManualViewModel
import app.camera3.DiscoveredCamera
import app.camera3.FoundCamera
import app.fingerprint2.ToggleAction
import app.ui.common.ExpandIconContent
import ui.theme.Dimensions
import ui.theme.TextStyles
import ui.theme.ThemeLocals
import app.ui4.AppText
import app.ui4.TitledItem
import com.bravenex.ralsarix.screen.access.contacts.InitialsAvatar
import java.util.Locale
import kotlin.reflect.KFunction

/**
 * Composable screen lambdas; [type] selects the content, [arg] is the captured value.
 */
class ScreenLambda(val type: Int, val arg: Any?) : rd.g_2 {
    /**
     * Each branch casts o1, o2 and o3 to fixed types and casts arg to the type its content needs.
     * A ScreenLambda built with a type that does not match its arg therefore fails with
     * ClassCastException on first call. Every branch returns dd.z_2.a.
     */
    override fun g(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (type) {
            0 -> {
                val composer = o2 as androidx.compose.runtime.n_2
                val changed = (o3 as Number).toInt()
                // 0x81 is 129, so the test holds only when bit 7 of changed is set and bit 0 is
                // clear, as with 128 or 130. C() must also be true before S() replaces the
                // drawing.
                if ((changed and 0x81) == 128 && composer.C()) {
                    composer.S()
                } else {
                    // arg must be a LogSection, and only its title is passed on.
                    app.ui3.E6_2.a((arg as LogSection).title, null, composer, 0)
                }
                dd.z_2.a
            }
            1 -> {
                val composer = o2 as androidx.compose.runtime.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x81) == 128 && composer.C()) {
                    composer.S()
                } else {
                    // arg must be the String that InitialsAvatar.render draws.
                    InitialsAvatar.render(arg as String, composer, 0)
                }
                dd.z_2.a
            }
            2 -> {
                val visible = o1 as Boolean
                val composer = o2 as androidx.compose.runtime.n_2
                val modifier = G0.m_2.s
                val boxModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    (composer.l(ThemeLocals.LocalDimensions) as Dimensions).large,
                )
                val measurePolicy = e0.p_2.d(G0.c_2.s, false)
                val compoundKey = composer.P
                val localMap = composer.n()
                val materialized = G0.a_2.c(boxModifier, composer)
                val constructor = f1.j_2.b
                composer.d0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
                androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
                val setCompoundKey = f1.j_2.g
                if (composer.O || composer.M() != compoundKey) {
                    W.a_2.u(compoundKey, composer, compoundKey, setCompoundKey)
                }
                androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.Z(-572239795)
                // The title is drawn only while visible is true. The Z call above and the q(false)
                // below run in both cases, so they stay paired either way.
                if (visible) {
                    val titleModifier = boxScope.a(modifier, G0.c_2.X)
                    // Locale.ROOT keeps the uppercase form the same whatever the device language
                    // is, so under a Turkish locale an i does not become a dotted capital.
                    val title = (arg as TitledItem).title.uppercase(Locale.ROOT)
                    val style = TextStyles.label(composer.l(app.ralsarix.ui.M3_2.a) as app.ralsarix.ui.L3_2)
                    val fontSize = b9.c1_2.f(16)
                    val lineHeight = b9.c1_2.f(12)
                    val fontWeight = u1.t_2.b0
                    AppText.text(
                        title, titleModifier, (composer.l(app.ralsarix.ui.X_2.a) as s0.W_2).q, fontSize, lineHeight, fontWeight,
                        0L, B1.k_2(3), 0L, 2, style, 1, composer, 1600512, 24960, 2976,
                    )
                }
                composer.q(false)
                composer.q(true)
                dd.z_2.a
            }
            3 -> {
                val step = o1 as CameraInfo
                val composer = o2 as androidx.compose.runtime.n_2
                val changed = (o3 as Number).toInt()
                // A DiscoveredCamera shows the entry form and a FoundCamera shows the found-camera
                // view. Any other CameraInfo reaches the throw below.
                val isForm = step is DiscoveredCamera
                val empty = androidx.compose.runtime.k_2.a
                val viewModel = arg as CameraWizardManualViewModel
                if (isForm) {
                    // Each Z here is closed by a q(false) in the same branch. Each Z(5004770)
                    // closes right after its callback, and the outer Z closes after entryForm. A
                    // new call must keep that pairing.
                    composer.Z(1954977371)
                    val did = (viewModel.did as L0_2).value as String
                    composer.Z(5004770)
                    val didChanged = composer.j(viewModel)
                    var onDid = composer.M()
                    // Each of the six callbacks below is rebuilt and stored with k0 only when
                    // j(viewModel) is true or M() returned the empty marker. Otherwise the value
                    // from M() is reused, so a new view model replaces all six references
                    // together.
                    if (didChanged || onDid === empty) {
                        val reference = viewModel::onDidChanged
                        composer.k0(reference)
                        onDid = reference
                    }
                    val onDidChanged = onDid as KFunction<*>
                    composer.q(false)
                    val didCallback = onDidChanged as rd.c_2
                    val securityCode = (viewModel.securityCode as L0_2).value as String
                    composer.Z(5004770)
                    val codeChanged = composer.j(viewModel)
                    var onCode = composer.M()
                    if (codeChanged || onCode === empty) {
                        val reference = viewModel::onSecurityCodeChanged
                        composer.k0(reference)
                        onCode = reference
                    }
                    val onSecurityCodeChanged = onCode as KFunction<*>
                    composer.q(false)
                    val codeCallback = onSecurityCodeChanged as rd.c_2
                    composer.Z(5004770)
                    val addChanged = composer.j(viewModel)
                    var onAdd = composer.M()
                    if (addChanged || onAdd === empty) {
                        val reference = viewModel::onAddCameraClicked
                        composer.k0(reference)
                        onAdd = reference
                    }
                    val onAddCameraClicked = onAdd as KFunction<*>
                    composer.q(false)
                    val addCallback = onAddCameraClicked as rd.a_2
                    composer.Z(5004770)
                    val forgotChanged = composer.j(viewModel)
                    var onForgot = composer.M()
                    if (forgotChanged || onForgot === empty) {
                        val reference = viewModel::onForgotSecurityCodeClicked
                        composer.k0(reference)
                        onForgot = reference
                    }
                    val onForgotSecurityCodeClicked = onForgot as KFunction<*>
                    composer.q(false)
                    val forgotCallback = onForgotSecurityCodeClicked as rd.a_2
                    composer.Z(5004770)
                    val searchChanged = composer.j(viewModel)
                    var onSearch = composer.M()
                    if (searchChanged || onSearch === empty) {
                        onSearch = viewModel::onSearchAgainClicked
                        composer.k0(onSearch)
                    }
                    val onSearchAgainClicked = onSearch as KFunction<*>
                    composer.q(false)
                    val searchCallback = onSearchAgainClicked as rd.a_2
                    composer.Z(5004770)
                    val qrChanged = composer.j(viewModel)
                    var onQr = composer.M()
                    if (qrChanged || onQr === empty) {
                        onQr = viewModel::onQrScanClicked
                        composer.k0(onQr)
                    }
                    val onQrScanClicked = onQr as KFunction<*>
                    composer.q(false)
                    ManualCameraScreens.entryForm(
                        did, didCallback, securityCode, codeCallback, addCallback, forgotCallback, searchCallback,
                        onQrScanClicked as rd.a_2, composer, 0,
                    )
                    composer.q(false)
                } else {
                    if (step !is FoundCamera) {
                        throw O0.s_2.q(1032892754, composer, false)
                    }
                    composer.Z(1955643964)
                    composer.Z(-1633490746)
                    // j(viewModel) is evaluated every time, but j(step) runs only when the first
                    // mask test passes. The final or keeps the view model result in either case.
                    val viewModelChanged = composer.j(viewModel)
                    // Bits 4..6 of the changed flags tell whether the target state may have changed
                    val invalid = (((changed and 0x70) xor 0x30) > 32 && composer.j(step) ||
                        (changed and 0x30) == 32) or viewModelChanged
                    // With changed = 0x20, (0x20 and 0x30) is 32, so invalid is true without
                    // calling j(step). With 0x00, 0x30 xor 0 is 48, which is above 32, so j(step)
                    // decides. With 0x10, 0x20 is not above 32 and 16 is not 32, so only
                    // viewModelChanged can make it true.
                    var onSelect = composer.M()
                    if (invalid || onSelect === empty) {
                        // This callback captures both viewModel and step, so it is rebuilt when
                        // either of them may have changed.
                        onSelect = s0.d2_2(16, viewModel, step)
                        composer.k0(onSelect)
                    }
                    val selectCallback = onSelect as rd.c_2
                    composer.q(false)
                    ManualCameraScreens.cameraFound(step.name, step.details, viewModel.status, selectCallback, composer, 0)
                    composer.q(false)
                }
                dd.z_2.a
            }
            4 -> {
                val phase = o1 as CameraSearchPhase
                val composer = o2 as androidx.compose.runtime.n_2
                val ordinal = phase.ordinal
                val empty = androidx.compose.runtime.k_2.a
                val viewModel = arg as CameraSearchViewModel
                val camerasState = viewModel.cameras
                // Ordinal 0 shows the searching view and ordinal 1 the result list. Any further
                // CameraSearchPhase constant reaches the throw.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw O0.s_2.q(-1654011997, composer, false)
                    }
                    composer.Z(265643762)
                    val cameras = (camerasState as L0_2).value as List<*>
                    composer.Z(5004770)
                    val manualChanged = composer.j(viewModel)
                    var onManual = composer.M()
                    if (manualChanged || onManual === empty) {
                        val reference = viewModel::onAddManuallyClicked
                        composer.k0(reference)
                        onManual = reference
                    }
                    val onAddManuallyClicked = onManual as KFunction<*>
                    composer.q(false)
                    val manualCallback = onAddManuallyClicked as rd.a_2
                    composer.Z(5004770)
                    val actionChanged = composer.j(viewModel)
                    var onAction = composer.M()
                    if (actionChanged || onAction === empty) {
                        // This uses second argument 1, while the searching branch uses 0, so the
                        // two action callbacks are not interchangeable.
                        onAction = CameraWizardActionCallback(viewModel, 1)
                        composer.k0(onAction)
                    }
                    val actionCallback = onAction as rd.a_2
                    composer.q(false)
                    composer.Z(5004770)
                    val selectChanged = composer.j(viewModel)
                    var onSelect = composer.M()
                    if (selectChanged || onSelect === empty) {
                        onSelect = CameraSelectCallback(viewModel, 1)
                        composer.k0(onSelect)
                    }
                    val selectCallback = onSelect as rd.c_2
                    composer.q(false)
                    CameraSearchScreens.resultList(cameras, manualCallback, actionCallback, selectCallback, composer, 0)
                    composer.q(false)
                } else {
                    composer.Z(265304622)
                    composer.Z(5004770)
                    val actionChanged = composer.j(viewModel)
                    var onAction = composer.M()
                    if (actionChanged || onAction === empty) {
                        onAction = CameraWizardActionCallback(viewModel, 0)
                        composer.k0(onAction)
                    }
                    val actionCallback = onAction as rd.a_2
                    composer.q(false)
                    val cameras = (camerasState as L0_2).value as List<*>
                    composer.Z(5004770)
                    val manualChanged = composer.j(viewModel)
                    var onManual = composer.M()
                    if (manualChanged || onManual === empty) {
                        val reference = viewModel::onAddManuallyClicked
                        composer.k0(reference)
                        onManual = reference
                    }
                    val onAddManuallyClicked = onManual as KFunction<*>
                    composer.q(false)
                    CameraSearchScreens.searching(actionCallback, cameras, onAddManuallyClicked as rd.a_2, composer, 0)
                    composer.q(false)
                }
                dd.z_2.a
            }
            5 -> {
                val page = (o1 as Number).toInt()
                val composer = o2 as androidx.compose.runtime.n_2
                CameraSearchScreens.cameraImage(
                    ((arg as List<*>)[page] as CameraModel).image,
                    androidx.compose.foundation.layout.d_2.p(G0.m_2.s, 144), null, composer, 48, 4,
                )
                dd.z_2.a
            }
            else -> {
                val expanded = o1 as Boolean
                val composer = o2 as androidx.compose.runtime.n_2
                val modifier = androidx.compose.foundation.layout.a_2.q(
                    G0.m_2.s, 0.0f, 0.0f,
                    (composer.l(ThemeLocals.LocalDimensions) as Dimensions).medium, 0.0f, 11,
                )
                composer.Z(5004770)
                var onClick = composer.M()
                // Unlike the other branches, this callback is built only when M() holds the empty
                // marker, with no check on arg. The ToggleAction therefore keeps the arg seen on
                // the first call.
                if (onClick === androidx.compose.runtime.k_2.a) {
                    onClick = ToggleAction(arg as androidx.compose.runtime.X_2, 2)
                    composer.k0(onClick)
                }
                val onToggle = onClick as rd.a_2
                composer.q(false)
                s0.a2_2.j(
                    onToggle, modifier, false, null, null,
                    C0.h_2.e(1489154211, ExpandIconContent(2, expanded), composer), composer, 1572870, 60,
                )
                dd.z_2.a
            }
        }
    }
}
