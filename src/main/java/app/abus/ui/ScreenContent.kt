/*
 * Renders the bodies of many unrelated screens through one Function3 class whose invoke switches
 * on index and then runs either an inline branch or a private method. Every body receives a layout
 * scope, the Composer and an Int of change flags, and takes its data and callbacks from the four
 * captured fields, whose types differ from index to index. The column-scoped bodies share one
 * pattern: update the flags from composer.changed(scope), skip to the group end when nothing
 * changed, and otherwise call Widgets helpers from top to bottom. Where a row, column or box is
 * needed, the body emits the layout node itself through the Composer, and it caches callback
 * objects with rememberedValue and updateRememberedValue inside replace groups. Every start of a
 * group or node must be matched by its end in the same order, or the slot table falls out of step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.abus.ui

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import actions.BannerContent
import actions.ConfirmAction
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import auth.CodeState
import auth.ContactFormState
import auth.EmailFormState
import auth.FieldChange
import auth.SubmitWithValue
import callbacks.StateUpdater
import clicks.SelectItem
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.lock.ProgressProvider
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.screen.access.contacts.ContactsOverlay
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialPageViews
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
import app.tutorial.TutorialSelection
import app.tutorial.TutorialUiState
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
import app.ui3.CustomTabsHelper
import ui.Dialogs
import ui.OptionRows
import ui.ScrollList
import ui.Units
import verification.VerificationSections
import widgets.ScrollShadow
import widgets.ShareAccessSections
import widgets.Tiles
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import app.ui4.LayoutNodeCalls
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.res.ComposerPainters
import app.res.ComposerStrings
import app.text.KeyboardOptionsCalls
import chart.CommonUtils
import app.contacts.access.ScrollComposables
import app.contacts.access.ScrollbarStyle
import androidx.compose.ui.node.Ref
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composable
import app.ui.theme.mutedText
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextDecoration
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec

/**
 * Composable lambda bodies of several screens; [index] selects the body and the
 * captured values are held in [target], [owner], [value] and [extra].
 */
