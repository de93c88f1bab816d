@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.abus.ui

import actions.BannerContent
import actions.ConfirmAction
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState as L0_2
import androidx.compose.runtime.MutableState as X_2
import androidx.compose.runtime.Composer as n_2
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
import androidx.compose.material3.ColorScheme as ThemeColors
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
 * Composable lambda bodies of several screens; [index] selects the body and the
 * captured values are held in [target], [owner], [value] and [extra].
 */
class ScreenContent : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the body that invoke runs. Values 9, 10 and 12 to 20 go to the private methods.
     * Values 0 to 8 and 11 are handled inline. Any other value falls through to the tile-grid body
     * at the end of invoke.
     */
    @JvmField
    val index: Int

    /**
     * The four captured slots have no fixed meaning. Each body casts them to its own types, so
     * values stored for one index throw ClassCastException if invoked under another index.
     */
    @JvmField
    val target: Any?

    @JvmField
    val value: Any?

    @JvmField
    val owner: Any?

    @JvmField
    val extra: Any?

    constructor(result: f1.r0_2, unused: Int, onDismiss: () -> Unit, visible: X_2, onAction: () -> Unit) {
        // This constructor always builds the dialog body of branch 11. The Int argument is not
        // stored.
        index = 11
        target = result
        // onDismiss goes to value, visible to owner and onAction to extra, which are the slots
        // branch 11 reads them from.
        value = onDismiss
        owner = visible
        extra = onAction
    }

    /**
     * Parameter order is target, owner, value, extra, index. This differs from the field
     * declaration order, so positional callers must follow this list.
     */
    constructor(target: Any?, owner: Any?, value: Any?, extra: Any?, index: Int) {
        this.index = index
        this.target = target
        this.owner = owner
        this.value = value
        this.extra = extra
    }

    /**
     * Always builds index 14 (verificationScreen). title and subtitle reach detailsSection as
     * target and value, loading is read from owner, and onContinue from extra.
     */
    constructor(title: String, subtitle: String, onContinue: () -> Unit, loading: X_2) {
        index = 14
        target = title
        value = subtitle
        extra = onContinue
        owner = loading
    }

    /**
     * Body for index 9. owner is the animated title text, value the ContactsState, extra the
     * per-contact click callback and target the bottom button action.
     */
    private fun contactsScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as e0.x_2
        val composer = p2 as n_2
        var changed = (p3 as Number).toInt()
        // Adds 4 when composer.h(scope) is true, else 2, but only if the caller set neither bit 2
        // nor bit 4.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.h(scope)) 4 else 2
        }
        // 0x13 keeps bits 1, 2 and 16, and the result is 18 only with bits 16 and 2 set and bit 1
        // clear. Example: changed 16 with h(scope) false gives 18, so the body is skipped when
        // composer.C() is also true. With h(scope) true it gives 20, 20 and 0x13 is 16, and the
        // body runs.
        if ((changed and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            val visible = !pb.a_2.a(composer)
            val title = C0.h_2.e(-1508018141, TitleContent(owner as String, 5), composer)
            // Only bits 2, 4 and 8 of the flags travel with scope. The animated title call adds
            // 0x180000 on top.
            val scopeFlags = changed and 0xe
            androidx.compose.animation.b_2.b(scope, visible, null, null, null, null, title, composer, scopeFlags or 0x180000, 30)
            Widgets.smallSpacer(scope, composer, scopeFlags)
            val base = G0.m_2.s
            val weighted = e0.x_2.c(scope, androidx.compose.foundation.layout.d_2.e(base, 1.0f), 1.0f)
            val boxPolicy = e0.p_2.d(G0.c_2.s, false)
            val hash = composer.P
            val locals = composer.n()
            val boxModifier = G0.a_2.c(weighted, composer)
            val constructor = f1.j_2.b
            composer.d0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.n0()
            }
            val setPolicy = f1.j_2.f
            androidx.compose.runtime.c_2.D(composer, boxPolicy, setPolicy)
            val setLocals = f1.j_2.e
            androidx.compose.runtime.c_2.D(composer, locals, setLocals)
            val setHash = f1.j_2.g
            if (composer.O || composer.M() != hash) {
                W.a_2.u(hash, composer, hash, setHash)
            }
            val setModifier = f1.j_2.d
            androidx.compose.runtime.c_2.D(composer, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val contacts = value as ContactsState
            // Three cases are kept apart. No users at all shows one message. Users that all fail
            // the filter show an icon and a second message. Otherwise nothing is drawn above the
            // list. Each case opens composer.Z with its own key and closes it with
            // composer.q(false).
            val noContacts = contacts.allUsers.isEmpty()
            val centerHorizontally = G0.c_2.g0
            if (noContacts) {
                composer.Z(-2068492823)
                val messageModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13)
                val columnPolicy = e0.v_2.a(e0.j_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = G0.a_2.c(messageModifier, composer)
                composer.d0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, columnPolicy, setPolicy)
                androidx.compose.runtime.c_2.D(composer, columnLocals, setLocals)
                if (composer.O || composer.M() != columnHash) {
                    W.a_2.u(columnHash, composer, columnHash, setHash)
                }
                androidx.compose.runtime.c_2.D(composer, columnModifier, setModifier)
                Widgets.bodyText(app.ui.screens2.R3_2.a(2131821963, composer), null,
                    ThemeColors.mutedText(composer.l(s0.X_2.a) as app.ralsarix.ui.W_2), 0L, null, 0L, B1.k_2(3), 0L, 0,
                    false, 0, null, null, null, composer, 0, 0, 130554)
                composer.q(true)
                composer.q(false)
            } else if (contacts.filteredUsers().isEmpty()) {
                composer.Z(-2067937396)
                val messageModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13)
                val columnPolicy = e0.v_2.a(e0.j_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = G0.a_2.c(messageModifier, composer)
                composer.d0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, columnPolicy, setPolicy)
                androidx.compose.runtime.c_2.D(composer, columnLocals, setLocals)
                if (composer.O || composer.M() != columnHash) {
                    W.a_2.u(columnHash, composer, columnHash, setHash)
                }
                androidx.compose.runtime.c_2.D(composer, columnModifier, setModifier)
                val columnScope = e0.x_2.a
                app.ui.screens2.I4_2.a(app.ui.screens2.P3_2.a(2131231203, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124)
                Widgets.spacer(columnScope, 0.0f, composer, 1)
                Widgets.bodyText(app.ui.screens2.R3_2.a(2131821972, composer), null,
                    ThemeColors.mutedText(composer.l(s0.X_2.a) as app.ralsarix.ui.W_2), 0L, null, 0L, B1.k_2(3), 0L, 0,
                    false, 0, null, null, null, composer, 0, 0, 130554)
                composer.q(true)
                composer.q(false)
            } else {
                composer.Z(-2067225295)
                composer.q(false)
            }
            val listState = app.lazy.items.A_2.a(0, 3, composer)
            val insetsCache = e0.s0_2.u
            val insets = e0.b_2.e(composer)
            val density = composer.l(g1.q0_2.h) as C1.c_2
            val imeBottom = Units.pxToDp(insets.e.e().d, composer)
            val listModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            // Bottom padding is contentSpacing plus imeBottom, for example 16 + 300 = 316, so the
            // last row ends that far above the list's bottom edge.
            val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f,
                (composer.l(ThemeLocals.LocalDimensions) as Dimensions).contentSpacing + imeBottom, 7)
            composer.Z(-1633490746)
            val contactsChanged = composer.h(contacts)
            val onContactClick = extra as (Any?) -> Unit
            val anyChanged = contactsChanged or composer.h(onContactClick)
            // The ListContent lambda is rebuilt only when composer.h reports a change in contacts
            // or onContactClick, or when composer.M() returns the empty marker. Otherwise the
            // stored instance is reused.
            var content = composer.M()
            val empty = androidx.compose.runtime.k_2.a
            if (anyChanged || content == empty) {
                content = ListContent(2, contacts, onContactClick)
                composer.k0(content)
            }
            val listContent = content as (Any?) -> Unit
            composer.q(false)
            ScrollList.lazyColumn(listModifier, listState, contentPadding, null, null, null, false, null, listContent,
                composer, 6, 504)
            composer.Z(-66651780)
            // Shadow, scrollbar and initials bubble are drawn only while listState.d() or
            // listState.b() is true. Otherwise this group stays empty.
            if (listState.d() || listState.b()) {
                val shadowModifier = boxScope.a(androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 16f), G0.c_2.U)
                composer.Z(1849434622)
                var callback = composer.M()
                if (callback == empty) {
                    // OverlayCallback(7) is built once and never replaced, since its only argument
                    // is a constant.
                    callback = OverlayCallback(7)
                    composer.k0(callback)
                }
                val overlayCallback = callback as (Any?) -> Unit
                composer.q(false)
                ScrollShadow.shadow(shadowModifier, overlayCallback, composer, 48)
                composer.Z(1849434622)
                val remembered = composer.M()
                val interactionSource = (if (remembered == empty) W.a_2.f(composer) else remembered) as c0.m_2
                composer.q(false)
                val dragged = app.ui3.N5_2.a(interactionSource, composer)
                val scrollbarState = h5.n_2.c(listState, composer)
                val scrollbarSettings = composer.l(h5.n_2.a) as h5.o_2
                val scrollbarModifier = androidx.compose.foundation.layout.d_2.b(boxScope.a(base, G0.c_2.Y), 1.0f)
                // The same 8 horizontal padding is applied to the scrollbar and the initials
                // bubble, which sit at different alignments of the box.
                val edgePadding = 8f
                h5.n_2.b(scrollbarState, androidx.compose.foundation.layout.a_2.o(scrollbarModifier, edgePadding, 0.0f, 2),
                    scrollbarSettings, interactionSource, composer, 24576)
                val users = contacts.filteredUsers()
                composer.Z(5004770)
                val usersChanged = composer.h(users)
                var initials = composer.M()
                // Initials are recomputed only when composer.h(users) reports a change.
                // uppercase(Locale.ROOT) keeps the result independent of the device locale, e.g.
                // "i" stays "I" instead of the Turkish dotted "İ".
                if (usersChanged || initials == empty) {
                    initials = (contacts.filteredUsers() as ArrayList<LockAccessUserDto>).map {
                        it.initials.uppercase(Locale.ROOT)
                    }
                    composer.k0(initials)
                }
                val initialsList = initials as List<String>
                composer.q(false)
                ContactsOverlay.initialsBubble(androidx.compose.foundation.layout.a_2.o(boxScope.a(base,
                    G0.c_2.V), edgePadding, 0.0f, 2), dragged.value as Boolean, initialsList, listState, scrollbarState,
                    scrollbarSettings, composer, 0)
            }
            composer.q(false)
            composer.q(true)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            Widgets.secondaryButton(app.ui.screens2.R3_2.a(2131820765, composer), null, false, null, 0L, 0L, 0L, 0L,
                target as () -> Unit, composer, 0, 254)
            Widgets.spacer(scope, 0.0f, composer, 1)
        }
    }

    /**
     * Body for index 10. target is shown in the headline and is also the first format argument.
     * owner is the second format argument, value the primary action and extra the text-button
     * action.
     */
    private fun progressScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as e0.x_2
        val composer = p2 as n_2
        val changed = (p3 as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            val composition = c9.j3_2.c(R6.s_2(2131755132), composer).value as com.airbnb.lottie.i
            val base = G0.m_2.s
            val animationModifier = androidx.compose.foundation.layout.d_2.g(base, 280f)
            val centerHorizontally = G0.c_2.g0
            c9.i3.a(composition, androidx.compose.foundation.layout.a_2.o(scope.a(animationModifier, centerHorizontally),
                40f, 0.0f, 2), false, null, 0, null, composer, 0, 0, 4194300)
            composer.Z(1849434622)
            var progress = composer.M()
            // ProgressProvider(26) is built once, because its only argument is a constant and
            // nothing is checked for change.
            if (progress == androidx.compose.runtime.k_2.a) {
                progress = ProgressProvider(26)
                composer.k0(progress)
            }
            val progressProvider = progress as () -> Float
            composer.q(false)
            ProgressBar.linear(progressProvider, androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                (composer.l(s0.X_2.a) as app.ralsarix.ui.W_2).w, 0L, 0, composer, 54, 24)
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.headline(app.ui.screens2.R3_2.a(2131820629, composer), null, target as String, null, null, null, 0, composer, 0, 122)
            Widgets.spacer(scope, 24f, composer, 0)
            // String 2131820632 is formatted with target first and owner second, in that order.
            Widgets.annotatedText(AnnotatedResources.formattedAnnotatedString(2131820632,
                arrayOf<Any?>(target as String, owner as String), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                null, null, null, composer, 0, 131070)
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            Widgets.primaryButton(app.ui.screens2.R3_2.a(2131820824, composer), null, false, null, 0L, 0L, 0L, 0L,
                value as () -> Unit, composer, 0, 254)
            Widgets.smallSpacer(scope, composer, flags and 0xe)
            Widgets.textButton(app.ui.screens2.R3_2.a(2131820883, composer), scope.a(base, centerHorizontally), false, 0L, 0L, 0L, 0L,
                extra as () -> Unit, composer, 0, 124)
        }
    }

    /**
     * Index 12. optionEnabled is compared with true, so null counts as disabled. owner and value
     * are passed as the two option callbacks and extra as the close action.
     */
    private fun shareAccessOptions(p1: Any?, p2: Any?, p3: Any?) {
        p1 as W.A_2
        val composer = p2 as n_2
        (p3 as Number).toInt()
        val data = target as ShareAccessSession.Data
        val enabled = data.optionEnabled == true
        val onClose = extra as () -> Unit
        ShareAccessSections.optionsSection(enabled, data.options, owner as (Any?) -> Unit, value as (Any?) -> Unit,
            onClose, composer, 0)
    }

    /**
     * Index 13. Shows data.shareLink; owner and value are the two link actions, in the order
     * linkSection takes them.
     */
    private fun shareAccessLink(p1: Any?, p2: Any?, p3: Any?) {
        p1 as W.A_2
        val composer = p2 as n_2
        (p3 as Number).toInt()
        val link = (target as ShareAccessSession.Data).shareLink
        val onClose = extra as () -> Unit
        ShareAccessSections.linkSection(link, owner as () -> Unit, value as () -> Unit, onClose, composer, 0)
    }

    /**
     * Index 14. loading.value chooses between progressSection and detailsSection on every pass.
     */
    private fun verificationScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as e0.x_2
        val composer = p2 as n_2
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or if (composer.h(scope)) 4 else 2
        }
        if ((changed and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            val topSpacing = (composer.l(ThemeLocals.LocalDimensions) as Dimensions).topSpacing
            val scopeFlags = changed and 0xe
            Widgets.spacer(scope, topSpacing, composer, 0)
            app.ui.screens2.I4_2.a(app.ui.screens2.P3_2.a(2131231278, 0, composer), null, scope.a(G0.m_2.s, G0.c_2.g0), null, null, 0.0f, null,
                composer, 48, 120)
            val loading = owner as X_2
            if (loading.value as Boolean) {
                composer.Z(918230337)
                VerificationSections.progressSection(scope, composer, scopeFlags)
                composer.q(false)
            } else {
                composer.Z(918272621)
                VerificationSections.detailsSection(scope, target as String, value as String, composer, scopeFlags)
                composer.q(false)
            }
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            val buttonText = app.ui.screens2.R3_2.a(2131820838, composer)
            composer.Z(-1633490746)
            val onContinue = extra as () -> Unit
            val continueChanged = composer.h(onContinue)
            var action = composer.M()
            // Only a change in onContinue rebuilds the action; a change in loading does not.
            // ConfirmAction receives the X_2 holder itself rather than its current Boolean.
            if (continueChanged || action == androidx.compose.runtime.k_2.a) {
                action = ConfirmAction(onContinue, loading, 9)
                composer.k0(action)
            }
            val onClick = action as () -> Unit
            composer.q(false)
            Widgets.primaryButton(buttonText, null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
        }
    }

    /**
     * Index 15. value holds the selected topics. A topic counts as selected by List.contains, so
     * this relies on ReportTopic equality.
     */
    private fun topicListScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as e0.x_2
        val composer = p2 as n_2
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.C()
        ) {
            composer.S()
        } else {
            Widgets.headline(app.ui.screens2.R3_2.a(2131820676, composer), null, app.ui.screens2.R3_2.a(2131821870, composer), null, null, null,
                0, composer, 0, 122)
            Widgets.spacer(scope, 0.0f, composer, 1)
            composer.Z(-2105153957)
            for (topic in target as List<ReportTopic>) {
                val title = topic.title
                val selected = (value as List<*>).contains(topic)
                composer.Z(-1633490746)
                val onToggle = extra as (Any?) -> Unit
                // Each row's handler is rebuilt when onToggle or that row's topic changes, so rows
                // never share a handler.
                val anyChanged = composer.h(onToggle) or composer.h(topic)
                var handler = composer.M()
                if (anyChanged || handler == androidx.compose.runtime.k_2.a) {
                    handler = ItemHandler(21, onToggle, topic)
                    composer.k0(handler)
                }
                val onClick = handler as () -> Unit
                composer.q(false)
                OptionRows.checkRow(title, topic.description, selected, onClick, composer, 0)
                Widgets.divider(null, null, composer, 0, 3)
            }
            composer.q(false)
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            Widgets.primaryButton(app.ui.screens2.R3_2.a(2131820970, composer), null, false, null, 0L, 0L, 0L, 0L,
                owner as () -> Unit, composer, 0, 254)
        }
    }

    /**
     * Index 16. The subject, email, phoneNumber and preferredTimes rows are left out when null.
     * The selections row is left out when owner is empty, and the attachments block when
     * report.attachments is empty. topic, concern and name always show.
     */
    private fun reportSummary(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as e0.x_2
        val composer = p2 as n_2
        val changed = (p3 as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            val topicLabel = app.ui.screens2.R3_2.a(2131821430, composer)
            val report = target as ReportDto
            Widgets.labeledValue(topicLabel, report.topic, null, null, null, null, null, composer, 0, 252)
            composer.Z(-455766820)
            if (report.subject != null) {
                Widgets.labeledValue(app.ui.screens2.R3_2.a(2131821902, composer), report.subject, null, null, null, null, null,
                    composer, 0, 252)
            }
            composer.q(false)
            composer.Z(-455761705)
            val selections = owner as List<*>
            val noSelections = selections.isEmpty()
            val empty = androidx.compose.runtime.k_2.a
            if (!noSelections) {
                val label = app.ui.screens2.R3_2.a(2131820676, composer)
                composer.Z(1849434622)
                var mapper = composer.M()
                if (mapper == empty) {
                    // LabelMapper(24) is built once. joinToString uses its default ", " separator,
                    // e.g. selections A, B and C show as "A, B, C".
                    mapper = LabelMapper(24)
                    composer.k0(mapper)
                }
                val toLabel = mapper as (Any?) -> CharSequence
                composer.q(false)
                Widgets.labeledValue(label, selections.joinToString(transform = toLabel), null, null, null, null, null,
                    composer, 0, 252)
            }
            composer.q(false)
            Widgets.labeledValue(app.ui.screens2.R3_2.a(2131821416, composer), report.concern, null, null, null,
                ValueStyle(11, 0L, Palette.caption), null, composer, 0, 188)
            composer.Z(-455748091)
            val noAttachments = report.attachments.isEmpty()
            val base = G0.m_2.s
            if (!noAttachments) {
                Widgets.spacer(scope, 0.0f, composer, 1)
                Widgets.bodyText(app.ui.screens2.R3_2.a(2131821415, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null,
                    (composer.l(app.ralsarix.ui.M3_2.a) as app.ralsarix.ui.L3_2).h, null, composer, 0, 0, 98302)
                Widgets.smallSpacer(scope, composer, flags and 0xe)
                val arrangementTop = e0.j_2.a
                // Attachments are spaced by half of contentSpacing, e.g. 16 gives 8.
                val spacing = e0.j_2.g((composer.l(ThemeLocals.LocalDimensions) as Dimensions).contentSpacing / 2)
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val columnPolicy = e0.v_2.a(spacing, G0.c_2.f0, composer, 0)
                val hash = composer.P
                val locals = composer.n()
                val columnModifier = G0.a_2.c(fullWidth, composer)
                val constructor = f1.j_2.b
                composer.d0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, columnPolicy, f1.j_2.f)
                androidx.compose.runtime.c_2.D(composer, locals, f1.j_2.e)
                val setHash = f1.j_2.g
                if (composer.O || composer.M() != hash) {
                    W.a_2.u(hash, composer, hash, setHash)
                }
                androidx.compose.runtime.c_2.D(composer, columnModifier, f1.j_2.d)
                composer.Z(-1763522561)
                for (attachment in report.attachments) {
                    composer.Z(-1633490746)
                    val onOpen = extra as (Any?) -> Unit
                    // Each attachment gets its own AttachmentAction, rebuilt when onOpen or that
                    // attachment changes.
                    val anyChanged = composer.h(onOpen) or composer.h(attachment)
                    var action = composer.M()
                    if (anyChanged || action == empty) {
                        action = AttachmentAction(onOpen, attachment, 1)
                        composer.k0(action)
                    }
                    val onClick = action as () -> Unit
                    composer.q(false)
                    AttachmentItem.attachmentItem(attachment, onClick, composer, 0)
                }
                composer.q(false)
                composer.q(true)
                Widgets.spacer(scope, 0.0f, composer, 1)
            }
            composer.q(false)
            Widgets.labeledValue(app.ui.screens2.R3_2.a(2131821434, composer), report.name, null, null, null, null, null, composer,
                0, 252)
            val email = report.email
            composer.Z(-455724699)
            if (email != null) {
                Widgets.labeledValue(app.ui.screens2.R3_2.a(2131821420, composer), email, null, null, null, null, null, composer, 0,
                    252)
            }
            composer.q(false)
            val phoneNumber = report.phoneNumber
            composer.Z(-455719602)
            if (phoneNumber != null) {
                Widgets.labeledValue(app.ui.screens2.R3_2.a(2131821716, composer), phoneNumber, null, null, null, null, null,
                    composer, 0, 252)
            }
            composer.q(false)
            val preferredTimes = report.preferredTimes
            composer.Z(-455712958)
            if (preferredTimes != null) {
                val scopeFlags = flags and 0xe
                Widgets.smallSpacer(scope, composer, scopeFlags)
                Widgets.bodyText(app.ui.screens2.R3_2.a(2131821426, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null,
                    (composer.l(app.ralsarix.ui.M3_2.a) as app.ralsarix.ui.L3_2).h, null, composer, 0, 0, 98302)
                Widgets.smallSpacer(scope, composer, scopeFlags)
                Widgets.bodyText(preferredTimes, null, ThemeColors.mutedText(composer.l(s0.X_2.a) as app.ralsarix.ui.W_2), 0L, null,
                    0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131066)
                Widgets.smallSpacer(scope, composer, scopeFlags)
                Widgets.divider(null, null, composer, 0, 3)
            }
            composer.q(false)
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.iconButton(app.ui.screens2.R3_2.a(2131821325, composer),
                androidx.compose.foundation.layout.a_2.o(base,
                    (composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding, 0.0f, 2), 2131231162,
                null, null, composer, 0, 116)
            Widgets.smallSpacer(scope, composer, flags and 0xe)
            Widgets.primaryButton(app.ui.screens2.R3_2.a(2131820851, composer), null, false, null, 0L, 0L, 0L, 0L,
                value as () -> Unit, composer, 0, 250)
        }
    }

    /**
     * Index 17. p1 is the content lambda, target the item, owner the selected item, value the
     * controller passed to ItemHandler, and extra the description passed to SemanticsBlock.
     */
    private fun animatedSelectionItem(p1: Any?, p2: Any?, p3: Any?) {
        val content = p1 as Function2<Any?, Any?, Any?>
        val composer = p2 as n_2
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or if (composer.j(content)) 4 else 2
        }
        if ((changed and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            val selectedItem = owner as app.ralsarix.ui.V2_2
            val item = target as app.ralsarix.ui.V2_2
            // Selection is decided by equals between item and the selected item.
            val isSelected = item == selectedItem
            val fadeSpec = app.ralsarix.ui.F1_2.a(u0.t_2.FastEffects, composer)
            val itemChanged = composer.h(item)
            val controller = value as s0.l1_2
            val anyChanged = itemChanged or composer.j(controller)
            var select = composer.M()
            val empty = androidx.compose.runtime.k_2.a
            if (anyChanged || select == empty) {
                select = ItemHandler(23, item, controller)
                composer.k0(select)
            }
            val onSelect = select as () -> Unit
            var alphaHolder = composer.M()
            val fullScale = 1.0f
            // The start values are used only when the holders are first created. Alpha starts at 1
            // when not selected and 0 when selected. Scale starts at 0.8 when selected and 1
            // otherwise. A later change of isSelected does not reset the holders; new T2_2 and
            // U2_2 instances are built instead.
            if (alphaHolder == empty) {
                alphaHolder = X.d_2.a(if (!isSelected) 1.0f else 0.0f)
                composer.k0(alphaHolder)
            }
            val alpha = alphaHolder as X.c_2
            // The alpha effect also depends on onSelect, so a new item or controller rebuilds it
            // even when isSelected is unchanged.
            val alphaChanged = composer.j(alpha) or composer.i(isSelected) or composer.j(fadeSpec) or composer.h(onSelect)
            var alphaEffect = composer.M()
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
            // The same scale value is passed twice, followed by the alpha value.
            val graphics = androidx.compose.ui.graphics.a_2.b(G0.m_2.s,
                ((scaleState.U as L0_2).value as Number).toFloat(),
                ((scaleState.U as L0_2).value as Number).toFloat(),
                ((alphaState.U as L0_2).value as Number).toFloat(),
                0.0f, 0.0f, null, false, 131064)
            val semanticsChanged = composer.i(isSelected) or composer.h(item)
            val description = extra as String
            val anySemanticsChanged = semanticsChanged or composer.h(description)
            var semantics = composer.M()
            // Semantics are rebuilt when isSelected, item or description change.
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
            // Only bits 2, 4 and 8 of the flags are passed on with the content lambda.
            content.invoke(composer, changed and 0xe)
            composer.q(true)
        }
    }

    /**
     * Index 18. Options are laid out two per row with chunked(2). Only the last row can have an
     * odd count, and it gets Widgets.rowFiller after its tile. Example: 5 options give rows of 2,
     * 2 and 1, with the filler after the fifth.
     */
    private fun optionGridScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as e0.x_2
        val composer = p2 as n_2
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.C()
        ) {
            composer.S()
        } else {
            Widgets.annotatedText(AnnotatedResources.annotatedString(2131822617, composer), null, 0L, 0L, 0L, null, 0L,
                0, false, 0, null, null, null, composer, 0, 131070)
            Widgets.spacer(scope, 24f, composer, 0)
            val fullWidth = androidx.compose.foundation.layout.d_2.e(G0.m_2.s, 1.0f)
            val intrinsicSize = e0.W_2.Min
            val minHeight = androidx.compose.foundation.layout.a_2.g(fullWidth)
            // When LocalContentPadding provides null, the padding falls back to a_2.a(3, 0.0f).
            val contentPadding = composer.l(ThemeLocals.LocalContentPadding) as e0.d0_2?
            val padded = androidx.compose.foundation.layout.a_2.l(minHeight,
                contentPadding ?: androidx.compose.foundation.layout.a_2.a(3, 0.0f))
            val columnPolicy = e0.v_2.a(e0.j_2.g(8f), G0.c_2.f0, composer, 6)
            val hash = composer.P
            val locals = composer.n()
            val columnModifier = G0.a_2.c(padded, composer)
            val constructor = f1.j_2.b
            composer.d0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.c_2.D(composer, columnPolicy, f1.j_2.f)
            androidx.compose.runtime.c_2.D(composer, locals, f1.j_2.e)
            val setHash = f1.j_2.g
            if (composer.O || composer.M() != hash) {
                W.a_2.u(hash, composer, hash, setHash)
            }
            androidx.compose.runtime.c_2.D(composer, columnModifier, f1.j_2.d)
            composer.Z(-170230665)
            for (row in (owner as kotlin.enums.EnumEntries<SelectionOption>).chunked(2)) {
                if (!(1.0f > 0.0)) {
                    f0.a_2.a("invalid weight; must be greater than zero")
                }
                // Rows and tiles all take the constant weight 1.0f, so the tiles in a row share
                // its width equally.
                val rowWeight = LayoutWeightElement(1.0f, true)
                val rowPolicy = e0.i0_2.a(e0.j_2.g(7f), G0.c_2.c0, composer, 6)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowModifier = G0.a_2.c(rowWeight, composer)
                val rowConstructor = f1.j_2.b
                composer.d0()
                if (composer.O) {
                    composer.m(rowConstructor)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.c_2.D(composer, rowPolicy, f1.j_2.f)
                androidx.compose.runtime.c_2.D(composer, rowLocals, f1.j_2.e)
                val setRowHash = f1.j_2.g
                if (composer.O || composer.M() != rowHash) {
                    W.a_2.u(rowHash, composer, rowHash, setRowHash)
                }
                androidx.compose.runtime.c_2.D(composer, rowModifier, f1.j_2.d)
                composer.Z(-2041348881)
                for (option in row) {
                    composer.Z(-1633490746)
                    val onSelect = value as (Any?) -> Unit
                    // The click is keyed on option.ordinal, not on the option object.
                    val anyChanged = composer.h(onSelect) or composer.f(option.ordinal)
                    var click = composer.M()
                    if (anyChanged || click == androidx.compose.runtime.k_2.a) {
                        click = SelectItem(4, onSelect, option)
                        composer.k0(click)
                    }
                    val onClick = click as () -> Unit
                    composer.q(false)
                    // Each tile compares its option with extra's selected value on every pass.
                    val selected = option == (extra as SelectionState).selected
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    SelectionTiles.optionTile(onClick, option, selected,
                        LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), composer, 0)
                }
                composer.q(false)
                composer.Z(-2041335692)
                if (row.size % 2 != 0) {
                    Widgets.rowFiller(composer)
                }
                composer.q(false)
                composer.q(true)
            }
            composer.q(false)
            composer.q(true)
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            Widgets.primaryButton(app.ui.screens2.R3_2.a(2131820824, composer), null, false,
                androidx.compose.foundation.layout.a_2.a(2,
                    (composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding), 0L, 0L, 0L, 0L,
                target as () -> Unit, composer, 0, 246)
        }
    }

    /**
     * Index 19. The button text differs only for AttachTheCover. For MeasureProtrusion the button
     * is enabled only once stepState.hasMeasurement() is true; for every other step it is always
     * enabled.
     */
    private fun tutorialStep(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as e0.x_2
        val composer = p2 as n_2
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.C()
        ) {
            composer.S()
        } else {
            val step = target as TutorialStep
            val titleRes = step.titleRes
            val descriptionRes = step.descriptionRes
            val image = step.image
            val hintRes = step.hintRes
            val page = TutorialPage(titleRes, descriptionRes, image, hintRes, null, null, null, 112)
            val fullWidth = androidx.compose.foundation.layout.d_2.e(G0.m_2.s, 1.0f)
            val onChange = extra as (Any?) -> Unit
            val stepState = owner as StepState
            TutorialViews.tutorialPage(page, true, fullWidth, null, null,
                C0.h_2.e(1496273573, StepContent(step, stepState, onChange, 2), composer), composer, 1573296, 56)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            val buttonText = if (step == TutorialStep.AttachTheCover) O0.s_2.j(composer, 870430184, 2131821158, composer, false)
            else O0.s_2.j(composer, 870502755, 2131820824, composer, false)
            val enabled = if (step == TutorialStep.MeasureProtrusion) stepState.hasMeasurement() else true
            composer.Z(5004770)
            val onNext = value as (Any?) -> Unit
            val nextChanged = composer.h(onNext)
            var action = composer.M()
            if (nextChanged || action == androidx.compose.runtime.k_2.a) {
                action = NextAction(27, onNext)
                composer.k0(action)
            }
            val onClick = action as () -> Unit
            composer.q(false)
            Widgets.primaryButton(buttonText, null, enabled, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 250)
        }
    }

    /**
     * Index 20. nameState is seeded from value only when first created, so a later value does not
     * reset what was typed.
     */
    private fun cameraNameScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as e0.x_2
        val composer = p2 as n_2
        val changed = (p3 as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.C()) {
            composer.S()
        } else {
            composer.Z(1849434622)
            var remembered = composer.M()
            val empty = androidx.compose.runtime.k_2.a
            if (remembered == empty) {
                remembered = androidx.compose.runtime.c_2.z(value as String)
                composer.k0(remembered)
            }
            val nameState = remembered as X_2
            composer.q(false)
            val base = G0.m_2.s
            val headerModifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(base, 1.0f), 368f)
            val white = N0.I_2.e(4294967295L)
            val light = N0.I_2.e(4294112503L)
            val gradient = androidx.compose.foundation.a_2.a(headerModifier,
                ob.a_2.r(listOf(N0.s_2(white), N0.s_2(light))), null, 6)
            val boxPolicy = e0.p_2.d(G0.c_2.X, false)
            val hash = composer.P
            val locals = composer.n()
            val boxModifier = G0.a_2.c(gradient, composer)
            val constructor = f1.j_2.b
            composer.d0()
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
            // Images are chosen by CameraModels ordinal, and several ordinals share one image (0
            // and 5, 1 and 4, 6 and 7). Any ordinal above 8 throws NoWhenBranchMatchedException,
            // so a new entry needs a branch here.
            val imageRes = when (CameraModels.fromName(extra as String).ordinal) {
                0, 5 -> 2131230876
                1, 4 -> 2131230877
                2 -> 2131230875
                3 -> 2131230878
                6, 7 -> 2131230879
                8 -> 2131231248
                else -> throw NoWhenBranchMatchedException()
            }
            app.ui.screens2.I4_2.a(app.ui.screens2.P3_2.a(imageRes, 0, composer), null, androidx.compose.foundation.layout.d_2.t(base, 300f), null,
                null, 0.0f, null, composer, 432, 120)
            composer.q(true)
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.headline(app.ui.screens2.R3_2.a(2131821858, composer), null, app.ui.screens2.R3_2.a(2131820656, composer), null, null, null,
                0, composer, 0, 122)
            Widgets.smallSpacer(scope, composer, flags and 0xe)
            // target is the only format argument of this text.
            Widgets.bodyText(app.ui.screens2.R3_2.b(2131822252, arrayOf<Any?>(target as String), composer), null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070)
            Widgets.spacer(scope, 0.0f, composer, 1)
            val name = nameState.value as String
            val label = app.ui.screens2.R3_2.a(2131820935, composer)
            composer.Z(5004770)
            var updater = composer.M()
            if (updater == empty) {
                // StateUpdater is built once around nameState and never re-keyed.
                updater = StateUpdater(nameState, 23)
                composer.k0(updater)
            }
            val onNameChange = updater as (Any?) -> Unit
            composer.q(false)
            Widgets.plainInputField(name, label, onNameChange, null, "Kameraname eingeben", false, false, null, null,
                false, null, null, null, null, false, null, 0, composer, 24960, 0, 1048552)
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            val buttonText = app.ui.screens2.R3_2.a(2131820838, composer)
            composer.Z(-1633490746)
            val onSave = owner as (Any?) -> Unit
            val saveChanged = composer.h(onSave)
            var action = composer.M()
            if (saveChanged || action == empty) {
                // Only a change in onSave rebuilds the action. SubmitWithValue is given nameState,
                // not the current name string.
                action = SubmitWithValue(7, nameState, onSave)
                composer.k0(action)
            }
            val onClick = action as () -> Unit
            composer.q(false)
            Widgets.primaryButton(buttonText, null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
        }
    }

    /**
     * p1 is the scope, p2 the composer and p3 the flags, each cast anew in every branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val empty = androidx.compose.runtime.k_2.a
        val base = G0.m_2.s
        when (index) {
            0 -> {
                p1 as e0.t_2
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                // Branches 0 to 2 test 0x11, so they skip only with bit 16 set, bit 1 clear and
                // composer.C() true. For example 16 and 0x11 is 16, which skips, while 17 and 0x11
                // is 17, which runs.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // owner holds the sheet state, which InfoSheetContent and SheetButtons share.
                    // Branch 0 casts value as GuideSheet and branch 1 as HelpSheet.
                    val info = target as WizardInfo
                    val sheetState = owner as X_2
                    Widgets.sheetLayout(
                        C0.h_2.e(1452058933, InfoSheetContent(info, sheetState, 0), composer),
                        null,
                        null,
                        C0.h_2.e(-1252929406, SheetButtons(value as GuideSheet, extra as Context, sheetState, 1), composer),
                        composer,
                        3078,
                        6,
                    )
                }
            }

            1 -> {
                p1 as e0.t_2
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    val info = target as WizardInfo
                    val sheetState = owner as X_2
                    Widgets.sheetLayout(
                        C0.h_2.e(36245406, InfoSheetContent(info, sheetState, 1), composer),
                        null,
                        null,
                        C0.h_2.e(-1002334293, SheetButtons(value as HelpSheet, extra as Context, sheetState, 2), composer),
                        composer,
                        3078,
                        6,
                    )
                }
            }

            2 -> {
                p1 as e0.d0_2
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                    composer.Z(5004770)
                    // The four transitions NavTransition(13) to (16) are each created once and
                    // never re-keyed.
                    var enter = composer.M()
                    if (enter == empty) {
                        enter = NavTransition(13)
                        composer.k0(enter)
                    }
                    val enterTransition = enter as (Any?) -> Any?
                    var exit = A.e_2.g(5004770, composer, false)
                    if (exit == empty) {
                        exit = NavTransition(14)
                        composer.k0(exit)
                    }
                    val exitTransition = exit as (Any?) -> Any?
                    var popEnter = A.e_2.g(5004770, composer, false)
                    if (popEnter == empty) {
                        popEnter = NavTransition(15)
                        composer.k0(popEnter)
                    }
                    val popEnterTransition = popEnter as (Any?) -> Any?
                    var popExit = A.e_2.g(5004770, composer, false)
                    if (popExit == empty) {
                        popExit = NavTransition(16)
                        composer.k0(popExit)
                    }
                    val popExitTransition = popExit as (Any?) -> Any?
                    composer.q(false)
                    val graph = owner as M2.y_2
                    val arguments = value as Bundle
                    // target is used as the controller here and again as a key of ActivityEffect.
                    c9.j4_2.a(target as M2.C_2, graph, arguments, fillModifier, null, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, composer, 115018752)
                    composer.Z(-1633490746)
                    val activity = extra as ComposeMainActivity
                    val activityChanged = composer.j(activity)
                    val navController = target as M2.C_2
                    val anyChanged = activityChanged or composer.j(navController)
                    var effect = composer.M()
                    // The effect is rebuilt when composer.j reports a change in activity or
                    // navController.
                    if (anyChanged || effect == empty) {
                        effect = ActivityEffect(11, activity, navController)
                        composer.k0(effect)
                    }
                    val onEffect = effect as () -> Unit
                    composer.q(false)
                    androidx.compose.runtime.c_2.i(onEffect, composer)
                }
            }

            3 -> {
                // Index 3. The same flag test as contactsScreen.
                val scope = p1 as e0.x_2
                val composer = p2 as n_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    Widgets.headline(app.ui.screens2.R3_2.a(2131821349, composer), null, target as String, null, null, null, 0,
                        composer, 0, 122)
                    val scopeFlags = changed and 0xe
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val context = composer.l(LocalContext) as Context
                    val primaryColor = (composer.l(s0.X_2.a) as app.ralsarix.ui.W_2).a
                    composer.Z(1849434622)
                    // The annotated text is built only once. primaryColor and both strings are
                    // read at that first build only, so later changes do not restyle it.
                    var text = composer.M()
                    if (text == empty) {
                        val builder = q1.d_2()
                        val message = context.getString(2131821353)
                        builder.c(message)
                        val linkText = context.getString(2131821224)
                        // The style span and the "Hub"/"hub" annotation cover only the first
                        // occurrence of linkText. If it is absent (-1) the text has no link.
                        // Example: linkText of 3 chars found at 9 covers 9 up to 12.
                        val start = message.indexOf(linkText)
                        if (start != -1 && linkText.length + start <= message.length) {
                            val underline = B1.l_2.c
                            builder.b(q1.D_2(primaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                underline, null, 61438), start, linkText.length + start)
                            builder.a(start, linkText.length + start, "Hub", "hub")
                        }
                        text = builder.g()
                        composer.k0(text)
                    }
                    val hubText = text as q1.g_2
                    composer.q(false)
                    val textStyle = composer.l(s0.w3_2.a) as q1.M_2
                    val padded = androidx.compose.foundation.layout.a_2.o(base,
                        (composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding, 0.0f, 2)
                    composer.Z(-1746271574)
                    val onHubClick = owner as () -> Unit
                    val clickChanged = composer.h(onHubClick)
                    var handler = composer.M()
                    if (clickChanged || handler == empty) {
                        // The handler is rebuilt only when onHubClick changes; hubText itself
                        // never changes after the first build.
                        handler = LinkClickHandler(8, hubText, onHubClick)
                        composer.k0(handler)
                    }
                    val onTextClick = handler as (Any?) -> Unit
                    composer.q(false)
                    m0.a0_2.e(hubText, padded, textStyle, false, 0, 0, null, onTextClick, composer, 6, 120)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.divider(null, null, composer, 48, 1)
                    // Four feature rows, each enclosed by dividers above and below.
                    FeatureRows.featureRow(2131231192, 2131821356, composer, 0)
                    Widgets.divider(null, null, composer, 48, 1)
                    FeatureRows.featureRow(2131231188, 2131821354, composer, 0)
                    Widgets.divider(null, null, composer, 48, 1)
                    FeatureRows.featureRow(2131231259, 2131821357, composer, 0)
                    Widgets.divider(null, null, composer, 48, 1)
                    FeatureRows.featureRow(2131231262, 2131821355, composer, 0)
                    Widgets.divider(null, null, composer, 48, 1)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    Widgets.primaryButton(app.ui.screens2.R3_2.a(2131821347, composer), null, false, null, 0L, 0L, 0L, 0L,
                        value as () -> Unit, composer, 0, 254)
                    Widgets.smallSpacer(scope, composer, scopeFlags)
                    Widgets.secondaryButton(app.ui.screens2.R3_2.a(2131821831, composer), null, false, null, 0L, 0L, 0L, 0L,
                        extra as () -> Unit, composer, 0, 254)
                }
            }

            4 -> {
                val scope = p1 as e0.x_2
                val composer = p2 as n_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    Widgets.bodyText(app.ui.screens2.R3_2.a(2131824144, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        null, null, null, composer, 0, 0, 131070)
                    Widgets.smallSpacer(scope, composer, changed and 0xe)
                    composer.Z(1849434622)
                    var field = composer.M()
                    val form = target as EmailFormState
                    // The field state is created once from form.email, with its length passed
                    // twice. A later form.email does not replace the stored state.
                    if (field == empty) {
                        val email = form.email
                        val length = email.length
                        field = androidx.compose.runtime.c_2.z(v1.z_2(4, app.ui3.Z0_2.a(length, length), email))
                        composer.k0(field)
                    }
                    val fieldState = field as X_2
                    composer.q(false)
                    val fieldValue = fieldState.value as v1.z_2
                    val label = app.ui.screens2.R3_2.a(2131821420, composer)
                    val keyboardOptions = m0.d0_2(0, 6, 0, 121)
                    // While form.isValid is false the error text shows and the submit button is
                    // disabled.
                    val showError = !form.isValid
                    val errorText = AnnotatedResources.annotatedString(2131821076, composer)
                    val focusModifier = androidx.compose.ui.focus.a_2.a(base, owner as L0.r_2)
                    val placeholder = app.ui.screens2.R3_2.a(2131821200, composer)
                    composer.Z(-1633490746)
                    val onEmailChange = value as (Any?) -> Unit
                    val changeChanged = composer.h(onEmailChange)
                    var change = composer.M()
                    if (changeChanged || change == empty) {
                        // FieldChange and SubmitWithValue both wrap the same fieldState and are
                        // rebuilt only when their callback changes.
                        change = FieldChange(0, fieldState, onEmailChange)
                        composer.k0(change)
                    }
                    val onValueChange = change as (Any?) -> Unit
                    composer.q(false)
                    Widgets.valueInputField(fieldValue, label, onValueChange, focusModifier, placeholder, false, false,
                        null, null, showError, errorText, null, keyboardOptions, null, true, null, 0, composer, 0,
                        12779520, 881632)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val buttonText = app.ui.screens2.R3_2.a(2131820785, composer)
                    composer.Z(-1633490746)
                    val onSubmit = extra as (Any?) -> Unit
                    val submitChanged = composer.h(onSubmit)
                    var submit = composer.M()
                    if (submitChanged || submit == empty) {
                        submit = SubmitWithValue(0, fieldState, onSubmit)
                        composer.k0(submit)
                    }
                    val onClick = submit as () -> Unit
                    composer.q(false)
                    Widgets.primaryButton(buttonText, null, form.isValid, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 250)
                }
            }

            5 -> {
                val scope = p1 as e0.x_2
                val composer = p2 as n_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    Widgets.bodyText(app.ui.screens2.R3_2.a(2131824153, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        null, null, null, composer, 0, 0, 131070)
                    Widgets.smallSpacer(scope, composer, changed and 0xe)
                    val form = target as ContactFormState
                    val firstText = form.primaryInput.text
                    val firstLabel = app.ui.screens2.R3_2.a(2131821425, composer)
                    val first = form.primaryInput
                    // The error is shown only for non-empty invalid text, so an untouched field
                    // shows none. The button still needs both validities to equal VALID.
                    val firstError = first.validity.isInvalid() && first.text.length > 0
                    val firstErrorText = app.ui.screens2.R3_2.a(2131821084, composer)
                    val firstPlaceholder = app.ui.screens2.R3_2.a(2131821205, composer)
                    val keyboardOptions = m0.d0_2(0, 7, 6, 113)
                    Widgets.inputField(firstText, firstLabel, owner as (Any?) -> Unit, null, firstPlaceholder, false,
                        false, null, firstError, firstErrorText, keyboardOptions, null, false, 0, null, composer, 0, 48,
                        62696)
                    val second = form.secondaryInput
                    val secondText = second.text
                    val secondLabel = app.ui.screens2.R3_2.a(2131821700, composer)
                    val secondValidity = second.validity
                    val secondError = secondValidity.isInvalid() && second.text.length > 0
                    // The placeholder uses the same resource as the label.
                    val secondPlaceholder = app.ui.screens2.R3_2.a(2131821700, composer)
                    val secondErrorText = app.ui.screens2.R3_2.a(2131821085, composer)
                    Widgets.inputField(secondText, secondLabel, value as (Any?) -> Unit, null, secondPlaceholder, false,
                        false, null, secondError, secondErrorText, null, null, false, 0, null, composer, 0, 0, 64744)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val buttonText = app.ui.screens2.R3_2.a(2131820859, composer)
                    val valid = Validity.VALID
                    Widgets.primaryButton(buttonText, null, first.validity == valid && secondValidity == valid, null,
                        0L, 0L, 0L, 0L, extra as () -> Unit, composer, 0, 250)
                }
            }

            6 -> {
                val scope = p1 as e0.x_2
                val composer = p2 as n_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    Widgets.bodyText(app.ui.screens2.R3_2.a(2131821795, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        null, null, null, composer, 0, 0, 131070)
                    val scopeFlags = changed and 0xe
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val codeState = target as CodeState
                    val error = codeState.error
                    val errorText: CharSequence?
                    when (error?.ordinal) {
                        null -> {
                            composer.Z(-1768885797)
                            composer.q(false)
                            errorText = null
                        }
                        0 -> errorText = O0.s_2.r(composer, -1996731283, 2131821092, composer, false)
                        1 -> errorText = O0.s_2.j(composer, -1996726638, 2131821075, composer, false)
                        else -> throw O0.s_2.q(-1996733826, composer, false)
                    }
                    val padded = androidx.compose.foundation.layout.a_2.o(base,
                        (composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding, 0.0f, 2)
                    Widgets.codeInput(codeState.code, owner as (Any?) -> Unit, padded, 6, 6, 3, false, errorText,
                        composer, 1797120, 0)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val resendText = app.ui.screens2.R3_2.a(2131820852, composer)
                    val centered = scope.a(base, G0.c_2.g0)
                    val busy = codeState.isBusy
                    // Resend is disabled only while isBusy is true.
                    Widgets.textButton(resendText, centered, !busy, 0L, 0L, 0L, 0L, value as () -> Unit, composer, 0, 120)
                    Widgets.smallSpacer(scope, composer, scopeFlags)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    val confirmText = app.ui.screens2.R3_2.a(2131820874, composer)
                    val code = codeState.code
                    // Confirm needs a non-blank code of exactly 6 characters and no busy state.
                    // For example "123456" enables it, while "12345" or six spaces do not.
                    Widgets.primaryButton(confirmText, null, !code.isBlank() && code.length == 6 && !busy, null, 0L,
                        0L, 0L, 0L, extra as () -> Unit, composer, 0, 250)
                }
            }

            7 -> {
                val scope = p1 as e0.x_2
                val composer = p2 as n_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    val logo = app.ui.screens2.P3_2.a(2131230822, 0, composer)
                    val centerHorizontally = G0.c_2.g0
                    app.ui.screens2.I4_2.a(logo, null, androidx.compose.foundation.layout.d_2.g(scope.a(base, centerHorizontally),
                        280f), null, null, 0.0f, null, composer, 48, 120)
                    val scopeFlags = changed and 0xe
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.headline(app.ui.screens2.R3_2.a(2131822010, composer), null, app.ui.screens2.R3_2.a(2131820700, composer), null, null,
                        null, 0, composer, 0, 122)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val pinState = target as PinState
                    val pin = pinState.pin
                    val label = app.ui.screens2.R3_2.a(2131821414, composer)
                    val placeholder = app.ui.screens2.R3_2.a(2131821193, composer)
                    val errorText = app.ui.screens2.R3_2.a(2131821717, composer)
                    val tagged = androidx.compose.ui.platform.a_2.a(base, "pin_field")
                    composer.Z(5004770)
                    // owner is used both by KeyboardDoneAction and by the continue button, so both
                    // routes reach the same callback.
                    val onContinue = owner as () -> Unit
                    val continueChanged = composer.h(onContinue)
                    var action = composer.M()
                    if (continueChanged || action == empty) {
                        action = KeyboardDoneAction(2, onContinue)
                        composer.k0(action)
                    }
                    val onDone = action as (Any?) -> Unit
                    composer.q(false)
                    val keyboardActions = m0.c0_2(62, onDone)
                    Widgets.inputField(pin, label, value as (Any?) -> Unit, tagged, placeholder, false, false, null,
                        pinState.hasError, errorText, null, keyboardActions, false, 0, null, composer, 3072, 0, 60640)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    Widgets.primaryButton(app.ui.screens2.R3_2.a(2131820785, composer),
                        androidx.compose.ui.platform.a_2.a(base, "ask_pin_continue_button"), false, null, 0L, 0L, 0L,
                        0L, onContinue, composer, 48, 252)
                    Widgets.smallSpacer(scope, composer, scopeFlags)
                    Widgets.textButton(app.ui.screens2.R3_2.a(2131820803, composer), scope.a(base, centerHorizontally), false, 0L,
                        0L, 0L, 0L, extra as () -> Unit, composer, 0, 124)
                }
            }

            8 -> {
                val scope = p1 as e0.x_2
                val composer = p2 as n_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    val state = target as TransmitterState
                    // The banner is visible while the transmitter is not connected. extra becomes
                    // its action.
                    androidx.compose.animation.b_2.b(scope, !state.transmitter.isConnected, null, null, null, null,
                        C0.h_2.e(2094964559, BannerContent(10, extra as () -> Unit), composer), composer,
                        (changed and 0xe) or 0x180000, 30)
                    Widgets.bodyText(app.ui.screens2.R3_2.a(2131822391, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        null, null, null, composer, 0, 0, 131070)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.sectionHeader(null, app.ui.screens2.R3_2.a(2131821830, composer), null, false, composer, 0, 13)
                    val gap = 24f
                    Widgets.spacer(scope, gap, composer, 0)
                    val transmitter = state.transmitter
                    val firstLock = state.firstLock
                    val onLockClick = owner as (Any?) -> Unit
                    // Each slot shows emptySlot when its lock is null, else lockSlot. Both slots
                    // share onLockClick and the connection flag.
                    if (firstLock == null) {
                        composer.Z(1303133474)
                        TransmitterSlots.emptySlot(0, composer)
                        composer.q(false)
                    } else {
                        composer.Z(1303183291)
                        TransmitterSlots.lockSlot(firstLock, transmitter.isConnected, onLockClick, composer, 0)
                        composer.q(false)
                    }
                    Widgets.spacer(scope, gap, composer, 0)
                    Widgets.sectionHeader(null, app.ui.screens2.R3_2.a(2131821037, composer), null, false, composer, 0, 13)
                    Widgets.spacer(scope, gap, composer, 0)
                    val secondLock = state.secondLock
                    if (secondLock == null) {
                        composer.Z(1303482658)
                        TransmitterSlots.emptySlot(0, composer)
                        composer.q(false)
                    } else {
                        composer.Z(1303532475)
                        TransmitterSlots.lockSlot(secondLock, transmitter.isConnected, onLockClick, composer, 0)
                        composer.q(false)
                    }
                    Widgets.spacer(scope, 44f, composer, 0)
                    // Assigning is enabled only when connected and at least one of the two locks
                    // is present.
                    val canAssign = transmitter.isConnected && (firstLock != null || secondLock != null)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(scope.a(base, G0.c_2.g0),
                        (composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding, 0.0f, 2)
                    val buttonContent = TransmitterLambdas.assignContent
                    Widgets.contentButton(value as () -> Unit, buttonModifier, canAssign, null, 0L, 0L, 0L, 0L,
                        buttonContent, composer, 100663296, 248)
                }
            }

            9 -> contactsScreen(p1, p2, p3)
            10 -> progressScreen(p1, p2, p3)
            11 -> {
                p1 as W.A_2
                val composer = p2 as n_2
                (p3 as Number).toInt()
                // Nothing is drawn when message is null; otherwise it is cast to String.
                val message = (target as f1.r0_2).a
                if (message != null) {
                    val text = message as String
                    composer.Z(-1190871064)
                    val visible = (owner as X_2).value as Boolean
                    val content = C0.h_2.e(-1863325129, DialogContent(extra as () -> Unit, text, 1), composer)
                    // value is the dismiss action, while extra is used inside the dialog content.
                    Dialogs.confirmDialog(visible, value as () -> Unit, content, composer, 384)
                    composer.q(false)
                }
            }

            12 -> shareAccessOptions(p1, p2, p3)
            13 -> shareAccessLink(p1, p2, p3)
            14 -> verificationScreen(p1, p2, p3)
            15 -> topicListScreen(p1, p2, p3)
            16 -> reportSummary(p1, p2, p3)
            17 -> animatedSelectionItem(p1, p2, p3)
            18 -> optionGridScreen(p1, p2, p3)
            19 -> tutorialStep(p1, p2, p3)
            20 -> cameraNameScreen(p1, p2, p3)
            else -> {
                // Tile grid for every index not listed above. value holds the tiles and extra the
                // select callback. target drives the secondary button and owner the text button.
                val scope = p1 as e0.x_2
                val composer = p2 as n_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    Widgets.headline(app.ui.screens2.R3_2.a(2131821800, composer), null, app.ui.screens2.R3_2.a(2131820700, composer), null, null,
                        null, 0, composer, 0, 122)
                    val scopeFlags = changed and 0xe
                    Widgets.smallSpacer(scope, composer, scopeFlags)
                    Widgets.bodyText(app.ui.screens2.R3_2.a(2131822250, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        null, null, null, composer, 0, 0, 131070)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    val intrinsicSize = e0.W_2.Min
                    val minHeight = androidx.compose.foundation.layout.a_2.g(fullWidth)
                    val dimensionsLocal = ThemeLocals.LocalDimensions
                    val padded = androidx.compose.foundation.layout.a_2.o(minHeight,
                        (composer.l(dimensionsLocal) as Dimensions).horizontalPadding, 0.0f, 2)
                    val arrangementTop = e0.j_2.a
                    val columnPolicy = e0.v_2.a(e0.j_2.g((composer.l(dimensionsLocal) as Dimensions).horizontalPadding),
                        G0.c_2.f0, composer, 0)
                    val hash = composer.P
                    val locals = composer.n()
                    val columnModifier = G0.a_2.c(padded, composer)
                    val constructor = f1.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.c_2.D(composer, columnPolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(composer, locals, f1.j_2.e)
                    val setHash = f1.j_2.g
                    if (composer.O || composer.M() != hash) {
                        W.a_2.u(hash, composer, hash, setHash)
                    }
                    androidx.compose.runtime.c_2.D(composer, columnModifier, f1.j_2.d)
                    composer.Z(-1882958364)
                    // Tiles are two per row, as in optionGridScreen. Example: 3 tiles give rows of
                    // 2 and 1, with the filler after the third. The gap between rows and between
                    // tiles is horizontalPadding.
                    for (row in (value as List<TileItem>).chunked(2)) {
                        if (!(1.0f > 0.0)) {
                            f0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val rowWeight = LayoutWeightElement(1.0f, true)
                        val arrangementStart = e0.j_2.a
                        val rowPolicy = e0.i0_2.a(
                            e0.j_2.g((composer.l(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding),
                            G0.c_2.c0, composer, 0)
                        val rowHash = composer.P
                        val rowLocals = composer.n()
                        val rowModifier = G0.a_2.c(rowWeight, composer)
                        val rowConstructor = f1.j_2.b
                        composer.d0()
                        if (composer.O) {
                            composer.m(rowConstructor)
                        } else {
                            composer.n0()
                        }
                        androidx.compose.runtime.c_2.D(composer, rowPolicy, f1.j_2.f)
                        androidx.compose.runtime.c_2.D(composer, rowLocals, f1.j_2.e)
                        val setRowHash = f1.j_2.g
                        if (composer.O || composer.M() != rowHash) {
                            W.a_2.u(rowHash, composer, rowHash, setRowHash)
                        }
                        androidx.compose.runtime.c_2.D(composer, rowModifier, f1.j_2.d)
                        composer.Z(913853230)
                        for (tile in row) {
                            val label = tile.label
                            if (!(1.0f > 0.0)) {
                                f0.a_2.a("invalid weight; must be greater than zero")
                            }
                            val tileModifier = androidx.compose.foundation.layout.a_2.d(LayoutWeightElement(if (!(1.0f
                                    > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), 1.0f)
                            composer.Z(-1633490746)
                            val onSelect = extra as (Any?) -> Unit
                            // Each tile's click is rebuilt when onSelect or that tile changes.
                            val anyChanged = composer.h(onSelect) or composer.h(tile)
                            var click = composer.M()
                            if (anyChanged || click == empty) {
                                click = SelectItem(12, onSelect, tile)
                                composer.k0(click)
                            }
                            val onClick = click as () -> Unit
                            composer.q(false)
                            Tiles.tile(label, tileModifier, onClick, composer, 0, 0)
                        }
                        composer.q(false)
                        composer.Z(913867659)
                        if (row.size % 2 != 0) {
                            Widgets.rowFiller(composer)
                        }
                        composer.q(false)
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    val secondaryText = app.ui.screens2.R3_2.a(2131821784, composer)
                    val centerHorizontally = G0.c_2.g0
                    Widgets.secondaryButton(secondaryText, scope.a(base, centerHorizontally), false, null, 0L, 0L, 0L,
                        0L, target as () -> Unit, composer, 0, 252)
                    Widgets.smallSpacer(scope, composer, scopeFlags)
                    Widgets.textButton(app.ui.screens2.R3_2.a(2131820659, composer), scope.a(base, centerHorizontally), false, 0L,
                        0L, 0L, 0L, owner as () -> Unit, composer, 0, 124)
                }
            }
        }
    }
}
