/*
 * Draws the bodies of several app screens as Compose content lambdas. Each lambda takes a layout
 * scope, the Composer and an Int of changed flags. A constructor fills six untyped fields with one
 * screen's state and callbacks and fixes kind. invoke then switches on kind and casts the fields
 * back to the types that screen reads, so a constructor and kind that do not match fail with a
 * ClassCastException while composing. Kinds 0 to 5 and the camera settings form, which any kind
 * outside 0 to 14 reaches, are drawn inside invoke, while kinds 6 to 14 go to private helpers.
 * Click handlers are kept in remembered slots and rebuilt only when composer.changed reports a
 * change in the callback or data they are built from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.abuse.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import access.AccessOverview
import access.AccessTiles
import access.AccessTrailing
import access.PinHeader
import app.abuse.ui.PinState
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import bridge.BridgeMembersState
import bridge.HintContent
import callbacks.AccessoryClick
import callbacks.SaveContent
import app.camera.session.AuthorizationState
import devices.DeviceModel
import app.camera2.CameraFormState
import cameraui.EditingContent
import checks.Checks
import codes.CodeUserAction
import app.lanlavel.setup.CodeUserRow
import codes.CodeUsersContent
import codes.CodeUsersState
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.ShareState
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.lock.StaticAction
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto
import com.bravenex.ralsarix.screen.access.share.ShareOptions
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.XLUserLevel
import components.Components
import app.ui4.ProgressBars
import components.SheetContent
import composable.ComposableBlock
import app.compose.ComposableLambdaCalls as ComposableBlocks
import devices.DeviceTrailing
import editing.TextUpdate
import androidx.compose.ui.focus.FocusManager
import graphics.Shapes
import graphics.TintFilter
import coil.compose.AsyncImagePainter
import coil.compose.ConstraintsSizeResolver
import image.ImageScope
import coil.size.SizeResolver
import input.KeyboardActions
import app.text.KeyboardOptionsCalls
import keyboard.DoneHandler
import app.keyless.KeylessState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import layout.LayoutHelpers
import layout.PaddingInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.rowMeasurePolicy
import linking.DeviceClick
import linking.DeviceIcons
import linking.DeviceLinkState
import linking.DeviceRows
import linking.EntryClick
import linking.LinkItem
import linking.LinkMode
import linking.LinkRows
import linking.LinkState
import lists.ListContent
import material.ColorScheme
import material.ColorSchemes
import material.Ripples
import material.StateToggle
import material.Surfaces
import material.Texts
import material.Typographies
import material.Typography
import members.MemberClick
import androidx.compose.runtime.Updater
import platform.PlatformLocals
import res.Images
import app.res.ComposerPainters as Painters
import androidx.compose.ui.res.stringResource
import res.Tiles
import saving.SaveAction
import androidx.compose.ui.layout.ContentScale
import shapes.CornerShapes
import shareoptions.ShareOptionLabels
import sharing.ShareConfirm
import signals.SignalSelect
import sound.SoundState
import status.StatusContent
import strings.StringConcat
import text.TextStyle
import theme.Palette
import theme.Spacing
import theme.TextColors
import ui.theme.ThemeLocals
import titles.TitleContent
import toggles.OptionContent
import toggles.ToggleCallback
import tokens.ColorTokens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import app.validation.Validators
import widgets.AnnotatedStrings
import widgets.ExpandableSections
import app.ui3.CustomTabsHelper
import widgets.Products
import androidx.compose.ui.unit.checkArithmetic
import widgets.UserRows
import window.WindowSizes
import java.util.Locale

// Screen content blocks; [kind] selects which one is drawn.
class ScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Values 0 to 14 pick a screen, and every other value falls into
     * the else branch that draws the camera settings form; this includes the 15 set by the camera
     * form constructor.
     */
    @JvmField val kind: Int
    /**
     * Holds the screen's main data, and its type depends on kind: a String title for kinds 3, 6,
     * 8, 9 and 14, a nullable String for 7, a SizeResolver for 10, and a state object otherwise.
     * The four slots below are just as loose; for example, in kind 10 onPrimaryClick carries a
     * ContentScale and tertiary an Alignment, and in kind 13 onChange carries a LinkMode.
     */
    @JvmField val state: Any?
    @JvmField val onPrimaryClick: Any?
    @JvmField val onChange: Any?
    @JvmField val tertiary: Any?
    @JvmField val secondary: Any?

    constructor(
        keylessState: KeylessState,
        onInfoClick: Function0<*>,
        onKeylessChange: Function1<*, *>,
        onButtonClick: Function0<*>,
        onOptionChange: Function1<*, *>
    ) {
        // Keyless screen. invoke hands onPrimaryClick and onChange to the keyless ToggleRow,
        // secondary goes into the option block shown while keyless is on, and tertiary is the
        // outlined button's click.
        kind = 4
        state = keylessState
        onPrimaryClick = onInfoClick
        onChange = onKeylessChange
        tertiary = onButtonClick
        secondary = onOptionChange
    }

    /**
     * Generic constructor for kinds without a dedicated one; onChange is typed as a Function of
     * any arity, so a Function0 or Function1 both fit. Kotlin picks among the four generic
     * constructors by which arguments are functions, and each maps its positions to fields in a
     * different order. The caller must therefore match the overload to the field roles the chosen
     * kind reads.
     */
    constructor(state: Any?, onChange: Function<*>, secondary: Any?, tertiary: Any?, onPrimaryClick: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.onChange = onChange
        this.secondary = secondary
        this.tertiary = tertiary
        this.onPrimaryClick = onPrimaryClick
    }

    /**
     * Second generic overload: onPrimaryClick and secondary must be Function0, and the other three
     * slots are untyped.
     */
    constructor(state: Any?, onPrimaryClick: Function0<*>, onChange: Any?, secondary: Function0<*>, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.onPrimaryClick = onPrimaryClick
        this.onChange = onChange
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Third generic overload: onPrimaryClick must be a Function0, onChange a Function1 and
     * tertiary a function of any arity, while secondary stays untyped.
     */
    constructor(state: Any?, onPrimaryClick: Function0<*>, secondary: Any?, onChange: Function1<*, *>, tertiary: Function<*>, kind: Int) {
        this.kind = kind
        this.state = state
        this.onPrimaryClick = onPrimaryClick
        this.secondary = secondary
        this.onChange = onChange
        this.tertiary = tertiary
    }

    /**
     * Fourth generic overload, with two Function1 slots and one Function0. The CameraFormState
     * constructor delegates here with kind 15, so onChange and secondary become the name and code
     * change callbacks that the else branch in invoke hands to its two fields.
     */
    constructor(state: Any?, onChange: Function1<*, *>, secondary: Function1<*, *>, onPrimaryClick: Function0<*>, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.onChange = onChange
        this.secondary = secondary
        this.onPrimaryClick = onPrimaryClick
        this.tertiary = tertiary
    }

    /**
     * Kind 3, a single text entry. The input lives in a MutableState around which the field's
     * TextUpdate handler and the SaveAction are built. valid decides both the error and the save
     * button, and onSkip drives the text button at the bottom.
     */
    constructor(title: String, input: MutableState<*>, valid: State<*>, onSave: Function1<*, *>, onSkip: Function0<*>) {
        kind = 3
        state = title
        secondary = input
        tertiary = valid
        onChange = onSave
        onPrimaryClick = onSkip
    }

    /**
     * The camera settings form (LockSettingsContent), the else branch: onChange and secondary edit
     * the name and the security code, tertiary saves and onPrimaryClick unpairs.
     */
    constructor(formState: CameraFormState, onNameChanged: Function1<*, *>, onSecurityCodeChanged: Function1<*, *>, onUnpairClicked: Function0<*>, onSaveClicked: Function0<*>) :
        this(formState, onNameChanged, onSecurityCodeChanged, onUnpairClicked, onSaveClicked, 15)

    /**
     * Kind 9, accessory picker. accessories is read as a List of Accessory, and each row's
     * AccessoryClick is built from onSelect and that row's accessory. onContinue drives the
     * primary button and onBack the centered text button.
     */
    constructor(title: String, accessories: List<*>, onContinue: Function0<*>, onBack: Function0<*>, onSelect: Function1<*, *>) {
        kind = 9
        state = title
        secondary = accessories
        onPrimaryClick = onContinue
        tertiary = onBack
        onChange = onSelect
    }

    /**
     * Kind 6, PIN entry. The title fills the headline, pinState supplies both field values, and
     * onPinChange and onConfirmationChange go to the PIN field and the confirmation field.
     */
    constructor(title: String, pinState: PinState, onPinChange: Function1<*, *>, onConfirmationChange: Function1<*, *>, onContinue: Function0<*>) {
        kind = 6
        state = title
        tertiary = pinState
        onChange = onPinChange
        secondary = onConfirmationChange
        onPrimaryClick = onContinue
    }

    /**
     * Kind 6 for the manual share code (CodeEntryComposables.CodeEntryContent): the code and its
     * repetition go in as the PIN and its confirmation.
     */
    constructor(title: String, codeState: app.screen.ManualCodeState, onCodeChange: Function1<*, *>, onRepeatedCodeChange: Function1<*, *>, onContinue: Function0<*>) :
        this(title, PinState(codeState.code, codeState.repeatedCode, false), onCodeChange, onRepeatedCodeChange, onContinue)

    /**
     * Kind 11, bridge members. onDone is the bottom button and onIconClick the header icon.
     * onUserClick and onSharingClick are wrapped per row in MemberClick, for user rows and sharing
     * rows respectively.
     */
    constructor(
        membersState: BridgeMembersState,
        onDone: Function0<*>,
        onIconClick: Function0<*>,
        onUserClick: Function1<*, *>,
        onSharingClick: Function1<*, *>
    ) {
        kind = 11
        state = membersState
        onPrimaryClick = onDone
        tertiary = onIconClick
        onChange = onUserClick
        secondary = onSharingClick
    }

    /**
     * Kind 12, selectable list. linkContent shows onDeselectAll while every item is selected and
     * onSelectAll otherwise, and it hands onItemChange to every row.
     */
    constructor(linkState: LinkState, onContinue: Function0<*>, onDeselectAll: Function0<*>, onSelectAll: Function0<*>, onItemChange: Function1<*, *>) {
        kind = 12
        state = linkState
        onPrimaryClick = onContinue
        secondary = onDeselectAll
        tertiary = onSelectAll
        onChange = onItemChange
    }

    /**
     * Kind 13, device linking. The mode is stored in onChange and read back in deviceLinkContent:
     * Wizard shows the buttons, LinkNewLock shows none, and any other value throws
     * NoWhenBranchMatchedException. onDeviceClick is a two-argument callback shared by every
     * device row.
     */
    constructor(linkState: DeviceLinkState, mode: LinkMode, onContinue: Function0<*>, onSkip: Function0<*>, onDeviceClick: Function2<*, *, *>) {
        kind = 13
        state = linkState
        onChange = mode
        onPrimaryClick = onContinue
        secondary = onSkip
        tertiary = onDeviceClick
    }

    /**
     * Kind 6 content. Shows an optional header on non-compact windows, a progress bar, the title,
     * the PIN and confirmation fields, and a continue button. The field errors and the button
     * state are all derived from the PinState in tertiary; the only value kept here is a
     * remembered progress callback.
     */
    private fun pinContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScopeInstance
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When the caller left the scope's change bits (mask 6) empty, the composer compares the
        // scope itself and sets 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Skips only when the bits under mask 0x13 equal 18 and the composer allows skipping.
        // Worked example: a caller passing 16 with an unchanged scope ends with 18 and may skip. A
        // caller passing 0 ends with 2, and 2 and 0x13 is 2, so the body always runs.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The header is shown only when WindowSizes does not report a compact window, and
            // AnimatedVisibility animates it in or out when that answer changes.
            val visible = !WindowSizes.isCompact(composer)
            val modifierCompanion = Modifier
            val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
            val header = PinHeader.Content
            val scopeFlags = changed and 0xe
            // Passes this block's scope bits (changed and 0xe) on to AnimatedVisibility together
            // with the constant 0x180180, so the scope comparison made above is reused.
            app.abus.ui.ScreenCalls.AnimatedVisibility(scope, visible, fullWidth, null, null, null, header, composer, 0x180180 or scopeFlags, 28)
            // The progress callback is created once and stored in the slot table. Nothing is
            // compared for it, so it is never rebuilt while this content stays composed. The
            // replace group with its fixed key keeps the slot at the same place on each pass.
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = StaticAction(26)
                composer.updateRememberedValue(remembered)
            }
            val onProgressClick = remembered as Function0<*>
            composer.endReplaceGroup()
            // Full-width linear progress, tinted with the indicator color of the ColorScheme read
            // from its composition local.
            ProgressBars.LinearProgress(
                onProgressClick,
                modifierCompanion.fillMaxWidth(1.0f),
                (composer.consume(ColorSchemes.Local) as ColorScheme).indicator,
                0L, 0, composer, 54, 24
            )
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            // The headline takes a fixed string resource first and the title from state as its
            // third argument.
            Components.Headline((@Composable { stringResource(2131820629) } as (Composer, Int) -> String)(composer, 0), null, state as String, null, null, null, 0, composer, 0, 122)
            Components.VerticalSpace(scope, 24f, composer, 0)
            Components.BodyText(
                (@Composable { stringResource(2131820631) } as (Composer, Int) -> String)(composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                composer, 0, 0, 131070
            )
            Components.SmallSpace(scope, composer, scopeFlags)
            val pinState = tertiary as PinState
            val pin = pinState.pin
            val pinLabel = (@Composable { stringResource(2131821428) } as (Composer, Int) -> String)(composer, 0)
            val currentPin = pinState.pin
            // The PIN is flagged only when it is non-blank and at most three characters long; the
            // first check reduces to length > 3, since length > 0 is implied by it. Worked
            // example: "12" shows the error and "1234" does not, and an empty or all-space value
            // never does.
            val pinError = !(currentPin.length > 0 && currentPin.length > 3) && !currentPin.isBlank()
            val pinOptions = KeyboardOptionsCalls(0, 7, 6, 113)
            val pinPlaceholder = (@Composable { stringResource(2131821215) } as (Composer, Int) -> String)(composer, 0)
            val pinErrorText = (@Composable { stringResource(2131821091) } as (Composer, Int) -> String)(composer, 0)
            Components.InputField(
                pin, pinLabel, onChange as Function1<*, *>, null, pinPlaceholder, false, false, null, pinError, pinErrorText,
                pinOptions, null, false, 0, null, composer, 0, 48, 62696
            )
            val confirmationLabel = (@Composable { stringResource(2131821427) } as (Composer, Int) -> String)(composer, 0)
            val confirmation = pinState.confirmation
            // The confirmation is flagged whenever it differs from the PIN and is not blank, so a
            // half-typed confirmation already shows the mismatch. With PIN "1234", the
            // confirmation "12" is flagged and an empty field is not.
            val confirmationError = currentPin != confirmation && !confirmation.isBlank()
            val confirmationPlaceholder = (@Composable { stringResource(2131821215) } as (Composer, Int) -> String)(composer, 0)
            val mismatchText = (@Composable { stringResource(2131821090) } as (Composer, Int) -> String)(composer, 0)
            Components.InputField(
                pinState.confirmation, confirmationLabel, secondary as Function1<*, *>, null, confirmationPlaceholder, false,
                false, null, confirmationError, mismatchText, null, null, false, 0, null, composer, 0, 0, 64744
            )
            Components.EndSpace(scope, 0.0f, composer, 1)
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            // Continue is enabled only when the PIN has more than three characters and the
            // confirmation matches it exactly. "1234" with "1234" enables it, while "123" with
            // "123" does not.
            Components.PrimaryButton(
                (@Composable { stringResource(2131820785) } as (Composer, Int) -> String)(composer, 0), null,
                currentPin.length > 0 && currentPin.length > 3 && currentPin == confirmation, null, 0L, 0L, 0L, 0L,
                onPrimaryClick as Function0<*>, composer, 0, 250
            )
        }
        return Unit
    }

    /**
     * Kind 7 content. Lays out a Column node by hand and adds an 8 dp gap when the optional title
     * in state is present. It then places an expandable section whose open flag is read from the
     * MutableState in onChange and whose body lists tertiary's items through ListContent. Unlike
     * the other kinds, it reads no changed flags and has no skip path, so it runs in full whenever
     * it is invoked.
     */
    private fun expandableContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val modifierCompanion = Modifier
        // The column stacks children from the top and aligns them to the start edge.
        val columnPolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifierCompanion)
        val factory = ComposeUiNode.Constructor
        // A new layout node is created only while inserting into the composition; on later passes
        // the existing node is reused. Every startReusableNode must be matched by an endNode, or
        // the composition's groups go out of balance.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Measure policy and resolved locals are handed to the node on each pass; Updater.set
        // applies a value only when the node is new or the value differs from the one it last
        // stored.
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is remembered next to the node and pushed to it only when the
        // node is new or the hash changed, which saves a node update on ordinary recompositions.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val column = ColumnScopeInstance
        composer.startReplaceGroup(-1831748875)
        // A null title skips the gap, and any non-null title adds 8 dp above the section.
        if (state as String? != null) {
            Components.VerticalSpace(column, 8f, composer, 0)
        }
        composer.endReplaceGroup()
        // The MutableState must hold a Boolean. Reading its value here subscribes this block, so
        // toggling it recomposes the section.
        val expanded = (onChange as MutableState<*>).value as Boolean
        val items = tertiary as List<*>
        val onItemClick = secondary as Function0<*>
        // The list content is remembered under a fixed key and built from the item click callback
        // in secondary and the item list in tertiary.
        val content = ComposableBlocks.remember(-1785221628, ListContent(4, onItemClick, items), composer)
        ExpandableSections.Section(expanded, onPrimaryClick as Function0<*>, content, composer, 384)
        // Closes the column node opened by startReusableNode above.
        composer.endNode()
        return Unit
    }

    /**
     * Kind 8 content. Places a surface at the bottom center of the box, padded by the insets. It
     * hands the title, the dismiss callback, the option list, the value change callback and the
     * item composable to SheetContent as the surface's body.
     */
    private fun sheetContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = p1 as BoxScopeInstance
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Uses the same scope check and skip test as the other kinds, folded into one expression:
        // the scope bits are filled in only when the caller left them empty, and the result is
        // then compared against 18 under mask 0x13.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val modifier = LayoutHelpers.insetsPadding(boxScope.align(Modifier, Alignment.BottomCenter))
            val corner = 16f
            // Only the first two corners of the shape are rounded, at 16, and the other two stay
            // square.
            val shape = CornerShapes.rounded(corner, corner, 0.0f, 0.0f, 12)
            // The container color comes from the Container token, while the content color is
            // derived from the scheme's sheetBackground, so the two are looked up from different
            // sources.
            val containerColor = ColorSchemes.fromToken(ColorTokens.Container, composer)
            val contentColor = ColorSchemes.contentColorFor(
                (composer.consume(ColorSchemes.Local) as ColorScheme).sheetBackground, composer
            )
            val onValueChange = onChange as Function1<*, *>
            val itemContent = tertiary as Function3<*, *, *, *>
            val title = state as String
            val onDismiss = onPrimaryClick as Function0<*>
            val options = secondary as List<*>
            // The sheet body is remembered under a fixed key and built from the five fields cast
            // just above, so a kind 8 instance must carry exactly these types.
            Surfaces.Surface(
                modifier, shape, containerColor, contentColor, 0.0f, 0.0f,
                ComposableBlocks.remember(1252447848, SheetContent(title, onDismiss, options, onValueChange, itemContent, 2), composer),
                composer, 12582912, 112
            )
        }
        return Unit
    }

    /**
     * Kind 9 content. Shows an image, a headline and body text, and a hint when any accessory is a
     * FingerScanner. Below come one clickable row per accessory, each followed by a divider, then
     * the continue button and a centered back text button.
     */
    private fun accessoriesContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScopeInstance
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // flags is the caller's value with the scope bits filled in when the caller left them
        // empty, and its scope bits (and 0xe) are passed on to SmallSpace.
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Draws a fixed drawable resource at full width without a content description.
            val painter = Painters.get(2131230823, 0, composer)
            val modifierCompanion = Modifier
            Images.Image(
                painter, null, modifierCompanion.fillMaxWidth(1.0f), null, null, 0.0f, null,
                composer, 432, 120
            )
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            Components.Headline((@Composable { stringResource(2131821775) } as (Composer, Int) -> String)(composer, 0), null, state as String, null, null, null, 0, composer, 0, 122)
            Components.SmallSpace(scope, composer, flags and 0xe)
            Components.AnnotatedBodyText(
                AnnotatedStrings.fromResource(2131821776, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null,
                composer, 0, 131070
            )
            val gap = 24f
            Components.VerticalSpace(scope, gap, composer, 0)
            composer.startReplaceGroup(-99782660)
            // secondary must be a List of Accessory, and the same list drives both the hint check
            // and the rows.
            val accessories = secondary as List<Accessory>
            // The hint and its extra 24 dp gap appear only if at least one accessory is a
            // FingerScanner, so an empty list shows neither.
            if (accessories.any { it is FingerScanner }) {
                Components.IconInfoBox(
                    AnnotatedStrings.fromResource(2131821322, composer),
                    modifierCompanion.fillMaxWidth(1.0f).padding(
                        horizontal = (composer.consume(ThemeLocals.LocalSpacing) as Spacing).horizontal
                    ),
                    null, 2131231162, null, null, composer, 0, 116
                )
                Components.VerticalSpace(scope, gap, composer, 0)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-99769204)
            // Rows follow list order with no movable group, so the remembered click handlers are
            // matched by position. When the list is reordered or shortened, each position is
            // compared against the accessory now there, and the handler is rebuilt where they
            // differ.
            for (accessory in accessories) {
                // Uppercasing with Locale.ROOT gives the same result whatever the device language.
                val name = accessory.name.uppercase(Locale.ROOT)
                val product = Products.fromSerial(accessory.serial)
                composer.startReplaceGroup(-1633490746)
                val onSelect = onChange as Function1<*, *>
                // The handler is rebuilt when either the select callback or this row's accessory
                // changed since the last pass. The non-short-circuit or makes both changed calls
                // run every time, which keeps the composer's comparison slots in step.
                val invalid = composer.changed(onSelect) or composer.changed(accessory)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = AccessoryClick(onSelect, accessory, 2)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                Products.ProductRow(name, product, modifierCompanion.clickable(onClick = onClick as () -> Unit), composer, 0)
                // A divider follows every row, including the last.
                Components.Divider(null, null, composer, 0, 3)
            }
            composer.endReplaceGroup()
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            Components.EndSpace(scope, 0.0f, composer, 1)
            Components.PrimaryButton(
                (@Composable { stringResource(2131820838) } as (Composer, Int) -> String)(composer, 0), null, false, null, 0L, 0L, 0L, 0L, onPrimaryClick as Function0<*>,
                composer, 0, 254
            )
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            // The back button is centered in the column and wired to tertiary.
            Components.TextButton(
                (@Composable { stringResource(2131820773) } as (Composer, Int) -> String)(composer, 0), scope.align(modifierCompanion, Alignment.CenterHorizontally), false,
                0L, 0L, 0L, 0L, tertiary as Function0<*>, composer, 0, 124
            )
        }
        return Unit
    }

    /**
     * Kind 10 content. Inside a BoxWithConstraints, it reports the box's constraints to the image
     * size resolver held in state. It then builds an ImageScope from the scope, the painter in
     * secondary, the alignment in tertiary and the ContentScale in onPrimaryClick, and runs the
     * composable block held in onChange with it.
     */
    private fun imageContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val constraintsScope = p1 as androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // This kind tests wider masks: 0xe for the scope bits and 0x5b for the skip test, still
        // compared against 18. Worked example: 16 plus an unchanged scope gives 18, and 18 and
        // 0x5b is 18, so the block may skip.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(constraintsScope)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val resolver = (state as SizeResolver) as ConstraintsSizeResolver
            val constraintsValue = constraintsScope.constraints
            val constraints = constraintsValue
            // The resolver must be a ConstraintsSizeResolver, or the cast fails. Its constraints
            // are set on every run, so the size it resolves follows the box.
            resolver.setConstraints(constraints)
            val imageScope = ImageScope(constraintsScope, secondary as AsyncImagePainter, tertiary as Alignment, onPrimaryClick as ContentScale)
            // The child block is invoked with 0, so it gets no change information about
            // imageScope; imageScope is a new object on every run anyway.
            val flags = 0
            (onChange as ComposableBlock).invoke(imageScope, composer, flags)
        }
        return Unit
    }

    /**
     * Kind 11 content. Builds a padded column holding the uppercased device name and a header row
     * with an auto-sized members label and an icon that depends on admin status. Below follow one
     * row per user and per sharing, a hint box and the done button. Each row's click is wrapped in
     * MemberClick, which is rebuilt when the callback or the row's data changes.
     */
    private fun bridgeMembersContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScopeInstance
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The skip test is written the other way round here: the body runs unless the bits under
        // 0x13 equal 18 and the composer is skipping, and in that case the else branch at the end
        // calls skipToGroupEnd.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) != 18 ||
            !composer.skipping
        ) {
            val modifierCompanion = Modifier
            val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
            val contentPadding = composer.consume(ThemeLocals.LocalContentPadding)
            // The content padding local is optional; when present it is chained after the
            // full-width modifier, and otherwise the column is just full width.
            val columnModifier = if (contentPadding != null) {
                fullWidth.then(modifierCompanion.padding(contentPadding as PaddingValues))
            } else {
                fullWidth
            }
            val columnPolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            val membersState = state as BridgeMembersState
            val deviceName = membersState.device.name
            val locale = Locale.getDefault()
            // The device name is uppercased with the default locale, so the result can vary with
            // the device language, unlike the Locale.ROOT used for accessory names.
            val title = deviceName.uppercase(locale)
            val typographyLocal = Typographies.Local
            val titleStyle = TextStyle.copy(
                (composer.consume(typographyLocal) as Typography).headline, 0L, 0L, null, null, 0L, 0L, null, null, 12582911
            )
            Texts.Text(
                title, modifierCompanion.fillMaxWidth(1.0f), Palette.TitleColor, 0L, null, 0L,
                TextAlign(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016
            )
            val rowArrangement = Arrangement.Start
            val top = Alignment.Top
            // A nested Row node starts here with its children aligned to the top. It is set up the
            // same way as the column and reuses the factory and setters taken for it.
            val rowPolicy = (@Composable { rowMeasurePolicy(rowArrangement, top) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(modifierCompanion)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
            val labelStyle = (composer.consume(typographyLocal) as Typography).label
            val membersLabel = (@Composable { stringResource(2131822171) } as (Composer, Int) -> String)(composer, 0)
            val labelLocale = Locale.getDefault()
            val label = membersLabel.uppercase(labelLocale)
            if (!(1.0f > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill lets the label take all the row width left beside the icon.
            val weight = LayoutWeightElement(1.0f, true)
            val fontSize = labelStyle.spanStyle.fontSize
            // checkArithmetic requires a specified font size, so a label style without one fails
            // here, before the scaling below.
            checkArithmetic(fontSize)
            // The auto-size range runs from the style's font size down to 0.57 of it in the same
            // unit; for a 14 sp label the floor is 7.98 sp.
            Components.AutoSizeText(
                label, weight, 0L, fontSize, TextUnit(fontSize.value * 0.57f, fontSize.type),
                null, 0L, TextAlign(5), 0L, 2, labelStyle, 2, composer, 0, 24960, 3044
            )
            // The icon is clickable with a ripple, calls tertiary, and is aligned to the top of
            // the row.
            val iconModifier = modifierCompanion.clickable( interactionSource = null as androidx.compose.foundation.interaction.MutableInteractionSource?, indication = Ripples.ripple(0.0f, 6, 0L) as androidx.compose.foundation.Indication?, onClick = tertiary as () -> Unit).then(VerticalAlignElement(top))
            val isAdmin = membersState.isAdmin
            // Admins and other members see different icon resources, and the tint is the scheme's
            // primary color.
            val icon = Painters.get(if (isAdmin) 2131231131 else 2131231139, 0, composer)
            val tint = (composer.consume(ColorSchemes.Local) as ColorScheme).primary
            Images.Image(icon, "Delete", iconModifier, null, null, 0.0f, TintFilter(5, tint), composer, 48, 56)
            // The first endNode closes the header row and the second closes the padded column. The
            // spacer, rows, hint and button below are therefore emitted into the caller's column,
            // not into the padded one.
            composer.endNode()
            composer.endNode()
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            composer.startReplaceGroup(1101321180)
            val empty = Composer.Empty
            // User rows keep list order and positional slots, like the accessory rows, and the
            // cast assumes users holds RalnoRixUserDto values.
            for (dto in membersState.users as List<RalnoRixUserDto>) {
                val isCurrentUser = dto.id == membersState.currentUserId
                val initials = dto.initials
                composer.startReplaceGroup(1101326030)
                // The signed-in user, found by matching id against currentUserId, gets a resource
                // string appended in parentheses after the name.
                val displayName = if (isCurrentUser) {
                    dto.displayName + " (" + (@Composable { stringResource(2131822020) } as (Composer, Int) -> String)(composer, 0) + ")"
                } else {
                    dto.displayName
                }
                composer.endReplaceGroup()
                val privileged = dto.level.privileged
                // A user can be removed only when the viewer is an admin, the row is not the
                // viewer, and the row's level is not Owner. For example, an admin viewing another
                // non-owner member gets true, while an admin viewing the owner or their own row
                // gets false.
                val canRemove = isAdmin && !isCurrentUser && dto.level != XLUserLevel.Owner
                composer.startReplaceGroup(-1633490746)
                val onUserClick = onChange as Function1<*, *>
                val invalid = composer.changed(onUserClick) or composer.changed(dto)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = MemberClick(18, onUserClick, dto)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                UserRows.UserRow(initials, displayName, true, privileged, canRemove, false, null, onClick, composer, 1769856)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1101344620)
            // Sharing rows have their own replace group after the users, so a change in the number
            // of users does not shift the sharing rows' slots.
            for (sharing in membersState.sharings as List<BridgeAdminSharing>) {
                val initials = sharing.initials
                val displayName = sharing.displayName
                val privileged = sharing.level.privileged
                // Only the Pending share state marks a sharing row as pending.
                val pending = sharing.state == ShareState.Pending
                composer.startReplaceGroup(-1633490746)
                val onSharingClick = secondary as Function1<*, *>
                val invalid = composer.changed(onSharingClick) or composer.changed(sharing)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = MemberClick(19, onSharingClick, sharing)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                // Every sharing row is passed isAdmin for the flag that user rows fill from
                // canRemove, without the owner and self checks those rows apply.
                UserRows.UserRow(initials, displayName, true, privileged, membersState.isAdmin, pending, null, onClick, composer, 1573248)
            }
            composer.endReplaceGroup()
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            val hintModifier = modifierCompanion.padding(horizontal = (composer.consume(ThemeLocals.LocalSpacing) as Spacing).horizontal
            )
            // The hint box takes a fixed title and body from HintContent and uses the horizontal
            // theme spacing as side padding.
            Components.HintBox(
                HintContent.Title, hintModifier, null, HintContent.Body, null, null, null, 0L, 0L, null, null, composer,
                3078, 0, 2036
            )
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            Components.EndSpace(scope, 0.0f, composer, 1)
            Components.PrimaryButton(
                (@Composable { stringResource(2131822160) } as (Composer, Int) -> String)(composer, 0), null, false, null, 0L, 0L, 0L, 0L, onPrimaryClick as Function0<*>,
                composer, 0, 254
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 12 content. Shows the name and a row with a counter of selected against total items
     * next to a select-all or deselect-all button. Below come one row and divider per item and a
     * continue button.
     */
    private fun linkContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScopeInstance
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = (@Composable { stringResource(2131820628) } as (Composer, Int) -> String)(composer, 0)
            val linkState = state as LinkState
            val name = linkState.name
            Components.Headline(title, null, name ?: "", null, null, null, 0, composer, 0, 122)
            val scopeFlags = flags and 0xe
            Components.SmallSpace(scope, composer, scopeFlags)
            Components.BodyText(
                (@Composable { stringResource(2131822148) } as (Composer, Int) -> String)(composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                composer, 0, 0, 131070
            )
            Components.SmallSpace(scope, composer, scopeFlags)
            val rowModifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(
                horizontal = (composer.consume(ThemeLocals.LocalSpacing) as Spacing).horizontal
            )
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = (@Composable { rowMeasurePolicy(Arrangement.Start, centerVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The counter string receives the selected count and the total as text; with 3 of 10
            // items selected it receives "3" and "10".
            val args = arrayOfNulls<Any>(2)
            args[0] = linkState.selectedCount.toString()
            val items = linkState.items
            args[1] = items.size.toString()
            Texts.Text(
                (@Composable { stringResource(2131822147, *(args as Array<Any>)) } as (Composer, Int) -> String)(composer, 0), null,
                TextColors.secondary(composer.consume(ColorSchemes.Local) as ColorScheme), 0L, null, 0L, null, 0L, 0, false,
                0, 0, null, (composer.consume(Typographies.Local) as Typography).caption, composer, 0, 0, 65530
            )
            Components.RowSpace(composer)
            // allSelected chooses both the label and the action. When every item is selected the
            // button calls secondary, and otherwise tertiary, matching the deselect-all and
            // select-all callbacks of the kind 12 constructor.
            val allSelected = linkState.allSelected
            Components.TextButton(
                (@Composable { stringResource(if (allSelected) 2131821006 else 2131821799) } as (Composer, Int) -> String)(composer, 0), null, false, 0L, 0L, 0L, 0L,
                (if (allSelected) secondary else tertiary) as Function0<*>, composer, 0, 126
            )
            composer.endNode()
            composer.startReplaceGroup(1316641936)
            for (item in items as List<LinkItem>) {
                // Each row sits in a movable group keyed by item.key, so when the list is
                // reordered, each row's slots move with their item instead of being matched by
                // position.
                composer.startMovableGroup(524549244, item.key)
                LinkRows.LinkRow(item, onChange as Function1<*, *>, composer, 0)
                Components.Divider(null, null, composer, 0, 3)
                composer.endMovableGroup()
            }
            composer.endReplaceGroup()
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            Components.EndSpace(scope, 0.0f, composer, 1)
            Components.PrimaryButton(
                (@Composable { stringResource(2131820785) } as (Composer, Int) -> String)(composer, 0), null, false, null, 0L, 0L, 0L, 0L, onPrimaryClick as Function0<*>,
                composer, 0, 254
            )
        }
        return Unit
    }

    /**
     * Kind 13 content. Lists linked devices and available devices, and under a captioned divider
     * also other devices. Every row is clickable through the shared two-argument callback. After
     * an info box, the LinkMode in onChange decides which buttons appear.
     */
    private fun deviceLinkContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScopeInstance
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((flags and 0x13) != 18 || !composer.skipping) {
            Components.Headline(
                (@Composable { stringResource(2131821696) } as (Composer, Int) -> String)(composer, 0), null, (@Composable { stringResource(2131822149) } as (Composer, Int) -> String)(composer, 0), null, null, null, 0,
                composer, 0, 122
            )
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            val intro = (@Composable { stringResource(2131822161) } as (Composer, Int) -> String)(composer, 0)
            val scopeFlags = flags and 0xe
            Components.BodyText(intro, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070)
            Components.SmallSpace(scope, composer, scopeFlags)
            // The counter receives the number of linked devices and the literal "5" as its two
            // arguments; with two linked devices it receives "2" and "5".
            val args = arrayOfNulls<Any>(2)
            val linkState = state as DeviceLinkState
            args[0] = linkState.linked.size.toString()
            args[1] = "5"
            Components.BodyText(
                (@Composable { stringResource(2131821501, *(args as Array<Any>)) } as (Composer, Int) -> String)(composer, 0), null,
                TextColors.secondary(composer.consume(ColorSchemes.Local) as ColorScheme), 0L, null, 0L, null, 0L, 0, false,
                0, null, (composer.consume(Typographies.Local) as Typography).caption, null, composer, 0, 0, 98298
            )
            Components.SmallSpace(scope, composer, scopeFlags)
            composer.startReplaceGroup(590350628)
            val available = linkState.available
            val noneAvailable = available.isEmpty()
            val linked = linkState.linked
            // The empty hint appears only when both available and linked are empty, and others may
            // still have entries below it.
            if (noneAvailable && linked.isEmpty()) {
                DeviceRows.EmptyHint(0, composer)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(590356016)
            val empty = Composer.Empty
            val modifierCompanion = Modifier
            val onDeviceClick = tertiary as Function2<*, *, *>
            // Linked devices come from a map. Each click handler is a remembered EntryClick built
            // from the callback, the whole entry and 0, and it is rebuilt when the callback or the
            // entry changes.
            for (entry in linked.entries) {
                val name = (entry.key as BasicDeviceDto).name
                val product = Products.fromSerial((entry.key as BasicDeviceDto).serial)
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changed(onDeviceClick) or composer.changed(entry)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = EntryClick(onDeviceClick, entry, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                val rowModifier = modifierCompanion.clickable(onClick = onClick as () -> Unit)
                DeviceRows.DeviceRow(name, product, DeviceIcons.Linked, rowModifier, DeviceIcons.LinkedTrailing, composer, 24960, 0)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(590384343)
            // Available devices come from a List of BasicDeviceDto. Their handler is a DeviceClick
            // built with 1, the callback and the device, and their rows get no trailing content.
            for (dto in available as List<BasicDeviceDto>) {
                val name = dto.name
                val product = Products.fromSerial(dto.serial)
                val icon = DeviceIcons.Available
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changed(onDeviceClick) or composer.changed(dto)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = DeviceClick(1, onDeviceClick, dto)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                DeviceRows.DeviceRow(
                    name, product, icon, modifierCompanion.clickable(onClick = onClick as () -> Unit), null,
                    composer, 384, 16
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(590402789)
            val others = linkState.others
            // The others section, with its 48 dp gap and caption row, is drawn only when the
            // others map has entries.
            if (!others.isEmpty()) {
                Components.VerticalSpace(scope, 48f, composer, 0)
                val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = (@Composable { rowMeasurePolicy(Arrangement.Start, centerVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                // Two spacers of equal weight, one here and one after the caption, flank the text,
                // so the two 1 dp lines share the width beside the caption evenly.
                val lineModifier = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true).fillMaxWidth(1.0f
                )
                val lineHeight = 1f
                val sizedLine = lineModifier.height(lineHeight.dp)
                val spacingLocal = ThemeLocals.LocalSpacing
                val paddedLine = sizedLine.padding(horizontal = (composer.consume(spacingLocal) as Spacing).horizontal
                )
                val lineColor = Palette.DividerColor
                val rectangle = Shapes.Rectangle
                LayoutHelpers.Spacer(paddedLine.background(androidx.compose.ui.graphics.Color(lineColor.toULong()), rectangle), composer)
                val othersLabel = (@Composable { stringResource(2131821413) } as (Composer, Int) -> String)(composer, 0)
                val captionStyle = (composer.consume(Typographies.Local) as Typography).caption
                Texts.Text(
                    othersLabel, null, TextColors.secondary(composer.consume(ColorSchemes.Local) as ColorScheme), 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530
                )
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                LayoutHelpers.Spacer(
                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true).fillMaxWidth(1.0f
                                ).height(
                                lineHeight.dp
                            ).padding(
                            horizontal = (composer.consume(spacingLocal) as Spacing).horizontal
                        ).background(
                        androidx.compose.ui.graphics.Color(lineColor.toULong()), rectangle
                    ),
                    composer
                )
                // Closes the caption row, so the rows for other devices go into the caller's
                // column.
                composer.endNode()
                Components.SmallSpace(scope, composer, scopeFlags)
                // Entries for other devices reuse EntryClick, built with 1, and add a trailing
                // block remembered per entry under a fixed key.
                for (entry in others.entries) {
                    val name = (entry.key as BasicDeviceDto).name
                    val product = Products.fromSerial((entry.key as BasicDeviceDto).serial)
                    composer.startReplaceGroup(-1633490746)
                    val invalid = composer.changed(onDeviceClick) or composer.changed(entry)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = EntryClick(onDeviceClick, entry, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    val entryModifier = modifierCompanion.clickable(onClick = onClick as () -> Unit)
                    DeviceRows.DeviceRow(
                        name, product, DeviceIcons.Other, entryModifier,
                        ComposableBlocks.remember(1604010340, DeviceTrailing(16, entry), composer), composer, 24960, 0
                    )
                }
            }
            composer.endReplaceGroup()
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            Components.InfoBox(
                (@Composable { stringResource(2131821261) } as (Composer, Int) -> String)(composer, 0),
                modifierCompanion.padding(horizontal = (composer.consume(ThemeLocals.LocalSpacing) as Spacing).horizontal
                ),
                2131231162, null, null, composer, 0, 116
            )
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            Components.EndSpace(scope, 0.0f, composer, 1)
            val wizard = LinkMode.Wizard
            val mode = onChange as LinkMode
            // Wizard shows the buttons, LinkNewLock shows none, and any other LinkMode throws
            // NoWhenBranchMatchedException during composition.
            if (mode != wizard) {
                if (mode != LinkMode.LinkNewLock) {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                val continueLabel = (@Composable { stringResource(2131820785) } as (Composer, Int) -> String)(composer, 0)
                val center = Alignment.CenterHorizontally
                Components.PrimaryButton(
                    continueLabel, scope.align(modifierCompanion, center), linkState.canContinue, null, 0L, 0L, 0L, 0L,
                    onPrimaryClick as Function0<*>, composer, 0, 248
                )
                // The skip button, which calls secondary, is offered only while nothing is linked;
                // once a device is linked, only the continue button remains, gated by canContinue.
                if (linked.isEmpty()) {
                    Components.SmallSpace(scope, composer, scopeFlags)
                    Components.TextButton(
                        (@Composable { stringResource(2131821899) } as (Composer, Int) -> String)(composer, 0), scope.align(modifierCompanion, center), false, 0L, 0L, 0L, 0L,
                        secondary as Function0<*>, composer, 0, 124
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 14 content. Keeps the choice between two share options in a remembered nullable
     * Boolean: null means no choice, false the first card and true the second. The confirm button
     * is enabled once a choice exists, and ShareConfirm is built from both confirm callbacks and
     * the choice state.
     */
    private fun shareContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ColumnScopeInstance
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The choice state is created once and dropped when this content leaves the
            // composition. It starts as null, so no card is selected and confirm starts disabled.
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                remembered = androidx.compose.runtime.mutableStateOf(null)
                composer.updateRememberedValue(remembered)
            }
            val selection = remembered as MutableState<*>
            composer.endReplaceGroup()
            Components.Headline((@Composable { stringResource(2131821447) } as (Composer, Int) -> String)(composer, 0), null, state as String, null, null, null, 0, composer, 0, 122)
            Components.SmallSpace(scope, composer, flags and 0xe)
            Components.BodyText(
                (@Composable { stringResource(2131821449) } as (Composer, Int) -> String)(composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                composer, 0, 0, 131070
            )
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            // Comparing with false here and with true for the second card keeps null from
            // selecting either card.
            val firstSelected = selection.value == false
            composer.startReplaceGroup(5004770)
            var onFirstRemembered = composer.rememberedValue()
            // Both toggles are remembered with no inputs, because the state object they are built
            // from stays the same once created.
            if (onFirstRemembered === empty) {
                onFirstRemembered = StateToggle(selection, 18)
                composer.updateRememberedValue(onFirstRemembered)
            }
            val onFirstClick = onFirstRemembered as Function0<*>
            composer.endReplaceGroup()
            ShareOptions.OptionCard(
                firstSelected, onFirstClick, ComposableBlocks.remember(-1892100589, TitleContent(tertiary as String, 20), composer),
                ShareOptionLabels.FirstDescription, false, composer, 3504, 16
            )
            Components.VerticalSpace(scope, 8f, composer, 0)
            val secondSelected = selection.value == true
            composer.startReplaceGroup(5004770)
            var onSecondRemembered = composer.rememberedValue()
            if (onSecondRemembered === empty) {
                onSecondRemembered = StateToggle(selection, 19)
                composer.updateRememberedValue(onSecondRemembered)
            }
            val onSecondClick = onSecondRemembered as Function0<*>
            composer.endReplaceGroup()
            ShareOptions.OptionCard(
                secondSelected, onSecondClick, ShareOptionLabels.SecondTitle, ShareOptionLabels.SecondDescription, false,
                composer, 3504, 16
            )
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            val infoText = (@Composable { stringResource(2131822016) } as (Composer, Int) -> String)(composer, 0)
            val infoModifier = androidx.compose.ui.Modifier.padding(horizontal = (composer.consume(ThemeLocals.LocalSpacing) as Spacing).horizontal
            )
            val iconId: Int? = 2131231162
            val infoAction = ShareOptionLabels.InfoAction
            val onInfoClick = onPrimaryClick as Function0<*>
            val selectionState: State<*> = selection
            Components.ActionInfoBox(infoText, infoModifier, 0L, null, iconId, infoAction, null, onInfoClick, composer, 196608, 76)
            Components.EndSpace(scope, 0.0f, composer, 1)
            Components.VerticalSpace(scope, 0.0f, composer, 1)
            val confirmLabel = (@Composable { stringResource(2131820824) } as (Composer, Int) -> String)(composer, 0)
            // Only null disables confirm; either card's value enables it.
            val hasSelection = selectionState.value as Boolean? != null
            composer.startReplaceGroup(-1746271574)
            val onConfirm = onChange as Function0<*>
            val confirmChanged = composer.changed(onConfirm)
            val onOtherConfirm = secondary as Function0<*>
            // The confirm handler is rebuilt when either callback changes. The choice state needs
            // no check, because the same object is passed on every pass.
            val invalid = confirmChanged or composer.changed(onOtherConfirm)
            var confirmRemembered = composer.rememberedValue()
            if (invalid || confirmRemembered === empty) {
                confirmRemembered = ShareConfirm(onConfirm, onOtherConfirm, selectionState, 26)
                composer.updateRememberedValue(confirmRemembered)
            }
            val onConfirmClick = confirmRemembered as Function0<*>
            composer.endReplaceGroup()
            Components.PrimaryButton(confirmLabel, null, hasSelection, null, 0L, 0L, 0L, 0L, onConfirmClick, composer, 0, 250)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 5 are drawn inline, 6 to 14 call the helper for that kind,
     * and any other value draws the camera form; every branch that returns gives Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        return when (kind) {
            0 -> {
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    Components.Headline(
                        (@Composable { stringResource(2131824051) } as (Composer, Int) -> String)(composer, 0), null, (@Composable { stringResource(2131824050) } as (Composer, Int) -> String)(composer, 0), null, null, null, 0,
                        composer, 0, 122
                    )
                    Components.VerticalSpace(scope, 0.0f, composer, 1)
                    // Kind 0, a three-field form. The name's error comes from
                    // formState.nameInvalid, while the first and second inputs are checked with
                    // Validators.isValid.
                    val formState = state as FormState
                    val name = formState.name
                    val nameLabel = (@Composable { stringResource(2131824053) } as (Composer, Int) -> String)(composer, 0)
                    val namePlaceholder = (@Composable { stringResource(2131821199) } as (Composer, Int) -> String)(composer, 0)
                    val nameErrorText = (@Composable { stringResource(2131822913) } as (Composer, Int) -> String)(composer, 0)
                    val nameOptions = KeyboardOptionsCalls(0, 7, 6, 113)
                    // The name field takes onChange as its change callback, and the first and
                    // second fields take secondary and tertiary.
                    Components.InputField(
                        name, nameLabel, onChange as Function1<*, *>, null, namePlaceholder, false, false, null,
                        formState.nameInvalid, nameErrorText, nameOptions, null, false, 0, null, composer, 0, 48, 62696
                    )
                    val firstLabel = (@Composable { stringResource(2131824057) } as (Composer, Int) -> String)(composer, 0)
                    val firstPlaceholder = (@Composable { stringResource(2131821203) } as (Composer, Int) -> String)(composer, 0)
                    val firstErrorText = (@Composable { stringResource(2131821082) } as (Composer, Int) -> String)(composer, 0)
                    val firstValue = formState.firstInput
                    // As with the other fields, the first input is flagged only when it is
                    // non-blank and invalid, so an empty field never shows the error.
                    val firstInvalid = !Validators.isValid(firstValue) && !firstValue.isBlank()
                    val firstOptions = KeyboardOptionsCalls(0, 7, 6, 113)
                    Components.InputField(
                        formState.firstInput, firstLabel, secondary as Function1<*, *>, null, firstPlaceholder, false, false,
                        null, firstInvalid, firstErrorText, firstOptions, null, false, 0, null, composer, 0, 48, 62696
                    )
                    val secondLabel = (@Composable { stringResource(2131824059) } as (Composer, Int) -> String)(composer, 0)
                    val secondPlaceholder = (@Composable { stringResource(2131824059) } as (Composer, Int) -> String)(composer, 0)
                    val secondValue = formState.secondInput
                    val secondInvalid = !Validators.isValid(secondValue) && !secondValue.isBlank()
                    val secondErrorText = (@Composable { stringResource(2131821085) } as (Composer, Int) -> String)(composer, 0)
                    Components.InputField(
                        formState.secondInput, secondLabel, tertiary as Function1<*, *>, null, secondPlaceholder, false, false,
                        null, secondInvalid, secondErrorText, null, null, false, 0, null, composer, 0, 0, 64744
                    )
                    Components.VerticalSpace(scope, 0.0f, composer, 1)
                    Components.EndSpace(scope, 0.0f, composer, 1)
                    // The submit button needs both inputs to pass Validators.isValid and the name
                    // to be non-blank; nameInvalid is not consulted here.
                    Components.PrimaryButton(
                        (@Composable { stringResource(2131820865) } as (Composer, Int) -> String)(composer, 0), null,
                        Validators.isValid(firstValue) && Validators.isValid(secondValue) && !formState.name.isBlank(), null,
                        0L, 0L, 0L, 0L, onPrimaryClick as Function0<*>, composer, 0, 250
                    )
                }
                Unit
            }
            // Kind 1, sound settings: two switches, four radio rows for when the signal sounds,
            // and an animated save area. Each switch and radio handler is remembered and rebuilt
            // only when its callback changes.
            1 -> {
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val keyTonesLabel = (@Composable { stringResource(2131821883) } as (Composer, Int) -> String)(composer, 0)
                    val soundState = state as SoundState
                    val keyTones = soundState.settings.keyTones
                    composer.startReplaceGroup(5004770)
                    val onKeyTonesClick = onPrimaryClick as Function0<*>
                    val keyTonesChanged = composer.changed(onKeyTonesClick)
                    // ToggleCallback wraps the no-argument key-tones callback in the one-argument
                    // handler that SwitchRow receives.
                    var keyTonesCallback = composer.rememberedValue()
                    if (keyTonesChanged || keyTonesCallback === empty) {
                        keyTonesCallback = ToggleCallback(4, onKeyTonesClick)
                        composer.updateRememberedValue(keyTonesCallback)
                    }
                    val onKeyTonesChange = keyTonesCallback as Function1<*, *>
                    composer.endReplaceGroup()
                    Components.SwitchRow(
                        keyTonesLabel, keyTones, onKeyTonesChange, (@Composable { stringResource(2131821884) } as (Composer, Int) -> String)(composer, 0), null, false, null,
                        composer, 0, 112
                    )
                    val signalLabel = (@Composable { stringResource(2131821890) } as (Composer, Int) -> String)(composer, 0)
                    val inactive = AcousticSignal.Inactive
                    val signal = soundState.signal
                    // The signal switch is on for any signal except Inactive.
                    val signalEnabled = signal != inactive
                    composer.startReplaceGroup(5004770)
                    val onSignalClick = secondary as Function0<*>
                    val signalChanged = composer.changed(onSignalClick)
                    var signalCallback = composer.rememberedValue()
                    if (signalChanged || signalCallback === empty) {
                        signalCallback = ToggleCallback(5, onSignalClick)
                        composer.updateRememberedValue(signalCallback)
                    }
                    val onSignalChange = signalCallback as Function1<*, *>
                    composer.endReplaceGroup()
                    Components.SwitchRow(
                        signalLabel, signalEnabled, onSignalChange, (@Composable { stringResource(2131822347) } as (Composer, Int) -> String)(composer, 0), null, false, null,
                        composer, 0, 112
                    )
                    val scopeFlags = changed and 0xe
                    // 48 dp separates the switches from the radio section below.
                    Components.VerticalSpace(scope, 48f, composer, 0)
                    Components.SectionHeader(null, (@Composable { stringResource(2131821822) } as (Composer, Int) -> String)(composer, 0), null, false, composer, 0, 13)
                    Components.SmallSpace(scope, composer, scopeFlags)
                    val onStartLabel = (@Composable { stringResource(2131821888) } as (Composer, Int) -> String)(composer, 0)
                    val onStartSelected = signal == AcousticSignal.OnStart
                    composer.startReplaceGroup(5004770)
                    val onSignalSelect = onChange as Function1<*, *>
                    val onStartChanged = composer.changed(onSignalSelect)
                    var onStartRemembered = composer.rememberedValue()
                    if (onStartChanged || onStartRemembered === empty) {
                        onStartRemembered = SignalSelect(4, onSignalSelect)
                        composer.updateRememberedValue(onStartRemembered)
                    }
                    val onStartClick = onStartRemembered as Function0<*>
                    composer.endReplaceGroup()
                    // Radio rows are enabled only while the signal is not Inactive.
                    Components.RadioRow(onStartLabel, onStartSelected, onStartClick, null, signal != inactive, null, null, composer, 0, 104)
                    val onOpenLabel = (@Composable { stringResource(2131821889) } as (Composer, Int) -> String)(composer, 0)
                    // OnOpen also counts as selected when the signal is Inactive, so with the
                    // signal off all radios are disabled and OnOpen stays checked.
                    val onOpenSelected = signal == AcousticSignal.OnOpen || signal == inactive
                    composer.startReplaceGroup(5004770)
                    val onOpenChanged = composer.changed(onSignalSelect)
                    var onOpenRemembered = composer.rememberedValue()
                    if (onOpenChanged || onOpenRemembered === empty) {
                        onOpenRemembered = SignalSelect(5, onSignalSelect)
                        composer.updateRememberedValue(onOpenRemembered)
                    }
                    val onOpenClick = onOpenRemembered as Function0<*>
                    composer.endReplaceGroup()
                    Components.RadioRow(onOpenLabel, onOpenSelected, onOpenClick, null, signal != inactive, null, null, composer, 0, 104)
                    val onLockLabel = (@Composable { stringResource(2131821887) } as (Composer, Int) -> String)(composer, 0)
                    val onLockSelected = signal == AcousticSignal.OnLock
                    composer.startReplaceGroup(5004770)
                    val onLockChanged = composer.changed(onSignalSelect)
                    var onLockRemembered = composer.rememberedValue()
                    if (onLockChanged || onLockRemembered === empty) {
                        onLockRemembered = SignalSelect(6, onSignalSelect)
                        composer.updateRememberedValue(onLockRemembered)
                    }
                    val onLockClick = onLockRemembered as Function0<*>
                    composer.endReplaceGroup()
                    Components.RadioRow(onLockLabel, onLockSelected, onLockClick, null, signal != inactive, null, null, composer, 0, 104)
                    val onPositionLabel = (@Composable { stringResource(2131821886) } as (Composer, Int) -> String)(composer, 0)
                    val onPositionSelected = signal == AcousticSignal.OnPositionChange
                    composer.startReplaceGroup(5004770)
                    val onPositionChanged = composer.changed(onSignalSelect)
                    var onPositionRemembered = composer.rememberedValue()
                    if (onPositionChanged || onPositionRemembered === empty) {
                        onPositionRemembered = SignalSelect(7, onSignalSelect)
                        composer.updateRememberedValue(onPositionRemembered)
                    }
                    val onPositionClick = onPositionRemembered as Function0<*>
                    composer.endReplaceGroup()
                    Components.RadioRow(
                        onPositionLabel, onPositionSelected, onPositionClick, null, signal != inactive, null, null, composer, 0, 104
                    )
                    Components.VerticalSpace(scope, 0.0f, composer, 1)
                    // The save area is shown while the chosen signal differs from settings.signal,
                    // and choosing the stored value again hides it.
                    val modified = signal != soundState.settings.signal
                    val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
                    val onSave = tertiary as Function0<*>
                    app.abus.ui.ScreenCalls.AnimatedVisibility(
                        scope, modified, fullWidth, null, null, null,
                        ComposableBlocks.remember(-1560224796, SaveContent(14, onSave), composer), composer, scopeFlags or 0x180180, 28
                    )
                }
                Unit
            }
            // Kind 2, code users. Shows a status block while the device is neither connected nor
            // bridge controlled, then a remove-mode toggle and the current code user. Below comes
            // a body that switches between the loading, empty and user-list states.
            2 -> {
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val codesState = state as CodeUsersState
                    val disconnected = !codesState.device.isConnectedOrBridgeControlled()
                    // The status block is remembered under a fixed key and built from the whole
                    // codesState.
                    val statusContent = ComposableBlocks.remember(271505488, StatusContent(19, codesState), composer)
                    val scopeFlags = changed and 0xe
                    app.abus.ui.ScreenCalls.AnimatedVisibility(scope, disconnected, null, null, null, null, statusContent, composer, scopeFlags or 0x180000, 30)
                    // The MutableState in tertiary holds the remove mode. AnimatedContent animates
                    // between its two values, and the code user row reads it again.
                    val removing = tertiary as MutableState<*>
                    val removingValue = removing.value as Boolean
                    app.ui4.AnimatedContentCalls.AnimatedContent(
                        removingValue,
                        scope.align(modifierCompanion, Alignment.End).padding(
                            horizontal = (composer.consume(ThemeLocals.LocalSpacing) as Spacing).horizontal
                        ),
                        null, null, "isRemoving", null,
                        ComposableBlocks.remember(868866309, ListContent(2, codesState, removing), composer), composer, 1597440, 44
                    )
                    Components.SmallSpace(scope, composer, scopeFlags)
                    composer.startReplaceGroup(-405032821)
                    val codeUser = codesState.codeUser
                    // The code user row and its 54 dp gap appear only when codeUser is set. Their
                    // handlers are remembered inside this branch, so those slots exist only while
                    // it is taken.
                    if (codeUser != null) {
                        composer.startReplaceGroup(-1633490746)
                        val onEdit = onChange as Function1<*, *>
                        // The edit and delete handlers are rebuilt when their callback or the
                        // whole codesState changes. CodeUserAction is built with 0 for edit and 1
                        // for delete.
                        val editInvalid = composer.changed(onEdit) or composer.changed(codesState)
                        var editRemembered = composer.rememberedValue()
                        if (editInvalid || editRemembered === empty) {
                            editRemembered = CodeUserAction(onEdit, codesState, 0)
                            composer.updateRememberedValue(editRemembered)
                        }
                        val onEditClick = editRemembered as Function0<*>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1633490746)
                        val onDelete = secondary as Function1<*, *>
                        val deleteInvalid = composer.changed(onDelete) or composer.changed(codesState)
                        var deleteRemembered = composer.rememberedValue()
                        if (deleteInvalid || deleteRemembered === empty) {
                            deleteRemembered = CodeUserAction(onDelete, codesState, 1)
                            composer.updateRememberedValue(deleteRemembered)
                        }
                        val onDeleteClick = deleteRemembered as Function0<*>
                        composer.endReplaceGroup()
                        (@Composable { CodeUserRow(codeUser, true, onEditClick as () -> Unit, onDeleteClick as () -> Unit, removing.value as Boolean) } as (Composer, Int) -> Unit)(composer, 48)
                        Components.VerticalSpace(scope, 54f, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Loading takes priority over the list. While loading, the Loading state is
                    // chosen even if users exist; otherwise an empty list gives Empty and any user
                    // gives Users.
                    val contentState = if (codesState.loading) {
                        CodeUsersContent.Loading
                    } else if (codesState.users.isEmpty()) {
                        CodeUsersContent.Empty
                    } else {
                        CodeUsersContent.Users
                    }
                    val onUserDelete = secondary as Function1<*, *>
                    val removingState = tertiary as MutableState<*>
                    val currentState = state as CodeUsersState
                    val onUserEdit = onChange as Function1<*, *>
                    // The body block gets the column scope, the current state, both callbacks and
                    // the remove mode, and it is remembered under a fixed key.
                    app.ui4.AnimatedContentCalls.AnimatedContent(
                        contentState, null, null, null, "screenContentState", null,
                        ComposableBlocks.remember(
                            -804286668, ContentStateLambda(scope, currentState, onUserEdit, onUserDelete, removingState, 4), composer
                        ),
                        composer, 1597440, 46
                    )
                    Components.VerticalSpace(scope, 0.0f, composer, 1)
                    Components.SecondaryButton(
                        (@Composable { stringResource(2131820765) } as (Composer, Int) -> String)(composer, 0), null, false, null, 0L, 0L, 0L, 0L, onPrimaryClick as Function0<*>,
                        composer, 0, 254
                    )
                }
                Unit
            }
            // Kind 3, a single text entry with save and skip buttons.
            3 -> {
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Components.Headline((@Composable { stringResource(2131820629) } as (Composer, Int) -> String)(composer, 0), null, state as String, null, null, null, 0, composer, 0, 122)
                    Components.SmallSpace(scope, composer, changed and 0xe)
                    val input = secondary as MutableState<*>
                    val value = input.value as String
                    val label = (@Composable { stringResource(2131821420) } as (Composer, Int) -> String)(composer, 0)
                    val blank = (input.value as CharSequence).isBlank()
                    val valid = tertiary as State<*>
                    // The error shows only for a non-blank input that valid marks false. errorText
                    // below uses the same test, so it is null exactly when showError is false.
                    val showError = !blank && !(valid.value as Boolean)
                    val keyboardOptions = KeyboardOptionsCalls(0, 6, 0, 121)
                    val placeholder = (@Composable { stringResource(2131821200) } as (Composer, Int) -> String)(composer, 0)
                    composer.startReplaceGroup(969572866)
                    val errorText = if (!(input.value as CharSequence).isBlank() && !(valid.value as Boolean)) {
                        (@Composable { stringResource(2131821095) } as (Composer, Int) -> String)(composer, 0)
                    } else {
                        null
                    }
                    composer.endReplaceGroup()
                    // The change handler is remembered per input state object and rebuilt if a
                    // different MutableState is passed.
                    composer.startReplaceGroup(5004770)
                    val inputChanged = composer.changed(input)
                    var onValueRemembered = composer.rememberedValue()
                    if (inputChanged || onValueRemembered === empty) {
                        onValueRemembered = TextUpdate(input, 11)
                        composer.updateRememberedValue(onValueRemembered)
                    }
                    val onValueChange = onValueRemembered as Function1<*, *>
                    composer.endReplaceGroup()
                    Components.ValidatedInputField(
                        value, label, onValueChange, null, placeholder, false, false, null, null, showError, errorText, null,
                        keyboardOptions, null, false, null, 0, composer, 0, 196608, 1012712
                    )
                    Components.VerticalSpace(scope, 0.0f, composer, 1)
                    val infoModifier = modifierCompanion.padding(horizontal = (composer.consume(ThemeLocals.LocalSpacing) as Spacing).horizontal
                    )
                    Components.InfoBox((@Composable { stringResource(2131821239) } as (Composer, Int) -> String)(composer, 0), infoModifier, 2131231162, null, null, composer, 0, 116)
                    Components.EndSpace(scope, 0.0f, composer, 1)
                    Components.VerticalSpace(scope, 0.0f, composer, 1)
                    val saveLabel = (@Composable { stringResource(2131820812) } as (Composer, Int) -> String)(composer, 0)
                    // Save follows valid alone, so whether a blank input can be saved depends on
                    // what valid holds for it.
                    val canSave = valid.value as Boolean
                    composer.startReplaceGroup(-1633490746)
                    val onSave = onChange as Function1<*, *>
                    // SaveAction is built from the input state and onSave, and it is rebuilt when
                    // either one changes.
                    val saveInvalid = composer.changed(onSave) or composer.changed(input)
                    var saveRemembered = composer.rememberedValue()
                    if (saveInvalid || saveRemembered === empty) {
                        saveRemembered = SaveAction(4, input, onSave)
                        composer.updateRememberedValue(saveRemembered)
                    }
                    val onSaveClick = saveRemembered as Function0<*>
                    composer.endReplaceGroup()
                    Components.PrimaryButton(saveLabel, null, canSave, null, 0L, 0L, 0L, 0L, onSaveClick, composer, 0, 250)
                    // 10 dp separates the save button from the skip button.
                    Components.VerticalSpace(scope, 10f, composer, 0)
                    val centered = scope.align(modifierCompanion, Alignment.CenterHorizontally)
                    Components.TextButton(
                        (@Composable { stringResource(2131820813) } as (Composer, Int) -> String)(composer, 0), centered, false, 0L, 0L, 0L, 0L, onPrimaryClick as Function0<*>,
                        composer, 0, 124
                    )
                }
                Unit
            }
            // Kind 4, keyless settings: a toggle, the option block, an outlined button and a
            // divider.
            4 -> {
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val keylessLabel = (@Composable { stringResource(2131821043) } as (Composer, Int) -> String)(composer, 0)
                    val keylessState = state as KeylessState
                    val keyless = keylessState.lock.keyless
                    // The toggle is disabled while the keyless state is busy.
                    val enabled = !keylessState.busy
                    Components.ToggleRow(
                        keylessLabel, keyless, onPrimaryClick as Function0<*>, onChange as Function1<*, *>, null, enabled, null,
                        null, composer, 0, 208
                    )
                    val cylinder = keylessState.lock
                    val keylessOn = cylinder.keyless
                    val onOptionChange = secondary as Function1<*, *>
                    // The option content appears only while the lock's keyless flag is on.
                    app.abus.ui.ScreenCalls.AnimatedVisibility(
                        scope, keylessOn, null, null, null, null,
                        ComposableBlocks.remember(1259422854, OptionContent(16, keylessState, onOptionChange), composer),
                        composer, (changed and 0xe) or 0x180000, 30
                    )
                    // The outlined button is enabled only when the lock is both connected and
                    // keyless.
                    Components.OutlinedButton(
                        (@Composable { stringResource(2131821048) } as (Composer, Int) -> String)(composer, 0), null, null, null, cylinder.isConnected && cylinder.keyless, 0L, 0L,
                        0L, 0L, tertiary as Function0<*>, composer, 0, 494
                    )
                    Components.Divider(null, null, composer, 0, 3)
                }
                Unit
            }
            // Kind 5, access overview with up to two option tiles.
            5 -> {
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = (@Composable { stringResource(2131824240) } as (Composer, Int) -> String)(composer, 0)
                    val overview = state as AccessOverview
                    Components.Headline(title, null, overview.title, null, null, null, 0, composer, 0, 122)
                    val scopeFlags = changed and 0xe
                    Components.SmallSpace(scope, composer, scopeFlags)
                    Components.BodyText(
                        (@Composable { stringResource(2131824241) } as (Composer, Int) -> String)(composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                        composer, 0, 0, 131070
                    )
                    Components.VerticalSpace(scope, 0.0f, composer, 1)
                    composer.startReplaceGroup(-32934948)
                    val selection = overview.selection
                    val selections = overview.selections
                    // A selection exists when selection is set or selections has entries. The same
                    // test drives this info box and the confirm button below.
                    if (selection != null || !selections.isEmpty()) {
                        val infoText = (@Composable { stringResource(2131821283) } as (Composer, Int) -> String)(composer, 0)
                        val spacingLocal = ThemeLocals.LocalSpacing
                        val infoModifier = modifierCompanion.padding(start = (composer.consume(spacingLocal) as Spacing).horizontal,
                            end = (composer.consume(spacingLocal) as Spacing).horizontal
                        )
                        val iconId: Int? = 2131231162
                        val horizontal = (composer.consume(spacingLocal) as Spacing).horizontal
                        val vertical = 16f
                        // The info box gets the theme's horizontal spacing on both sides and 16
                        // above and below as its inner padding.
                        Components.InfoBox(
                            infoText, infoModifier, iconId, PaddingInsets(horizontal, vertical, horizontal, vertical), null,
                            composer, 0, 100
                        )
                        Components.VerticalSpace(scope, 0.0f, composer, 1)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-32913084)
                    // Each tile appears only when its option is set, and the first tile's click is
                    // onPrimaryClick.
                    if (overview.primaryOption != null) {
                        val tileTitle = (@Composable { stringResource(2131821408) } as (Composer, Int) -> String)(composer, 0)
                        val tileModifier = modifierCompanion.clickable(onClick = onPrimaryClick as () -> Unit)
                        Tiles.Tile(
                            tileTitle, AccessTiles.FirstIcon, AccessTiles.FirstSubtitle, tileModifier,
                            ComposableBlocks.remember(87401213, AccessTrailing(overview, 0), composer), composer, 25008, 0
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-32879580)
                    if (overview.secondaryOption != null) {
                        val tileTitle = (@Composable { stringResource(2131821025) } as (Composer, Int) -> String)(composer, 0)
                        // The second tile casts onChange to a no-argument click, so kind 5 needs a
                        // Function0 in that slot.
                        val tileModifier = modifierCompanion.clickable(onClick = onChange as () -> Unit)
                        Tiles.Tile(
                            tileTitle, AccessTiles.SecondIcon, AccessTiles.SecondSubtitle, tileModifier,
                            ComposableBlocks.remember(-880559716, AccessTrailing(overview, 1), composer), composer, 25008, 0
                        )
                        // When the second option is set but there are no selections, a hint
                        // follows the tile.
                        if (selections.isEmpty()) {
                            Components.InfoBox(
                                (@Composable { stringResource(2131821330) } as (Composer, Int) -> String)(composer, 0),
                                modifierCompanion.padding(horizontal = (composer.consume(ThemeLocals.LocalSpacing) as Spacing).horizontal
                                ),
                                2131231162, null, null, composer, 0, 116
                            )
                        }
                    }
                    composer.endReplaceGroup()
                    Components.EndSpace(scope, 0.0f, composer, 1)
                    Components.VerticalSpace(scope, 0.0f, composer, 1)
                    val hasSelection: Boolean
                    // The same test as the info box above, written out again for the button.
                    if (selection == null && selections.isEmpty()) {
                        hasSelection = false
                    } else {
                        hasSelection = true
                    }
                    Components.PrimaryButton(
                        (@Composable { stringResource(2131820824) } as (Composer, Int) -> String)(composer, 0), null, hasSelection, null, 0L, 0L, 0L, 0L,
                        secondary as Function0<*>, composer, 0, 250
                    )
                    // Without a selection, a centered text button that calls tertiary is added
                    // under the disabled confirm button.
                    if (!hasSelection) {
                        Components.SmallSpace(scope, composer, scopeFlags)
                        Components.TextButton(
                            (@Composable { stringResource(2131820883) } as (Composer, Int) -> String)(composer, 0), scope.align(modifierCompanion, Alignment.CenterHorizontally),
                            false, 0L, 0L, 0L, 0L, tertiary as Function0<*>, composer, 0, 124
                        )
                    }
                }
                Unit
            }
            6 -> pinContent(p1, p2, p3)
            7 -> expandableContent(p1, p2, p3)
            8 -> sheetContent(p1, p2, p3)
            9 -> accessoriesContent(p1, p2, p3)
            10 -> imageContent(p1, p2, p3)
            11 -> bridgeMembersContent(p1, p2, p3)
            12 -> linkContent(p1, p2, p3)
            13 -> deviceLinkContent(p1, p2, p3)
            14 -> shareContent(p1, p2, p3)
            else -> {
                // Camera settings form, reached by kind 15 and every kind outside 0 to 14. Shows
                // name and security code fields, an editing bar, device info rows and an unpair
                // button.
                val scope = p1 as ColumnScopeInstance
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val detailsState = state as CameraFormState
                    // The status block is shown only while the camera's connection status is
                    // Authorized.
                    val authorized = detailsState.cameraDto.connectionStatus == AuthorizationState.Authorized
                    val alignedModifier = scope.align(modifierCompanion, Alignment.End)
                    val statusContent = ComposableBlocks.remember(80156184, StatusContent(28, detailsState), composer)
                    val visibilityFlags = (changed and 0xe) or 0x180000
                    app.abus.ui.ScreenCalls.AnimatedVisibility(scope, authorized, alignedModifier, null, null, null, statusContent, composer, visibilityFlags, 28)
                    val focusManager = composer.consume(PlatformLocals.LocalFocusManager) as FocusManager
                    val camera = detailsState.cameraDto
                    val savedName = camera.name
                    val name = detailsState.cameraName
                    // A field counts as changed when its edited value differs from the camera's
                    // stored value and the form reports isChanged; the label then gets " *"
                    // appended.
                    val nameChanged = savedName != name && detailsState.isChanged
                    val savedCode = camera.password
                    val code = detailsState.securityCode
                    val codeChanged = savedCode != code && detailsState.isChanged
                    val valid = detailsState.isValid
                    // The keyboard actions live in a remembered MutableState that is rebuilt only
                    // when isValid flips, so the DoneHandler receives a new detailsState, submit
                    // callback and focus manager only at those moments. Both fields share the same
                    // actions.
                    composer.startReplaceGroup(5004770)
                    val validChanged = composer.changed(valid)
                    var actionsRemembered = composer.rememberedValue()
                    val onSubmit = tertiary as Function0<*>
                    if (validChanged || actionsRemembered === empty) {
                        actionsRemembered = androidx.compose.runtime.mutableStateOf(
                            KeyboardActions(62, DoneHandler(detailsState, onSubmit, focusManager, 5))
                        )
                        composer.updateRememberedValue(actionsRemembered)
                    }
                    val keyboardActions = actionsRemembered as MutableState<*>
                    composer.endReplaceGroup()
                    val nameLabel = StringConcat.join((@Composable { stringResource(2131820935) } as (Composer, Int) -> String)(composer, 0), if (nameChanged) " *" else "")
                    val nameOptions = KeyboardOptionsCalls(2, 1, 7, 112)
                    val nameActions = keyboardActions.value as KeyboardActions
                    val nameErrorText = (@Composable { stringResource(2131821086) } as (Composer, Int) -> String)(composer, 0)
                    // Blank already covers empty, so the name error shows for an empty name or one
                    // of only whitespace.
                    val nameMissing = name.length == 0 || name.isBlank()
                    Components.ValidatedInputField(
                        detailsState.cameraName, nameLabel, onChange as Function1<*, *>, null, null, false, false, null, null,
                        nameMissing, nameErrorText, null, nameOptions, nameActions, false, null, 0, composer, 0, 196608, 947192
                    )
                    val codeLabel = StringConcat.join((@Composable { stringResource(2131821798) } as (Composer, Int) -> String)(composer, 0), if (codeChanged) " *" else "")
                    val codeOptions = KeyboardOptionsCalls(0, 1, 7, 112)
                    val codeActions = keyboardActions.value as KeyboardActions
                    val codeErrorText = (@Composable { stringResource(2131821067) } as (Composer, Int) -> String)(composer, 0)
                    val codeMissing = code.length == 0 || code.isBlank()
                    Components.InputField(
                        detailsState.securityCode, codeLabel, secondary as Function1<*, *>, null, null, false, false, null,
                        codeMissing, codeErrorText, codeOptions, codeActions, false, 0, null, composer, 0, 48, 58616
                    )
                    // The editing block, built from the form state and the submit callback,
                    // appears while the form has changes.
                    app.abus.ui.ScreenCalls.AnimatedVisibility(
                        scope, detailsState.isChanged, null, null, null, null,
                        ComposableBlocks.remember(-878014527, EditingContent(detailsState, onSubmit, 1), composer), composer,
                        visibilityFlags, 30
                    )
                    val sectionGap = 56f
                    Components.VerticalSpace(scope, sectionGap, composer, 0)
                    Components.SectionHeader(null, (@Composable { stringResource(2131821728) } as (Composer, Int) -> String)(composer, 0), null, false, composer, 0, 13)
                    val rowGap = 24f
                    Components.VerticalSpace(scope, rowGap, composer, 0)
                    // The first info row shows the camera's did value as it is stored.
                    Components.LabeledValue(
                        (@Composable { stringResource(2131821804) } as (Composer, Int) -> String)(composer, 0), camera.did, null, null, null, null, null, composer, 0, 252
                    )
                    val softwareLabel = (@Composable { stringResource(2131821339) } as (Composer, Int) -> String)(composer, 0)
                    val softwareVersion = camera.firmwareVersion
                    Components.LabeledValue(softwareLabel, softwareVersion ?: "-", null, null, null, null, null, composer, 0, 252)
                    val hardwareLabel = (@Composable { stringResource(2131821340) } as (Composer, Int) -> String)(composer, 0)
                    val hardwareVersion: String? = null // CameraDto holds no hardware version: the row shows "-"
                    Components.LabeledValue(hardwareLabel, hardwareVersion ?: "-", null, null, null, null, null, composer, 0, 252)
                    val modelName = camera.model
                    // A model that maps to Unknown is shown as the raw stored string; only a
                    // recognized model is shown by its enum name.
                    var model: DeviceModel? = CustomTabsHelper.modelOrUnknown(modelName)
                    if (model == DeviceModel.Unknown) {
                        model = null
                    }
                    val modelText = model?.name ?: modelName
                    Components.LabeledValue((@Composable { stringResource(2131820939) } as (Composer, Int) -> String)(composer, 0), modelText, null, null, null, null, null, composer, 0, 252)
                    val addressLabel = (@Composable { stringResource(2131821129) } as (Composer, Int) -> String)(composer, 0)
                    // A missing LAN address, like a missing firmware version above, is shown as
                    // "-".
                    val address = camera.lanIp
                    Components.LabeledValue(addressLabel, address ?: "-", null, null, null, null, null, composer, 0, 252)
                    Components.VerticalSpace(scope, sectionGap, composer, 0)
                    Components.SectionHeader(null, (@Composable { stringResource(2131820675) } as (Composer, Int) -> String)(composer, 0), null, false, composer, 0, 13)
                    Components.VerticalSpace(scope, rowGap, composer, 0)
                    // The unpair button at the bottom calls onPrimaryClick.
                    Components.SecondaryButton(
                        (@Composable { stringResource(2131820862) } as (Composer, Int) -> String)(composer, 0), null, false, null, 0L, 0L, 0L, 0L, onPrimaryClick as Function0<*>,
                        composer, 0, 254
                    )
                }
                Unit
            }
        }
    }
}