class ScreenContent : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Chooses the body that invoke runs and is fixed at construction. Indexes 0 to 16 and 18 to 20
     * each have their own branch or method. Index 17 and every other value reach the else branch,
     * which is the two-column tile grid.
     */
    @JvmField
    val index: Int

    /**
     * Its type depends on index. For example, it is a WizardInfo for 0 and 1, a NavHostController
     * for 2, a ReportDto for 16, a TutorialStep for 19, and a plain () -> Unit click callback for
     * 9, 18 and the else branch. A value of the wrong type fails with ClassCastException only when
     * the body casts it.
     */
    @JvmField
    val target: Any?

    @JvmField
    val value: Any?

    @JvmField
    val owner: Any?

    @JvmField
    val extra: Any?

    constructor(result: Ref<*>, unused: Int, onDismiss: () -> Unit, visible: MutableState<*>, onAction: () -> Unit) {
        // Always produces the dialog body of index 11. The Ref that holds the optional message
        // goes to target, onDismiss to value, the visibility state to owner and onAction to extra,
        // which matches the casts in that branch.
        index = 11
        target = result
        value = onDismiss
        owner = visible
        extra = onAction
    }

    /**
     * The parameters come in the order target, owner, value, extra, index, which differs from the
     * order in which the fields are declared. A caller must therefore pass owner before value;
     * swapping them puts a callback into a slot that the body casts to another type.
     */
    constructor(target: Any?, owner: Any?, value: Any?, extra: Any?, index: Int) {
        this.index = index
        this.target = target
        this.owner = owner
        this.value = value
        this.extra = extra
    }

    constructor(title: String, subtitle: String, onContinue: () -> Unit, loading: MutableState<*>) {
        // Always produces the verification body of index 14. title and subtitle end up in target
        // and value and are passed on as the two strings of the details section; loading goes to
        // owner and onContinue to extra.
        index = 14
        target = title
        value = subtitle
        extra = onContinue
        owner = loading
    }

    /**
     * Index 9. Lays out a column: a title that is hidden on compact windows, then a weighted box
     * that holds the contact list with its empty-state messages and scroll decorations, then a
     * filler and a secondary button. owner supplies the title string, value the ContactsState,
     * extra the row click callback and target the button callback.
     */
    private fun contactsScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // Adds 4 when composer.changed(scope) is true, else 2, but only if the caller set neither bit 2
        // nor bit 4.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // 0x13 keeps bits 1, 2 and 16, and the result is 18 only with bits 16 and 2 set and bit 1
        // clear. Example: changed 16 with changed(scope) false gives 18, so the body is skipped when
        // composer.skipping is also true. With changed(scope) true it gives 20, 20 and 0x13 is 16, and the
        // body runs.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // visible is true for every window except a compact one, so the title animates in when
            // the window grows past the compact size and out when it shrinks back.
            val visible = !window.WindowSizes.isCompact(composer)
            // The title lambda is built from owner cast to String. A non-String owner fails here
            // on every composition that does not skip.
            val title = ComposableLambdas.composableLambda(-1508018141, TitleContent(owner as String, 5), composer)
            // Keeps bits 1 to 3 of changed, the part that describes the scope argument, so that
            // callees receiving the same scope reuse what this body already knows about it.
            // Example: changed 20 gives 20 and 14 = 4.
            val scopeFlags = changed and 0xe
            ScreenCalls.AnimatedVisibility(scope, visible, null, null, null, null, title, composer, scopeFlags or 0x180000, 30)
            Widgets.smallSpacer(scope, composer, scopeFlags)
            val base = Modifier
            // weight(1.0f) is only available inside ColumnScope, hence scope.run. Together with
            // fillMaxWidth it lets the box take the full width and all the height left over once
            // the title, the spacer, the trailing filler and the button are measured.
            val weighted = scope.run { base.fillMaxWidth(1.0f).weight(1.0f) }
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // The key hash, the composition locals and the materialized modifier are read before
            // startReusableNode because they belong to the parent position. The node stays open
            // until its endNode, so every node emitted in between becomes a child of this box.
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(weighted)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            // On first composition the node is created with ComposeUiNode.Constructor. On later
            // passes useNode reuses the node already at this position, and the Updater calls below
            // change only the properties whose value differs.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(locals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is applied only when the node is new or when the remembered
            // hash differs from the current one, so an unchanged position costs no composer.apply
            // call.
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
            val boxScope = BoxScopeInstance
            // value must be a ContactsState. It drives the empty-state choice below, keys the
            // cached list content and supplies the users whose initials feed the bubble.
            val contacts = value as ContactsState
            // Three cases are kept apart. No users at all shows one message. Users that all fail
            // the filter show an icon and a second message. Otherwise nothing is drawn above the
            // list. Each case opens composer.startReplaceGroup with its own key and closes it with
            // composer.endReplaceGroup().
            val noContacts = contacts.allUsers.isEmpty()
            val centerHorizontally = Alignment.CenterHorizontally
            if (noContacts) {
                composer.startReplaceGroup(-2068492823)
                // Both message columns use the same modifier, full width with 60 dp of top
                // padding, so the messages sit below the top edge of the box rather than against
                // it.
                val messageModifier = 
                    base.fillMaxWidth(1.0f).padding(top = 60f.dp)
                val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(messageModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                // mutedText.value is the packed ULong colour, and toLong() hands the same bits
                // over as a Long, which is the form bodyText takes here.
                Widgets.bodyText(ComposerStrings.stringResource(2131821963, composer), null,
                    (composer.consume(LocalColorScheme) as ColorScheme).mutedText.value.toLong(), 0L, null, 0L, TextAlign.Center, 0L, 0,
                    false, 0, null, null, null, composer, 0, 0, 130554)
                // endNode closes the message column before endReplaceGroup. Reversing the two
                // calls would leave the node open across the group boundary.
                composer.endNode()
                composer.endReplaceGroup()
            } else if (contacts.filteredUsers().isEmpty()) {
                composer.startReplaceGroup(-2067937396)
                val messageModifier = 
                    base.fillMaxWidth(1.0f).padding(top = 60f.dp)
                val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(messageModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                val columnScope = ColumnScopeInstance
                ScreenCalls.Image(ComposerPainters.painterResource(2131231203, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124)
                // The spacer goes through columnScope, the ColumnScope instance of the message
                // column, because the icon and the text here are children of that column and not
                // of the outer screen.
                Widgets.spacer(columnScope, 0.0f, composer, 1)
                Widgets.bodyText(ComposerStrings.stringResource(2131821972, composer), null,
                    (composer.consume(LocalColorScheme) as ColorScheme).mutedText.value.toLong(), 0L, null, 0L, TextAlign.Center, 0L, 0,
                    false, 0, null, null, null, composer, 0, 0, 130554)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2067225295)
                composer.endReplaceGroup()
            }
            // One list state is shared by the lazy column, the scroll checks, the scroll adapter
            // and the initials bubble, so all of them follow the same scroll position.
            val listState = ScreenCalls.rememberLazyListState(0, 3, composer)
            val insetsCache = WindowInsetsHolder.Companion
            val insets = (@Composable { WindowInsetsHolder.current() } as (Composer, Int) -> WindowInsetsHolder)(composer, 0)
            val density = composer.consume(LocalDensity) as Density
            // The bottom inset of the on-screen keyboard is converted from pixels to dp and then
            // added to the list's bottom padding below.
            val imeBottom = Units.pxToDp(insets.ime.insets.bottom, composer)
            val listModifier = base.fillMaxSize(1.0f)
            // The bottom padding is the theme's contentSpacing plus the keyboard inset, so the
            // last rows can be scrolled above an open keyboard. Example: contentSpacing of 16 dp
            // with a 300 dp keyboard gives 316 dp; with the keyboard hidden it is 16 dp.
            val contentPadding = PaddingValues(bottom = (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).contentSpacing + imeBottom)
            composer.startReplaceGroup(-1633490746)
            val contactsChanged = composer.changed(contacts)
            val onContactClick = extra as (Any?) -> Unit
            // The non-short-circuit or makes both composer.changed calls run on every pass. Each
            // call reads and stores a slot, so skipping the second call whenever the first returns
            // true would shift every later slot.
            val anyChanged = contactsChanged or composer.changed(onContactClick)
            // The ListContent lambda is rebuilt only when composer.changed reports a change in contacts
            // or onContactClick, or when composer.rememberedValue() returns the empty marker. Otherwise the
            // stored instance is reused.
            var content = composer.rememberedValue()
            val empty = Composer.Empty
            if (anyChanged || content == empty) {
                // ListContent captures contacts and onContactClick. Because it is rebuilt only on
                // a change, lazyColumn keeps receiving the same content instance while neither
                // input changes, instead of a new lambda on every recomposition.
                content = ListContent(2, contacts, onContactClick)
                composer.updateRememberedValue(content)
            }
            val listContent = content as (Any?) -> Unit
            composer.endReplaceGroup()
            ScrollList.lazyColumn(listModifier, listState, contentPadding, null, null, null, false, null, listContent,
                composer, 6, 504)
            composer.startReplaceGroup(-66651780)
            // Shadow, scrollbar and initials bubble are drawn only while listState.canScrollForward or
            // listState.canScrollBackward is true. Otherwise this group stays empty.
            if (listState.canScrollForward || listState.canScrollBackward) {
                // The shadow is a 16 dp strip spanning the box's width at its top centre. align
                // needs BoxScope, hence boxScope.run.
                val shadowModifier = boxScope.run { base.fillMaxWidth(1.0f).height(16f.dp).align(Alignment.TopCenter) }
                composer.startReplaceGroup(1849434622)
                var callback = composer.rememberedValue()
                // OverlayCallback is built from a constant alone, so it is remembered with no keys
                // and created only once for this position.
                if (callback == empty) {
                    callback = OverlayCallback(7)
                    composer.updateRememberedValue(callback)
                }
                val overlayCallback = callback as (Any?) -> Unit
                composer.endReplaceGroup()
                ScrollShadow.shadow(shadowModifier, overlayCallback, composer, 48)
                // A second group with the same key holds the MutableInteractionSource, which is
                // created once and then kept. The source is given both to collectIsDraggedAsState
                // and to ScrollContentDefault, so dragged reflects the drag interactions recorded
                // on the scrollbar's source.
                composer.startReplaceGroup(1849434622)
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered == empty) MutableInteractionSource().also { composer.updateRememberedValue(it) } else remembered) as MutableInteractionSource
                composer.endReplaceGroup()
                val dragged = ScreenCalls.collectIsDraggedAsState(interactionSource, composer)
                // The scroll adapter is built from listState and is shared by the scrollbar and
                // the initials bubble.
                val scrollbarState = ScrollComposables.rememberScrollAdapter(listState, composer)
                val scrollbarSettings = composer.consume(ScrollComposables.sharedStateKey) as ScrollbarStyle
                // The scrollbar spans the box's full height at its centre end, with edgePadding (8
                // dp) on both sides. The initials bubble uses the same 8 dp, so both keep the same
                // distance from the box's end edge.
                val scrollbarModifier = boxScope.run { base.align(Alignment.CenterEnd) }.fillMaxHeight(1.0f)
                val edgePadding = 8f
                ScrollComposables.ScrollContentDefault(scrollbarState, scrollbarModifier.padding(horizontal = edgePadding.dp),
                    scrollbarSettings, interactionSource, composer, 24576)
                // users is read only to key the initials cache. The initials themselves come from
                // a second call to filteredUsers(), which must return an ArrayList for the cast to
                // succeed.
                val users = contacts.filteredUsers()
                composer.startReplaceGroup(5004770)
                val usersChanged = composer.changed(users)
                var initials = composer.rememberedValue()
                // Initials are recomputed only when composer.changed(users) reports a change.
                // uppercase(Locale.ROOT) keeps the result independent of the device locale, e.g.
                // "i" stays "I" instead of the Turkish dotted "İ".
                if (usersChanged || initials == empty) {
                    // Produces one initials string per filtered user, in list order. Example:
                    // users with initials "ab" and "Cd" give ["AB", "CD"].
                    initials = (contacts.filteredUsers() as ArrayList<LockAccessUserDto>).map {
                        it.initials.uppercase(Locale.ROOT)
                    }
                    composer.updateRememberedValue(initials)
                }
                val initialsList = initials as List<String>
                composer.endReplaceGroup()
                // The bubble receives dragged.value, which is read during composition, so a change
                // in drag state recomposes this body. It also gets the initials, listState, the
                // scroll adapter and the scrollbar settings.
                ContactsOverlay.initialsBubble(boxScope.run { base.align(Alignment.TopEnd) }.padding(horizontal = edgePadding.dp), dragged.value as Boolean, initialsList, listState, scrollbarState,
                    scrollbarSettings, composer, 0)
            }
            // Closes the scroll-decoration group and then the box node. Anything emitted after
            // endNode belongs to the outer column again.
            composer.endReplaceGroup()
            composer.endNode()
            // fillSpacer takes up the remaining space, which pushes the secondary button, wired to
            // target, to the bottom of the column.
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            Widgets.secondaryButton(ComposerStrings.stringResource(2131820765, composer), null, false, null, 0L, 0L, 0L, 0L,
                target as () -> Unit, composer, 0, 254)
            Widgets.spacer(scope, 0.0f, composer, 1)
        }
    }

    /**
     * Index 10. Shows a Lottie animation, a linear progress bar, a headline and formatted text,
     * then a primary button and a text button. target is a String used both as the headline
     * argument and as the first format argument; owner is the second format argument, value the
     * primary button's callback and extra the text button's callback.
     */
    private fun progressScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The flags are computed once. Skipping needs bit 16 set with bits 1 and 2 clear, and the
        // scope bits, flags and 0xe, are reused for smallSpacer further down.
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast allows null, so LottieAnimation is called with no composition while the
            // state holds none, and it receives the composition once the state's value is set.
            val composition = ScreenCalls.rememberLottieComposition(LottieCompositionSpec.RawRes(2131755132), composer).value as LottieComposition?
            val base = Modifier
            val animationModifier = base.height(280f.dp)
            val centerHorizontally = Alignment.CenterHorizontally
            // The animation is 280 dp tall, centred horizontally in the column and inset by 40 dp
            // on each side.
            ScreenCalls.LottieAnimation(composition, scope.run { animationModifier.align(centerHorizontally) }.padding(horizontal = 40f.dp), false, null, 0, null, composer, 0, 0, 4194300)
            composer.startReplaceGroup(1849434622)
            var progress = composer.rememberedValue()
            // ProgressProvider is built from a constant and remembered with no keys, so
            // ProgressBar.linear receives the same () -> Float provider on every pass and reads
            // its value through it.
            if (progress == Composer.Empty) {
                progress = ProgressProvider(26)
                composer.updateRememberedValue(progress)
            }
            val progressProvider = progress as () -> Float
            composer.endReplaceGroup()
            // The bar spans the full width and takes the scheme's error colour as a packed Long.
            ProgressBar.linear(progressProvider, base.fillMaxWidth(1.0f),
                (composer.consume(LocalColorScheme) as ColorScheme).error.value.toLong(), 0L, 0, composer, 54, 24)
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.headline(ComposerStrings.stringResource(2131820629, composer), null, target as String, null, null, null, 0, composer, 0, 122)
            Widgets.spacer(scope, 24f, composer, 0)
            // The format arguments are passed in the order target, owner; swapping the fields
            // swaps their places in the text.
            Widgets.annotatedText(AnnotatedResources.formattedAnnotatedString(2131820632,
                arrayOf<Any?>(target as String, owner as String), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                null, null, null, composer, 0, 131070)
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            Widgets.primaryButton(ComposerStrings.stringResource(2131820824, composer), null, false, null, 0L, 0L, 0L, 0L,
                value as () -> Unit, composer, 0, 254)
            Widgets.smallSpacer(scope, composer, flags and 0xe)
            Widgets.textButton(ComposerStrings.stringResource(2131820883, composer), scope.run { base.align(centerHorizontally) }, false, 0L, 0L, 0L, 0L,
                extra as () -> Unit, composer, 0, 124)
        }
    }

    /**
     * Index 12, which runs inside AnimatedVisibility. Unlike the column bodies it does not check
     * the change flags, so it calls optionsSection on every invocation. target must be a
     * ShareAccessSession.Data; owner and value are the two option callbacks and extra is the close
     * callback.
     */
    private fun shareAccessOptions(p1: Any?, p2: Any?, p3: Any?) {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val data = target as ShareAccessSession.Data
        // optionEnabled is compared with true, so a null value counts as disabled.
        val enabled = data.optionEnabled == true
        val onClose = extra as () -> Unit
        ShareAccessSections.optionsSection(enabled, data.options, owner as (Any?) -> Unit, value as (Any?) -> Unit,
            onClose, composer, 0)
    }

    /**
     * Index 13, the link counterpart of shareAccessOptions. It passes the session's shareLink,
     * owner and value as two () -> Unit callbacks, and extra as the close callback to linkSection,
     * with no skip check.
     */
    private fun shareAccessLink(p1: Any?, p2: Any?, p3: Any?) {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val link = (target as ShareAccessSession.Data).shareLink
        val onClose = extra as () -> Unit
        ShareAccessSections.linkSection(link, owner as () -> Unit, value as () -> Unit, onClose, composer, 0)
    }

    /**
     * Index 14. Shows a centred image, then a progress section or a details section depending on
     * the loading state, then a filler and a primary button whose click goes through
     * ConfirmAction.
     */
    private fun verificationScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val topSpacing = (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).topSpacing
            val scopeFlags = changed and 0xe
            Widgets.spacer(scope, topSpacing, composer, 0)
            // The image is centred with align, which only exists inside ColumnScope; scope.run
            // gives the modifier access to it.
            ScreenCalls.Image(ComposerPainters.painterResource(2131231278, 0, composer), null, scope.run { Modifier.align(Alignment.CenterHorizontally) }, null, null, 0.0f, null,
                composer, 48, 120)
            val loading = owner as MutableState<*>
            // Reading loading.value during composition subscribes this body to the state, so
            // setting the state recomposes the body and swaps the sections. Each section sits in a
            // replace group with its own key, so the composer treats a switch as replacing one
            // group with the other.
            if (loading.value as Boolean) {
                composer.startReplaceGroup(918230337)
                VerificationSections.progressSection(scope, composer, scopeFlags)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(918272621)
                VerificationSections.detailsSection(scope, target as String, value as String, composer, scopeFlags)
                composer.endReplaceGroup()
            }
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            val buttonText = ComposerStrings.stringResource(2131820838, composer)
            composer.startReplaceGroup(-1633490746)
            // onContinue must be a () -> Unit, and it is the only key of the cached action below.
            val onContinue = extra as () -> Unit
            val continueChanged = composer.changed(onContinue)
            var action = composer.rememberedValue()
            // Only a change in onContinue rebuilds the action; a change in loading does not.
            // ConfirmAction receives the MutableState holder itself rather than its current Boolean.
            if (continueChanged || action == Composer.Empty) {
                action = ConfirmAction(onContinue, loading, 9)
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.endReplaceGroup()
            Widgets.primaryButton(buttonText, null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
        }
    }

    /**
     * Index 15. Lists every topic of target as a check row followed by a divider, marks a row
     * selected when the value list contains its topic, and ends with a primary button that calls
     * owner. Each row's click goes through an ItemHandler that calls extra for its topic.
     */
    private fun topicListScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            Widgets.headline(ComposerStrings.stringResource(2131820676, composer), null, ComposerStrings.stringResource(2131821870, composer), null, null, null,
                0, composer, 0, 122)
            Widgets.spacer(scope, 0.0f, composer, 1)
            composer.startReplaceGroup(-2105153957)
            // The groups inside the loop all use the same key, so remembered handlers are matched
            // by position. When a different topic arrives at a position, composer.changed(topic)
            // rebuilds the handler there.
            for (topic in target as List<ReportTopic>) {
                val title = topic.title
                // contains is a linear search, so n topics checked against m selections cost n
                // times m comparisons per composition. Example: topics [A, B, C] with value [B]
                // mark only B as selected.
                val selected = (value as List<*>).contains(topic)
                composer.startReplaceGroup(-1633490746)
                val onToggle = extra as (Any?) -> Unit
                // or evaluates both sides, so both composer.changed calls run and each stores its
                // slot on every pass.
                val anyChanged = composer.changed(onToggle) or composer.changed(topic)
                var handler = composer.rememberedValue()
                if (anyChanged || handler == Composer.Empty) {
                    handler = ItemHandler(21, onToggle, topic)
                    composer.updateRememberedValue(handler)
                }
                val onClick = handler as () -> Unit
                composer.endReplaceGroup()
                OptionRows.checkRow(title, topic.description, selected, onClick, composer, 0)
                Widgets.divider(null, null, composer, 0, 3)
            }
            composer.endReplaceGroup()
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            Widgets.primaryButton(ComposerStrings.stringResource(2131820970, composer), null, false, null, 0L, 0L, 0L, 0L,
                owner as () -> Unit, composer, 0, 254)
        }
    }

    /**
     * Index 16. Lists a report's fields as labeled values: topic, optional subject, joined
     * selections, concern, a column of attachments, name, optional email and phone, and an
     * optional preferred-times block. It ends with an icon button and a primary button that calls
     * value. target must be a ReportDto, owner the list of selections and extra the attachment
     * callback.
     */
    private fun reportSummary(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val topicLabel = ComposerStrings.stringResource(2131821430, composer)
            val report = target as ReportDto
            Widgets.labeledValue(topicLabel, report.topic, null, null, null, null, null, composer, 0, 252)
            // The replace group is opened whether or not subject is null, so the composer sees the
            // same group in both cases and only its content changes. The email, phone and
            // preferred-times groups below follow the same pattern.
            composer.startReplaceGroup(-455766820)
            if (report.subject != null) {
                Widgets.labeledValue(ComposerStrings.stringResource(2131821902, composer), report.subject, null, null, null, null, null,
                    composer, 0, 252)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-455761705)
            val selections = owner as List<*>
            val noSelections = selections.isEmpty()
            val empty = Composer.Empty
            // With no selections the group stays empty and no row is shown.
            if (!noSelections) {
                val label = ComposerStrings.stringResource(2131820676, composer)
                composer.startReplaceGroup(1849434622)
                var mapper = composer.rememberedValue()
                if (mapper == empty) {
                    // LabelMapper is built from a constant and remembered once. joinToString
                    // applies it to each selection and joins the labels with its default separator
                    // ", ". Example: two selections mapped to "X" and "Y" give "X, Y".
                    mapper = LabelMapper(24)
                    composer.updateRememberedValue(mapper)
                }
                val toLabel = mapper as (Any?) -> CharSequence
                composer.endReplaceGroup()
                Widgets.labeledValue(label, selections.joinToString(transform = toLabel), null, null, null, null, null,
                    composer, 0, 252)
            }
            composer.endReplaceGroup()
            Widgets.labeledValue(ComposerStrings.stringResource(2131821416, composer), report.concern, null, null, null,
                ValueStyle(11, 0L, Palette.caption), null, composer, 0, 188)
            composer.startReplaceGroup(-455748091)
            val noAttachments = report.attachments.isEmpty()
            val base = Modifier
            if (!noAttachments) {
                Widgets.spacer(scope, 0.0f, composer, 1)
                Widgets.bodyText(ComposerStrings.stringResource(2131821415, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null,
                    (composer.consume(LocalTypography) as Typography).titleMedium, null, composer, 0, 0, 98302)
                Widgets.smallSpacer(scope, composer, flags and 0xe)
                val arrangementTop = Arrangement.Start
                // Attachment rows are spaced by half of the theme's contentSpacing. Example:
                // contentSpacing of 16 dp gives 8 dp between rows.
                val spacing = Arrangement.spacedBy((composer.consume(ThemeLocals.LocalDimensions) as Dimensions).contentSpacing / 2)
                val fullWidth = base.fillMaxWidth(1.0f)
                val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(spacing, Alignment.Start, composer, 0)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(fullWidth)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    composer.updateRememberedValue(hash); composer.apply(hash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(-1763522561)
                // Each attachment gets its own AttachmentAction, which calls extra with that
                // attachment. As in the topic list, the groups share one key, so a changed
                // attachment at a position rebuilds its action.
                for (attachment in report.attachments) {
                    composer.startReplaceGroup(-1633490746)
                    val onOpen = extra as (Any?) -> Unit
                    val anyChanged = composer.changed(onOpen) or composer.changed(attachment)
                    var action = composer.rememberedValue()
                    if (anyChanged || action == empty) {
                        action = AttachmentAction(onOpen, attachment, 1)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    AttachmentItem.attachmentItem(attachment, onClick, composer, 0)
                }
                composer.endReplaceGroup()
                // Closes the attachment column node before the trailing spacer, which belongs to
                // the outer column.
                composer.endNode()
                Widgets.spacer(scope, 0.0f, composer, 1)
            }
            composer.endReplaceGroup()
            Widgets.labeledValue(ComposerStrings.stringResource(2131821434, composer), report.name, null, null, null, null, null, composer,
                0, 252)
            val email = report.email
            composer.startReplaceGroup(-455724699)
            if (email != null) {
                Widgets.labeledValue(ComposerStrings.stringResource(2131821420, composer), email, null, null, null, null, null, composer, 0,
                    252)
            }
            composer.endReplaceGroup()
            val phoneNumber = report.phoneNumber
            composer.startReplaceGroup(-455719602)
            if (phoneNumber != null) {
                Widgets.labeledValue(ComposerStrings.stringResource(2131821716, composer), phoneNumber, null, null, null, null, null,
                    composer, 0, 252)
            }
            composer.endReplaceGroup()
            val preferredTimes = report.preferredTimes
            composer.startReplaceGroup(-455712958)
            // The block adds a heading, the text in the muted colour and a closing divider,
            // separated by small spacers that reuse the scope flags. When preferredTimes is null
            // the group stays empty.
            if (preferredTimes != null) {
                val scopeFlags = flags and 0xe
                Widgets.smallSpacer(scope, composer, scopeFlags)
                Widgets.bodyText(ComposerStrings.stringResource(2131821426, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null,
                    (composer.consume(LocalTypography) as Typography).titleMedium, null, composer, 0, 0, 98302)
                Widgets.smallSpacer(scope, composer, scopeFlags)
                Widgets.bodyText(preferredTimes, null, (composer.consume(LocalColorScheme) as ColorScheme).mutedText.value.toLong(), 0L, null,
                    0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131066)
                Widgets.smallSpacer(scope, composer, scopeFlags)
                Widgets.divider(null, null, composer, 0, 3)
            }
            composer.endReplaceGroup()
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.iconButton(ComposerStrings.stringResource(2131821325, composer),
                base.padding(horizontal = (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding), 2131231162,
                null, null, composer, 0, 116)
            Widgets.smallSpacer(scope, composer, flags and 0xe)
            Widgets.primaryButton(ComposerStrings.stringResource(2131820851, composer), null, false, null, 0L, 0L, 0L, 0L,
                value as () -> Unit, composer, 0, 250)
        }
    }

    /**
     * Index 18. Shows introductory text and a column of rows, two options per row, built from the
     * TutorialSelection entries in owner. A tile is selected when its option equals the selection
     * in extra, and clicks reach value through SelectItem. The primary button at the bottom calls
     * target.
     */
    private fun optionGridScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            Widgets.annotatedText(AnnotatedResources.annotatedString(2131822617, composer), null, 0L, 0L, 0L, null, 0L,
                0, false, 0, null, null, null, composer, 0, 131070)
            Widgets.spacer(scope, 24f, composer, 0)
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val intrinsicSize = IntrinsicSize.Min
            // IntrinsicSize.Min gives the column a finite height, its minimum intrinsic height,
            // which the weighted rows inside then share.
            val minHeight = fullWidth.height(IntrinsicSize.Min)
            // When LocalContentPadding provides null, the padding falls back to PaddingValues(0.dp).
            val contentPadding = composer.consume(ThemeLocals.LocalContentPadding) as PaddingValues?
            val padded = minHeight.padding(contentPadding ?: PaddingValues(0.dp))
            // Rows are 8 dp apart; inside each row the tiles are 7 dp apart.
            val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.spacedBy(8f.dp), Alignment.Start, composer, 6)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(padded)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(-170230665)
            // chunked(2) groups the entries in pairs. Example: 5 entries give rows of 2, 2 and 1,
            // and the last row gets a filler.
            for (row in (owner as kotlin.enums.EnumEntries<TutorialSelection>).chunked(2)) {
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Each row gets weight 1f with fill, so the rows split the column's height
                // equally.
                val rowWeight = LayoutWeightElement(1.0f, true)
                val rowPolicy = LayoutNodeCalls.rowMeasurePolicy(Arrangement.spacedBy(7f.dp), Alignment.Top, composer, 6)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowWeight)
                val rowConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setRowHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    composer.updateRememberedValue(rowHash); composer.apply(rowHash, setRowHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(-2041348881)
                for (option in row) {
                    composer.startReplaceGroup(-1633490746)
                    val onSelect = value as (Any?) -> Unit
                    // The option is keyed by its ordinal, an Int, together with onSelect, so a
                    // different option at this position rebuilds the SelectItem.
                    val anyChanged = composer.changed(onSelect) or composer.changed(option.ordinal)
                    var click = composer.rememberedValue()
                    if (anyChanged || click == Composer.Empty) {
                        click = SelectItem(4, onSelect, option)
                        composer.updateRememberedValue(click)
                    }
                    val onClick = click as () -> Unit
                    composer.endReplaceGroup()
                    // extra must be a TutorialUiState, and its selection is read once for each
                    // option.
                    val selected = option == (extra as TutorialUiState).selection
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    SelectionTiles.optionTile(onClick, option, selected,
                        LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-2041335692)
                // Adds Widgets.rowFiller after a lone option. Only a row of size 1 reaches this
                // path, because 1 % 2 is 1 while 2 % 2 is 0.
                if (row.size % 2 != 0) {
                    Widgets.rowFiller(composer)
                }
                composer.endReplaceGroup()
                // Closes the row node. The outer column node is closed after the loop's replace
                // group.
                composer.endNode()
            }
            composer.endReplaceGroup()
            composer.endNode()
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            Widgets.primaryButton(ComposerStrings.stringResource(2131820824, composer), null, false,
                PaddingValues(horizontal = (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding), 0L, 0L, 0L, 0L,
                target as () -> Unit, composer, 0, 246)
        }
    }

    /**
     * Index 19. Builds a TutorialPage from the step in target and shows it with step-specific
     * content, then a primary button whose text and enabled flag depend on the step. owner is the
     * StepState, extra the change callback passed into StepContent, and value the next callback
     * wrapped by NextAction.
     */
    private fun tutorialStep(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val step = target as TutorialStep
            val titleRes = step.titleRes
            val descriptionRes = step.descriptionRes
            val image = step.image
            val hintRes = step.hintRes
            val page = TutorialPage(descriptionRes, titleRes, image, hintRes)
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val onChange = extra as (Any?) -> Unit
            val stepState = owner as StepState
            TutorialPageViews.page(page, true, fullWidth, null, null,
                ComposableLambdas.composableLambda(1496273573, StepContent(step, stepState, onChange, 2), composer), composer, 1573296, 56)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            // AttachTheCover gets its own button text, and every other step uses the common one.
            // Each branch calls composeString with a different group key, so switching steps swaps
            // the groups.
            val buttonText = if (step == TutorialStep.AttachTheCover) CommonUtils.composeString(composer, 870430184, 2131821158, composer, false)
            else CommonUtils.composeString(composer, 870502755, 2131820824, composer, false)
            // Only MeasureProtrusion can disable the button, and only while
            // stepState.hasMeasurement() returns false; every other step passes true.
            val enabled = if (step == TutorialStep.MeasureProtrusion) stepState.hasMeasurement() else true
            composer.startReplaceGroup(5004770)
            val onNext = value as (Any?) -> Unit
            val nextChanged = composer.changed(onNext)
            var action = composer.rememberedValue()
            // NextAction depends only on onNext, so it is rebuilt when that callback changes and
            // reused otherwise.
            if (nextChanged || action == Composer.Empty) {
                action = NextAction(27, onNext)
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.endReplaceGroup()
            Widgets.primaryButton(buttonText, null, enabled, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 250)
        }
    }

    /**
     * Index 20. Shows a gradient header with an image chosen from extra, a headline, a body text
     * formatted with target, a name field and a primary button. The field's text lives in a
     * remembered state seeded from value, and the button passes that state holder and owner to
     * SubmitWithValue.
     */
    private fun cameraNameScreen(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered == empty) {
                // The state is seeded from value only on first composition. Because the remember
                // has no key, a later change of value does not reset the field's text.
                remembered = mutableStateOf(value as String)
                composer.updateRememberedValue(remembered)
            }
            val nameState = remembered as MutableState<Any?>
            composer.endReplaceGroup()
            val base = Modifier
            val headerModifier = 
                base.fillMaxWidth(1.0f).height(368f.dp)
            val white = Color(4294967295L)
            val light = Color(4294112503L)
            // The header is full width, 368 dp tall and painted with a top-to-bottom gradient
            // between the two colours.
            val gradient = headerModifier.background(
                Brush.verticalGradient(listOf(white, light)))
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val hash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(gradient)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                composer.updateRememberedValue(hash); composer.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)
            // The ordinal of CustomTabsHelper.modelOrUnknown(extra) picks the image, and some
            // ordinals share one: 0 and 5, 1 and 4, and 6 and 7 each give the same image, while 2,
            // 3 and 8 each have their own. Any other ordinal throws NoWhenBranchMatchedException.
            // Example: ordinal 4 gets the same image as ordinal 1.
            val imageRes = when (CustomTabsHelper.modelOrUnknown(extra as String).ordinal) {
                0, 5 -> 2131230876
                1, 4 -> 2131230877
                2 -> 2131230875
                3 -> 2131230878
                6, 7 -> 2131230879
                8 -> 2131231248
                else -> throw NoWhenBranchMatchedException()
            }
            ScreenCalls.Image(ComposerPainters.painterResource(imageRes, 0, composer), null, base.width(300f.dp), null,
                null, 0.0f, null, composer, 432, 120)
            // Closes the header box after the image, so the image is the box's only child and is
            // centred by the box's Center alignment.
            composer.endNode()
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.headline(ComposerStrings.stringResource(2131821858, composer), null, ComposerStrings.stringResource(2131820656, composer), null, null, null,
                0, composer, 0, 122)
            Widgets.smallSpacer(scope, composer, flags and 0xe)
            Widgets.bodyText(ComposerStrings.format(2131822252, arrayOf<Any?>(target as String), composer), null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070)
            Widgets.spacer(scope, 0.0f, composer, 1)
            // Reading nameState.value here subscribes the body to the state, so each write from
            // the field recomposes it with the new text.
            val name = nameState.value as String
            val label = ComposerStrings.stringResource(2131820935, composer)
            composer.startReplaceGroup(5004770)
            var updater = composer.rememberedValue()
            if (updater == empty) {
                // StateUpdater holds the remembered state holder itself, which never changes for
                // this position, so no key is needed.
                updater = StateUpdater(nameState, 23)
                composer.updateRememberedValue(updater)
            }
            val onNameChange = updater as (Any?) -> Unit
            composer.endReplaceGroup()
            Widgets.plainInputField(name, label, onNameChange, null, "Kameraname eingeben", false, false, null, null,
                false, null, null, null, null, false, null, 0, composer, 24960, 0, 1048552)
            Widgets.spacer(scope, 0.0f, composer, 1)
            Widgets.fillSpacer(scope, 0.0f, composer, 1)
            val buttonText = ComposerStrings.stringResource(2131820838, composer)
            composer.startReplaceGroup(-1633490746)
            val onSave = owner as (Any?) -> Unit
            val saveChanged = composer.changed(onSave)
            var action = composer.rememberedValue()
            if (saveChanged || action == empty) {
                // SubmitWithValue gets the holder rather than the current name, and only a change
                // of onSave rebuilds it.
                action = SubmitWithValue(7, nameState, onSave)
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.endReplaceGroup()
            Widgets.primaryButton(buttonText, null, false, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 254)
        }
    }

    /**
     * Dispatches on index. Branches 0 to 8, 11 and the else branch are written inline, and the
     * others delegate to the private methods with the same three arguments. empty and base are
     * shared by the inline branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val empty = Composer.Empty
        val base = Modifier
        when (index) {
            0 -> {
                // Index 0, which runs inside a BoxScope. Shows a sheet whose content is an
                // InfoSheetContent for the WizardInfo in target, and whose buttons come from
                // SheetButtons built with the GuideSheet in value, the Context in extra and the
                // sheet state in owner. This branch never calls composer.changed on p1, so only
                // the bits supplied by the caller decide skipping.
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Branches 0 to 2 test 0x11, so they skip only with bit 16 set, bit 1 clear and
                // composer.skipping true. For example 16 and 0x11 is 16, which skips, while 17 and 0x11
                // is 17, which runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val info = target as WizardInfo
                    val sheetState = owner as MutableState<*>
                    Widgets.sheetLayout(
                        ComposableLambdas.composableLambda(1452058933, InfoSheetContent(info, sheetState, 0), composer),
                        null,
                        null,
                        ComposableLambdas.composableLambda(-1252929406, SheetButtons(value as GuideSheet, extra as Context, sheetState, 1), composer),
                        composer,
                        3078,
                        6,
                    )
                }
            }

            // Index 1 matches index 0, except that value holds a HelpSheet, InfoSheetContent and
            // SheetButtons receive different constants, and the lambda keys differ, so the two
            // sheets keep separate composable lambdas.
            1 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val info = target as WizardInfo
                    val sheetState = owner as MutableState<*>
                    Widgets.sheetLayout(
                        ComposableLambdas.composableLambda(36245406, InfoSheetContent(info, sheetState, 1), composer),
                        null,
                        null,
                        ComposableLambdas.composableLambda(-1002334293, SheetButtons(value as HelpSheet, extra as Context, sheetState, 2), composer),
                        composer,
                        3078,
                        6,
                    )
                }
            }

            // Index 2. Hosts navigation: it remembers four transition lambdas, shows a NavHost for
            // the controller in target with the graph in owner and the Bundle in value, and adds a
            // side effect built from the activity in extra and the controller. p1 is cast but not
            // used otherwise.
            2 -> {
                p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = base.fillMaxSize(1.0f)
                    composer.startReplaceGroup(5004770)
                    // Each of the four NavTransition lambdas is built from a constant and
                    // remembered with no keys, so the NavHost receives the same four instances on
                    // every pass.
                    var enter = composer.rememberedValue()
                    if (enter == empty) {
                        enter = NavTransition(13)
                        composer.updateRememberedValue(enter)
                    }
                    val enterTransition = enter as (Any?) -> Any?
                    var exit = composer.run { endReplaceGroup(); startReplaceGroup(5004770); rememberedValue() }
                    if (exit == empty) {
                        exit = NavTransition(14)
                        composer.updateRememberedValue(exit)
                    }
                    val exitTransition = exit as (Any?) -> Any?
                    var popEnter = composer.run { endReplaceGroup(); startReplaceGroup(5004770); rememberedValue() }
                    if (popEnter == empty) {
                        popEnter = NavTransition(15)
                        composer.updateRememberedValue(popEnter)
                    }
                    val popEnterTransition = popEnter as (Any?) -> Any?
                    var popExit = composer.run { endReplaceGroup(); startReplaceGroup(5004770); rememberedValue() }
                    if (popExit == empty) {
                        popExit = NavTransition(16)
                        composer.updateRememberedValue(popExit)
                    }
                    val popExitTransition = popExit as (Any?) -> Any?
                    composer.endReplaceGroup()
                    val graph = owner as NavGraph
                    val arguments = value as Bundle
                    NavHosts.navHost(target as NavHostController, graph, arguments, fillModifier, null, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, composer, 115018752)
                    composer.startReplaceGroup(-1633490746)
                    val activity = extra as ComposeMainActivity
                    // changedInstance compares by identity, so a new activity or controller
                    // instance rebuilds ActivityEffect even when it would compare equal to the old
                    // one.
                    val activityChanged = composer.changedInstance(activity)
                    val navController = target as NavHostController
                    val anyChanged = activityChanged or composer.changedInstance(navController)
                    var effect = composer.rememberedValue()
                    // The effect is rebuilt when composer.changedInstance reports a change in activity or
                    // navController.
                    if (anyChanged || effect == empty) {
                        effect = ActivityEffect(11, activity, navController)
                        composer.updateRememberedValue(effect)
                    }
                    val onEffect = effect as () -> Unit
                    composer.endReplaceGroup()
                    // ScreenCalls.SideEffect receives the cached effect. While the activity and
                    // the controller stay unchanged, it is the same instance on every pass.
                    ScreenCalls.SideEffect(onEffect, composer)
                }
            }

            // Index 3. Shows a headline built from target, a message whose embedded link text is
            // underlined and clickable, four feature rows between dividers and two buttons, with
            // value on the primary and extra on the secondary. owner is called through
            // LinkClickHandler when the text is clicked.
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Widgets.headline(ComposerStrings.stringResource(2131821349, composer), null, target as String, null, null, null, 0,
                        composer, 0, 122)
                    val scopeFlags = changed and 0xe
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val context = composer.consume(LocalContext) as Context
                    val primaryColor = (composer.consume(LocalColorScheme) as ColorScheme).primary
                    composer.startReplaceGroup(1849434622)
                    var text = composer.rememberedValue()
                    // The annotated text is built once and remembered with no keys. A later change
                    // of primaryColor or of the string resources does not rebuild it until this
                    // position leaves the composition.
                    if (text == empty) {
                        val builder = AnnotatedString.Builder()
                        val message = context.getString(2131821353)
                        builder.append(message)
                        val linkText = context.getString(2131821224)
                        // The link is found by searching for the second string inside the first.
                        // Example: a 40-character message that contains an 8-character link at
                        // index 10 gets the style and the "Hub" annotation over 10 to 18. If the
                        // link text is not found, start is -1 and the message stays plain.
                        val start = message.indexOf(linkText)
                        if (start != -1 && linkText.length + start <= message.length) {
                            val underline = TextDecoration.Underline
                            builder.addStyle(SpanStyle(color = primaryColor,
                                textDecoration = underline), start, linkText.length + start)
                            builder.addStringAnnotation("Hub", "hub", start, linkText.length + start)
                        }
                        text = builder.toAnnotatedString()
                        composer.updateRememberedValue(text)
                    }
                    val hubText = text as AnnotatedString
                    composer.endReplaceGroup()
                    val textStyle = composer.consume(LocalTextStyle) as TextStyle
                    val padded = base.padding(horizontal = (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding)
                    composer.startReplaceGroup(-1746271574)
                    val onHubClick = owner as () -> Unit
                    val clickChanged = composer.changed(onHubClick)
                    var handler = composer.rememberedValue()
                    if (clickChanged || handler == empty) {
                        // LinkClickHandler receives the remembered text together with onHubClick.
                        // Because hubText does not change after the first pass, onHubClick is the
                        // only key.
                        handler = LinkClickHandler(8, hubText, onHubClick)
                        composer.updateRememberedValue(handler)
                    }
                    val onTextClick = handler as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // ClickableText receives the remembered text, the current LocalTextStyle and a
                    // horizontal padding taken from the theme's horizontalPadding.
                    ScreenCalls.ClickableText(hubText, padded, textStyle, false, 0, 0, null, onTextClick, composer, 6, 120)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.divider(null, null, composer, 48, 1)
                    // Four feature rows, each built from an icon resource and a text resource, are
                    // separated and framed by five dividers.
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
                    Widgets.primaryButton(ComposerStrings.stringResource(2131821347, composer), null, false, null, 0L, 0L, 0L, 0L,
                        value as () -> Unit, composer, 0, 254)
                    Widgets.smallSpacer(scope, composer, scopeFlags)
                    Widgets.secondaryButton(ComposerStrings.stringResource(2131821831, composer), null, false, null, 0L, 0L, 0L, 0L,
                        extra as () -> Unit, composer, 0, 254)
                }
            }

            // Index 4. Shows an email field whose text lives in a remembered TextFieldValue seeded
            // from the EmailFormState in target, with focus controlled by the FocusRequester in
            // owner. Edits reach value through FieldChange, and the primary button sends the field
            // state through SubmitWithValue to extra.
            4 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Widgets.bodyText(ComposerStrings.stringResource(2131824144, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        null, null, null, composer, 0, 0, 131070)
                    Widgets.smallSpacer(scope, composer, changed and 0xe)
                    composer.startReplaceGroup(1849434622)
                    var field = composer.rememberedValue()
                    val form = target as EmailFormState
                    if (field == empty) {
                        val email = form.email
                        val length = email.length
                        field = mutableStateOf(TextFieldValue(email, TextRange(length, length)))
                        composer.updateRememberedValue(field)
                    }
                    val fieldState = field as MutableState<Any?>
                    composer.endReplaceGroup()
                    val fieldValue = fieldState.value as TextFieldValue
                    val label = ComposerStrings.stringResource(2131821420, composer)
                    val keyboardOptions = KeyboardOptionsCalls(0, 6, 0, 121)
                    // showError is the negation of the flag given to primaryButton, and both come
                    // from form.isValid, so the error text appears exactly while that flag is
                    // false.
                    val showError = !form.isValid
                    val errorText = AnnotatedResources.annotatedString(2131821076, composer)
                    val focusModifier = base.focusRequester(owner as FocusRequester)
                    val placeholder = ComposerStrings.stringResource(2131821200, composer)
                    composer.startReplaceGroup(-1633490746)
                    val onEmailChange = value as (Any?) -> Unit
                    val changeChanged = composer.changed(onEmailChange)
                    var change = composer.rememberedValue()
                    if (changeChanged || change == empty) {
                        // FieldChange receives the field state holder and onEmailChange, and it is
                        // rebuilt only when onEmailChange changes.
                        change = FieldChange(0, fieldState, onEmailChange)
                        composer.updateRememberedValue(change)
                    }
                    val onValueChange = change as (Any?) -> Unit
                    composer.endReplaceGroup()
                    Widgets.valueInputField(fieldValue, label, onValueChange, focusModifier, placeholder, false, false,
                        null, null, showError, errorText, null, keyboardOptions, null, true, null, 0, composer, 0,
                        12779520, 881632)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val buttonText = ComposerStrings.stringResource(2131820785, composer)
                    composer.startReplaceGroup(-1633490746)
                    val onSubmit = extra as (Any?) -> Unit
                    val submitChanged = composer.changed(onSubmit)
                    var submit = composer.rememberedValue()
                    if (submitChanged || submit == empty) {
                        // SubmitWithValue receives the same field state holder, so editing and
                        // submitting work on one shared TextFieldValue state.
                        submit = SubmitWithValue(0, fieldState, onSubmit)
                        composer.updateRememberedValue(submit)
                    }
                    val onClick = submit as () -> Unit
                    composer.endReplaceGroup()
                    Widgets.primaryButton(buttonText, null, form.isValid, null, 0L, 0L, 0L, 0L, onClick, composer, 0, 250)
                }
            }

            // Index 5. Shows two text fields for the ContactFormState in target, with owner
            // handling edits of the first and value handling edits of the second, and a primary
            // button that calls extra.
            5 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Widgets.bodyText(ComposerStrings.stringResource(2131824153, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        null, null, null, composer, 0, 0, 131070)
                    Widgets.smallSpacer(scope, composer, changed and 0xe)
                    val form = target as ContactFormState
                    val firstText = form.primaryInput.text
                    val firstLabel = ComposerStrings.stringResource(2131821425, composer)
                    val first = form.primaryInput
                    // An invalid field shows its error only once it holds text. Example: an empty
                    // invalid field shows no error, while "ab" judged invalid shows it.
                    val firstError = first.validity.isInvalid() && first.text.length > 0
                    val firstErrorText = ComposerStrings.stringResource(2131821084, composer)
                    val firstPlaceholder = ComposerStrings.stringResource(2131821205, composer)
                    val keyboardOptions = KeyboardOptionsCalls(0, 7, 6, 113)
                    Widgets.inputField(firstText, firstLabel, owner as (Any?) -> Unit, null, firstPlaceholder, false,
                        false, null, firstError, firstErrorText, keyboardOptions, null, false, 0, null, composer, 0, 48,
                        62696)
                    val second = form.secondaryInput
                    val secondText = second.text
                    val secondLabel = ComposerStrings.stringResource(2131821700, composer)
                    val secondValidity = second.validity
                    val secondError = secondValidity.isInvalid() && second.text.length > 0
                    val secondPlaceholder = ComposerStrings.stringResource(2131821700, composer)
                    val secondErrorText = ComposerStrings.stringResource(2131821085, composer)
                    Widgets.inputField(secondText, secondLabel, value as (Any?) -> Unit, null, secondPlaceholder, false,
                        false, null, secondError, secondErrorText, null, null, false, 0, null, composer, 0, 0, 64744)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val buttonText = ComposerStrings.stringResource(2131820859, composer)
                    val valid = Validity.VALID
                    // The flag given to the button is true only when both validities equal
                    // Validity.VALID.
                    Widgets.primaryButton(buttonText, null, first.validity == valid && secondValidity == valid, null,
                        0L, 0L, 0L, 0L, extra as () -> Unit, composer, 0, 250)
                }
            }

            // Index 6. Shows a code input for the CodeState in target with edits sent to owner, a
            // resend text button that calls value and a confirm button that calls extra.
            6 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Widgets.bodyText(ComposerStrings.stringResource(2131821795, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        null, null, null, composer, 0, 0, 131070)
                    val scopeFlags = changed and 0xe
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val codeState = target as CodeState
                    val error = codeState.error
                    val errorText: CharSequence?
                    when (error?.ordinal) {
                        null -> {
                            composer.startReplaceGroup(-1768885797)
                            composer.endReplaceGroup()
                            errorText = null
                        }
                        0 -> errorText = CommonUtils.composeResult(composer, -1996731283, 2131821092, composer, false)
                        1 -> errorText = CommonUtils.composeString(composer, -1996726638, 2131821075, composer, false)
                        else -> throw CommonUtils.noWhenBranchError(-1996733826, composer, false)
                    }
                    val padded = base.padding(horizontal = (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding)
                    Widgets.codeInput(codeState.code, owner as (Any?) -> Unit, padded, 6, 6, 3, false, errorText,
                        composer, 1797120, 0)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val resendText = ComposerStrings.stringResource(2131820852, composer)
                    val centered = scope.run { base.align(Alignment.CenterHorizontally) }
                    val busy = codeState.isBusy
                    // Resend is offered only while codeState.isBusy is false.
                    Widgets.textButton(resendText, centered, !busy, 0L, 0L, 0L, 0L, value as () -> Unit, composer, 0, 120)
                    Widgets.smallSpacer(scope, composer, scopeFlags)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    val confirmText = ComposerStrings.stringResource(2131820874, composer)
                    val code = codeState.code
                    // Confirm needs a non-blank code of exactly 6 characters and no busy state.
                    // Example: "12345" fails the length test, "123456" passes, and six spaces fail
                    // isBlank.
                    Widgets.primaryButton(confirmText, null, !code.isBlank() && code.length == 6 && !busy, null, 0L,
                        0L, 0L, 0L, extra as () -> Unit, composer, 0, 250)
                }
            }

            // Index 7. Asks for a PIN: a logo, a headline, a tagged input field for the PinState
            // in target with edits sent to value, a continue button and a text button that calls
            // extra. owner is called both by the continue button and by the keyboard's Done
            // action.
            7 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val logo = ComposerPainters.painterResource(2131230822, 0, composer)
                    val centerHorizontally = Alignment.CenterHorizontally
                    ScreenCalls.Image(logo, null, scope.run { base.align(centerHorizontally) }.height(280f.dp), null, null, 0.0f, null, composer, 48, 120)
                    val scopeFlags = changed and 0xe
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.headline(ComposerStrings.stringResource(2131822010, composer), null, ComposerStrings.stringResource(2131820700, composer), null, null,
                        null, 0, composer, 0, 122)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val pinState = target as PinState
                    val pin = pinState.pin
                    val label = ComposerStrings.stringResource(2131821414, composer)
                    val placeholder = ComposerStrings.stringResource(2131821193, composer)
                    val errorText = ComposerStrings.stringResource(2131821717, composer)
                    // testTag gives the field and the continue button fixed identifiers that UI
                    // tests look up.
                    val tagged = base.testTag("pin_field")
                    composer.startReplaceGroup(5004770)
                    val onContinue = owner as () -> Unit
                    val continueChanged = composer.changed(onContinue)
                    var action = composer.rememberedValue()
                    if (continueChanged || action == empty) {
                        // KeyboardDoneAction wraps onContinue, so pressing Done on the keyboard
                        // reaches the same callback as the continue button. It is rebuilt only
                        // when onContinue changes.
                        action = KeyboardDoneAction(2, onContinue)
                        composer.updateRememberedValue(action)
                    }
                    val onDone = action as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val keyboardActions = KeyboardActions(onDone = onDone)
                    Widgets.inputField(pin, label, value as (Any?) -> Unit, tagged, placeholder, false, false, null,
                        pinState.hasError, errorText, null, keyboardActions, false, 0, null, composer, 3072, 0, 60640)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    Widgets.primaryButton(ComposerStrings.stringResource(2131820785, composer),
                        base.testTag("ask_pin_continue_button"), false, null, 0L, 0L, 0L,
                        0L, onContinue, composer, 48, 252)
                    Widgets.smallSpacer(scope, composer, scopeFlags)
                    Widgets.textButton(ComposerStrings.stringResource(2131820803, composer), scope.run { base.align(centerHorizontally) }, false, 0L,
                        0L, 0L, 0L, extra as () -> Unit, composer, 0, 124)
                }
            }

            // Index 8. Shows a banner while the transmitter in target is disconnected, two
            // sections that each hold a slot for the first or the second lock, and an assign
            // button that calls value. Lock clicks go to owner, and extra is the banner's
            // callback.
            8 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = target as TransmitterState
                    // The banner is shown through AnimatedVisibility while transmitter.isConnected
                    // is false, and it receives this body's scope bits, changed and 0xe, like the
                    // other scope-aware callees.
                    ScreenCalls.AnimatedVisibility(scope, !state.transmitter.isConnected, null, null, null, null,
                        ComposableLambdas.composableLambda(2094964559, BannerContent(10, extra as () -> Unit), composer), composer,
                        (changed and 0xe) or 0x180000, 30)
                    Widgets.bodyText(ComposerStrings.stringResource(2131822391, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        null, null, null, composer, 0, 0, 131070)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.sectionHeader(null, ComposerStrings.stringResource(2131821830, composer), null, false, composer, 0, 13)
                    val gap = 24f
                    Widgets.spacer(scope, gap, composer, 0)
                    val transmitter = state.transmitter
                    val firstLock = state.firstLock
                    val onLockClick = owner as (Any?) -> Unit
                    // A missing lock shows an empty slot; otherwise lockSlot receives the lock,
                    // the connection flag and the click callback. Each case has its own group key,
                    // so switching between them replaces the group.
                    if (firstLock == null) {
                        composer.startReplaceGroup(1303133474)
                        TransmitterSlots.emptySlot(0, composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1303183291)
                        TransmitterSlots.lockSlot(firstLock, transmitter.isConnected, onLockClick, composer, 0)
                        composer.endReplaceGroup()
                    }
                    Widgets.spacer(scope, gap, composer, 0)
                    Widgets.sectionHeader(null, ComposerStrings.stringResource(2131821037, composer), null, false, composer, 0, 13)
                    Widgets.spacer(scope, gap, composer, 0)
                    val secondLock = state.secondLock
                    if (secondLock == null) {
                        composer.startReplaceGroup(1303482658)
                        TransmitterSlots.emptySlot(0, composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1303532475)
                        TransmitterSlots.lockSlot(secondLock, transmitter.isConnected, onLockClick, composer, 0)
                        composer.endReplaceGroup()
                    }
                    Widgets.spacer(scope, 44f, composer, 0)
                    // Assigning needs a connection and at least one lock. Example: connected with
                    // only secondLock present gives true, while disconnected gives false whatever
                    // the locks.
                    val canAssign = transmitter.isConnected && (firstLock != null || secondLock != null)
                    val buttonModifier = scope.run { base.align(Alignment.CenterHorizontally) }.padding(horizontal = (composer.consume(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding)
                    val buttonContent = TransmitterLambdas.assignContent
                    Widgets.contentButton(value as () -> Unit, buttonModifier, canAssign, null, 0L, 0L, 0L, 0L,
                        buttonContent, composer, 100663296, 248)
                }
            }

            9 -> contactsScreen(p1, p2, p3)
            10 -> progressScreen(p1, p2, p3)
            // Index 11. When the Ref in target holds a message, shows a confirm dialog with that
            // text, with its visibility taken from the state in owner, dismissal going to value
            // and the content's action going to extra. With a null message nothing is emitted, and
            // there is no skip check.
            11 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The Ref is read during composition but is not snapshot state, so setting its
                // value alone does not trigger a recomposition. The new message appears on the
                // next recomposition that something else causes.
                val message = (target as Ref<*>).value
                if (message != null) {
                    val text = message as String
                    composer.startReplaceGroup(-1190871064)
                    // Reading the value of owner here subscribes the body to that state.
                    val visible = (owner as MutableState<*>).value as Boolean
                    val content = ComposableLambdas.composableLambda(-1863325129, DialogContent(extra as () -> Unit, text, 1), composer)
                    Dialogs.confirmDialog(visible, value as () -> Unit, content, composer, 384)
                    composer.endReplaceGroup()
                }
            }

            12 -> shareAccessOptions(p1, p2, p3)
            13 -> shareAccessLink(p1, p2, p3)
            14 -> verificationScreen(p1, p2, p3)
            15 -> topicListScreen(p1, p2, p3)
            16 -> reportSummary(p1, p2, p3)
            18 -> optionGridScreen(p1, p2, p3)
            19 -> tutorialStep(p1, p2, p3)
            20 -> cameraNameScreen(p1, p2, p3)
            else -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Widgets.headline(ComposerStrings.stringResource(2131821800, composer), null, ComposerStrings.stringResource(2131820700, composer), null, null,
                        null, 0, composer, 0, 122)
                    val scopeFlags = changed and 0xe
                    Widgets.smallSpacer(scope, composer, scopeFlags)
                    Widgets.bodyText(ComposerStrings.stringResource(2131822250, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        null, null, null, composer, 0, 0, 131070)
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    val fullWidth = base.fillMaxWidth(1.0f)
                    val intrinsicSize = IntrinsicSize.Min
                    val minHeight = fullWidth.height(IntrinsicSize.Min)
                    val dimensionsLocal = ThemeLocals.LocalDimensions
                    val padded = minHeight.padding(horizontal = (composer.consume(dimensionsLocal) as Dimensions).horizontalPadding)
                    val arrangementTop = Arrangement.Start
                    // The gap between rows and the gap between tiles in a row both equal the
                    // theme's horizontalPadding, and the column is inset by the same amount.
                    val columnPolicy = LayoutNodeCalls.columnMeasurePolicy(Arrangement.spacedBy((composer.consume(dimensionsLocal) as Dimensions).horizontalPadding),
                        Alignment.Start, composer, 0)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(padded)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        composer.updateRememberedValue(hash); composer.apply(hash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1882958364)
                    // chunked(2) pairs the tiles. Example: 3 tiles give rows of 2 and 1, and the
                    // single-tile row gets Widgets.rowFiller.
                    for (row in (value as List<TileItem>).chunked(2)) {
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        val rowWeight = LayoutWeightElement(1.0f, true)
                        val arrangementStart = Arrangement.Start
                        val rowPolicy = LayoutNodeCalls.rowMeasurePolicy(
                            Arrangement.spacedBy((composer.consume(ThemeLocals.LocalDimensions) as Dimensions).horizontalPadding),
                            Alignment.Top, composer, 0)
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowModifier = composer.materialize(rowWeight)
                        val rowConstructor = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                        val setRowHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            composer.updateRememberedValue(rowHash); composer.apply(rowHash, setRowHash)
                        }
                        Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                        composer.startReplaceGroup(913853230)
                        for (tile in row) {
                            val label = tile.label
                            if (!(1.0f > 0.0)) {
                                throw IllegalArgumentException("invalid weight; must be greater than zero")
                            }
                            // Each tile gets weight 1f in its row and aspectRatio(1f), so its
                            // height equals its width. Example: a 328 dp row with 16 dp spacing
                            // gives two squares of 156 dp.
                            val tileModifier = LayoutWeightElement(if (!(1.0f
                                    > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true).aspectRatio(1.0f)
                            composer.startReplaceGroup(-1633490746)
                            val onSelect = extra as (Any?) -> Unit
                            // The tile is keyed by itself and by onSelect, so a different tile at
                            // a position rebuilds its SelectItem.
                            val anyChanged = composer.changed(onSelect) or composer.changed(tile)
                            var click = composer.rememberedValue()
                            if (anyChanged || click == empty) {
                                click = SelectItem(12, onSelect, tile)
                                composer.updateRememberedValue(click)
                            }
                            val onClick = click as () -> Unit
                            composer.endReplaceGroup()
                            Tiles.tile(label, tileModifier, onClick, composer, 0, 0)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(913867659)
                        if (row.size % 2 != 0) {
                            Widgets.rowFiller(composer)
                        }
                        composer.endReplaceGroup()
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // Closes the tile column before the filler and the buttons, which belong to
                    // the outer column.
                    composer.endNode()
                    Widgets.spacer(scope, 0.0f, composer, 1)
                    Widgets.fillSpacer(scope, 0.0f, composer, 1)
                    val secondaryText = ComposerStrings.stringResource(2131821784, composer)
                    val centerHorizontally = Alignment.CenterHorizontally
                    Widgets.secondaryButton(secondaryText, scope.run { base.align(centerHorizontally) }, false, null, 0L, 0L, 0L,
                        0L, target as () -> Unit, composer, 0, 252)
                    Widgets.smallSpacer(scope, composer, scopeFlags)
                    Widgets.textButton(ComposerStrings.stringResource(2131820659, composer), scope.run { base.align(centerHorizontally) }, false, 0L,
                        0L, 0L, 0L, owner as () -> Unit, composer, 0, 124)
                }
            }
        }
    }
}
