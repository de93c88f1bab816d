/*
 * Draws the body of several full-screen column layouts: an account-lock or decoy-PIN setup screen,
 * a PIN-reset screen, a phone-verification screen, a username screen and a hide-app confirmation.
 * A single `ScreenContentLambda` instance carries a `variant` number and untyped `state` and
 * callback slots, and `invoke` switches on `variant` to decide how to cast those slots and which
 * widgets to emit into the caller's `ColumnScope`. Each secondary constructor fixes the variant
 * and the real types of the slots, so `invoke` can cast them without checks. Inside each branch,
 * `compact` chooses between two layouts, and results are cached with the composer's
 * remembered-value calls.
 */
package app.abuse.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.fling.LocalKeyInterceptor
import app.lock.ui.FloatStateProvider
import app.login.LoginError
import app.recalibrate.ScreenActionLambda
import app.registration.AnimateLottieCoroutine
import app.registration.LottieSpec
import app.registration.VerificationState
import app.screen.UsernameState
import app.text.TextInputOptions
import app.ui.screens2.AccessoryStateHelper
import app.ui.screens2.LottieCompositionLoader
import app.ui.screens2.LottieView
import app.ui.screens2.PainterResources
import app.res.ComposerStrings as StringResources
import com.airbnb.lottie.compose.rememberLottieAnimatable
import app.ui4.*
import app.database.TextUtils2
import app.validation.Validators
import chart.CommonUtils
import com.bravenex.ralsarix.R
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.CoroutineScope
import ui.theme.Dimensions
import ui.theme.ThemeLocals

/**
 * Implements `Function3<ColumnScope, Composer, Int, Unit>` so it can be passed wherever column
 * content is expected, with the composer and change flags handed in explicitly. The primary
 * constructor is private and stores every slot as `Any?` or a broad function type. Only the
 * secondary constructors decide what each slot really holds, and `invoke` relies on those
 * pairings: a slot of the wrong type fails with a ClassCastException when rendered.
 */
class ScreenContentLambda
    private constructor(
        val variant: Int,
        val state: Any?,
        val compact: Boolean,
        val onPrimaryClick: () -> Unit,
        val onInputChange: (String) -> Unit,
        val onSecondaryClick: Any?,
        val extraCallback: Any?,
    ) : Function3<ColumnScope, Composer, Int, Unit> {

        // General constructor that takes `variant` as a raw number. It is the only way to build
        // variants 0 and 1, and it supplies the types their branches cast to: `extraCallback` as
        // `(String) -> Unit` for the repeat-PIN field and `onSecondaryClick` as `() -> Unit` for
        // the proceed button. Those branches also cast `state` to `PinState` or `PinResetState`,
        // so the caller must pass the state type that matches the number.
        constructor(
            compact: Boolean,
            onPrimaryClick: () -> Unit,
            state: Any?,
            onInputChange: (String) -> Unit,
            extraCallback: (String) -> Unit,
            onSecondaryClick: () -> Unit,
            variant: Int,
        ) : this(
            variant,
            state,
            compact,
            onPrimaryClick,
            onInputChange,
            onSecondaryClick,
            extraCallback,
        )

        // Builds variant 2, the verification screen. `state` must be a `VerificationState`,
        // `onSecondaryClick` is wired to Retry and `extraCallback` to Back. `onPrimaryClick` is
        // used only by the compact layout's Cancel button.
        constructor(
            state: VerificationState,
            compact: Boolean,
            onPrimaryClick: () -> Unit,
            onInputChange: (String) -> Unit,
            onSecondaryClick: () -> Unit,
            extraCallback: () -> Unit,
        ) : this(
            variant = 2,
            state = state,
            compact = compact,
            onPrimaryClick = onPrimaryClick,
            onInputChange = onInputChange,
            onSecondaryClick = onSecondaryClick,
            extraCallback = extraCallback,
        )

        // Builds variant 3, the username screen. `state` is the subtitle text shown under the
        // heading, and the `extraCallback` slot holds the `UsernameState` whose `username` fills
        // the field. `onPrimaryClick` generates a name in the full layout, and `onSecondaryClick`
        // is the proceed action.
        constructor(
            state: String,
            extraCallback: UsernameState,
            onInputChange: (String) -> Unit,
            compact: Boolean,
            onPrimaryClick: () -> Unit,
            onSecondaryClick: () -> Unit,
        ) : this(
            variant = 3,
            state = state,
            compact = compact,
            onPrimaryClick = onPrimaryClick,
            onInputChange = onInputChange,
            onSecondaryClick = onSecondaryClick,
            extraCallback = extraCallback,
        )

        // Builds variant 4, which `invoke` handles in its `else` branch, so any variant other than
        // 0–3 lands there too. All three string slots are nullable. `onSecondaryClick` and `state`
        // fill the two placeholders of the explanation text, in that order. A non-null
        // `extraCallback` string adds a button that passes that string to `onInputChange`.
        constructor(
            compact: Boolean,
            onSecondaryClick: String?,
            state: String?,
            onPrimaryClick: () -> Unit,
            extraCallback: String?,
            onInputChange: (String) -> Unit,
        ) : this(
            variant = 4,
            state = state,
            compact = compact,
            onPrimaryClick = onPrimaryClick,
            onInputChange = onInputChange,
            onSecondaryClick = onSecondaryClick,
            extraCallback = extraCallback,
        )

        // Renders one variant per call. Each branch first decides whether it may skip, then emits
        // its widgets. Every `startReplaceableGroup` is paired with an `endReplaceableGroup` on
        // the same path, so the composer's group structure stays balanced between recompositions.
        override fun invoke(
            scope: ColumnScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            // Short alias, used for every composer call below.
            val c = composer
            // variant selects which screen content this lambda renders
            when (variant) {
                // Variant 0. In the compact layout it shows a locked-account notice with a
                // too-many-wrong-attempts warning. Otherwise it shows a form that asks for a PIN
                // twice and explains the decoy PIN.
                0 -> {
                    var i = changed
                    // When the caller's flags leave the scope bits (mask 6) unset, the composer is
                    // asked directly whether `scope` changed, and the answer is recorded as 4
                    // (changed) or 2 (same).
                    if (i and 6 == 0)
                        i = i or (if (c.changed(scope)) 4 else 2)
                    // Skips only when the masked bits read exactly 18. Example: `changed` = 16
                    // with an unchanged scope gives i = 18, and 18 and 19 = 18, so if the composer
                    // is skipping the previous output is kept. With a changed scope, i = 20 and 20
                    // and 19 = 16, so the content is emitted again.
                    if (i and 19 == 18 && c.skipping) {
                        c.skipToGroupEnd()
                    } else if (compact) {
                        // Each layout opens a group with its own key, so switching `compact`
                        // replaces the group's content instead of reusing slots from the other
                        // layout.
                        c.startReplaceableGroup(-118138967)
                        RowSpacer(scope, 0.0f, c, 1)
                        AccessoryStateHelper.Icon(
                            PainterResources.painter(R.drawable.ic_loading, 0, c),
                            null,
                            with(scope) { Modifier.align(Alignment.CenterHorizontally) },
                            null,
                            null,
                            0.0f,
                            null,
                            c,
                            48,
                            120,
                        )
                        RowSpacer(scope, 0.0f, c, 1)
                        HeadlineWithSubtitle(
                            StringResources.string(R.string.account_lock_title, c),
                            null,
                            StringResources.string(R.string.enter_message_pin, c),
                            null,
                            null,
                            null,
                            0,
                            c,
                            0,
                            122,
                        )
                        // Passes on only the scope-related bits of the flags (mask 14), not the
                        // whole value.
                        ColumnHalfSpacer(scope, c, i and 14)
                        StyledText(
                            StringResources.string(R.string.account_lock_message, c),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                            c, 0, 0, 131070,
                        )
                        RowSpacer(scope, 24.0f, c, 0)
                        // Warning text padded horizontally by the theme's medium inset, read from
                        // `ThemeLocals.LocalInsets`. The cast to `Dimensions` fails if that local
                        // holds another type.
                        ShowMessage(
                            StringResources.string(R.string.pin_too_many_wrong_attempts, c),
                            Modifier.padding(horizontal = (c.consume(ThemeLocals.LocalInsets) as Dimensions).paddingMedium.dp),
                            R.drawable.ic_warning,
                            null,
                            null,
                            c,
                            0,
                            116,
                        )
                        RowSpacer(scope, 0.0f, c, 1)
                        ColumnWeightSpacer(scope, 0.0f, c, 1)
                        // The only action in the compact lock layout. It calls `onPrimaryClick`.
                        TextButton(
                            StringResources.string(R.string.ok, c),
                            null, false, null, 0L, 0L, 0L, 0L,
                            onPrimaryClick,
                            c, 0, 254,
                        )
                        c.endReplaceableGroup()
                    } else {
                        // Full layout: two PIN fields backed by `PinState.first` and
                        // `PinState.second`. Each field reports its edits through its own
                        // callback.
                        c.startReplaceableGroup(-117062430)
                        HeadlineWithSubtitle(
                            StringResources.string(R.string.enter_title_pin, c),
                            null,
                            StringResources.string(R.string.enter_message_pin, c),
                            null,
                            null,
                            null,
                            0,
                            c,
                            0,
                            122,
                        )
                        ColumnHalfSpacer(scope, c, i and 14)
                        StyledText(
                            StringResources.string(R.string.decoy_pin_info, c),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                            c, 0, 0, 131070,
                        )
                        RowSpacer(scope, 0.0f, c, 1)
                        // Throws if the general constructor was given variant 0 with a state that
                        // is not a `PinState`.
                        val pinState = state as PinState
                        val first = pinState.first
                        val s = StringResources.string(R.string.type_here, c)
                        val s2 = StringResources.string(R.string.abuse_pin, c)
                        val pinRegex = Validators.pinRegex
                        val pin = pinState.first
                        // The error shows only for a non-blank value that fails `isPinLongEnough`.
                        // An empty field stays quiet until the user types, while a partly typed
                        // PIN that is too short is flagged.
                        val flag =
                            !Validators.isPinLongEnough(pin) &&
                                    !TextUtils2.isBlank(
                                        pin,
                                    )
                        val pinError = StringResources.string(R.string.pin_validation_message, c)
                        val inputOptions = TextInputOptions(0, 7, 6, 113)
                        // The first field edits `pinState.first` through `onInputChange`. `flag`
                        // decides whether `pinError` is displayed, and `inputOptions` is given
                        // only to this field.
                        TextFieldWithDefaults(
                            first, s, onInputChange, null, s2, false, false, null, flag, pinError,
                            inputOptions, null, false, 0, null, c, 0, 48, 62696,
                        )
                        val repeatLabel = StringResources.string(R.string.repeat_pin, c)
                        val repeatPlaceholder = StringResources.string(R.string.repeat_pin, c)
                        val second = pinState.second
                        // Same rule as `flag`, applied to the repeat entry.
                        val flag2 =
                            !Validators.isPinLongEnough(second) &&
                                    !TextUtils2.isBlank(
                                        second,
                                    )
                        val repeatError = StringResources.string(R.string.repeat_pin_validation_message, c)
                        // The repeat field reports edits through `extraCallback`. This cast holds
                        // only because the general constructor types that slot as `(String) ->
                        // Unit`.
                        TextFieldWithDefaults(
                            second, repeatLabel, extraCallback as (String) -> Unit, null, repeatPlaceholder,
                            false, false, null, flag2, repeatError, null, null, false, 0, null, c, 0, 0, 64744,
                        )
                        RowSpacer(scope, 0.0f, c, 1)
                        ColumnWeightSpacer(scope, 0.0f, c, 1)
                        // The proceed button gets true here only when both entries pass
                        // `isPinLongEnough`. Its click is cast from `onSecondaryClick`.
                        TextButton(
                            StringResources.string(R.string.proceed, c),
                            null,
                            Validators.isPinLongEnough(pin) &&
                                    Validators.isPinLongEnough(
                                        second,
                                    ),
                            null, 0L, 0L, 0L, 0L,
                            onSecondaryClick as () -> Unit,
                            c, 0, 250,
                        )
                        c.endReplaceableGroup()
                    }
                }

                // Variant 1. In the compact layout it shows the locked-account notice with a
                // proceed button. Otherwise it shows a new-PIN form backed by `PinResetState`,
                // which also checks that the two entries match.
                1 -> {
                    var i2 = changed
                    if (i2 and 6 == 0)
                        i2 = i2 or (if (c.changed(scope)) 4 else 2)
                    if (i2 and 19 == 18 && c.skipping) {
                        c.skipToGroupEnd()
                    } else if (compact) {
                        // Compact lock layout. It has no warning message, uses a 64-unit spacer
                        // above the heading, and its proceed button calls `onPrimaryClick`.
                        c.startReplaceableGroup(1727884091)
                        RowSpacer(scope, 0.0f, c, 1)
                        AccessoryStateHelper.Icon(
                            PainterResources.painter(R.drawable.ic_loading, 0, c),
                            null,
                            with(scope) { Modifier.align(Alignment.CenterHorizontally) },
                            null,
                            null,
                            0.0f,
                            null,
                            c,
                            48,
                            120,
                        )
                        RowSpacer(scope, 64.0f, c, 0)
                        HeadlineWithSubtitle(
                            StringResources.string(R.string.account_lock_title, c),
                            null,
                            StringResources.string(R.string.enter_message_pin, c),
                            null,
                            null,
                            null,
                            0,
                            c,
                            0,
                            122,
                        )
                        ColumnHalfSpacer(scope, c, i2 and 14)
                        StyledText(
                            StringResources.string(R.string.account_lock_message, c),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                            c, 0, 0, 131070,
                        )
                        RowSpacer(scope, 0.0f, c, 1)
                        ColumnWeightSpacer(scope, 0.0f, c, 1)
                        TextButton(
                            StringResources.string(R.string.proceed, c),
                            null, false, null, 0L, 0L, 0L, 0L,
                            onPrimaryClick,
                            c, 0, 254,
                        )
                        c.endReplaceableGroup()
                    } else {
                        // Full reset layout: `pin` and `repeatedPin` are edited through
                        // `onInputChange` and `extraCallback` respectively.
                        c.startReplaceableGroup(1728668949)
                        HeadlineWithSubtitle(
                            StringResources.string(R.string.enter_title_pin, c),
                            null,
                            StringResources.string(R.string.enter_message_pin, c),
                            null,
                            null,
                            null,
                            0,
                            c,
                            0,
                            122,
                        )
                        RowSpacer(scope, 0.0f, c, 1)
                        // Throws unless the general constructor was given a `PinResetState` for
                        // variant 1.
                        val pinReset = state as PinResetState
                        val str = pinReset.pin
                        val s3 = StringResources.string(R.string.type_here, c)
                        val s4 = StringResources.string(R.string.enter_new_pin_title, c)
                        val pinRegex = Validators.pinRegex
                        val pin = pinReset.pin
                        // Flags a non-blank new PIN that fails the length check, the same rule
                        // variant 0 uses.
                        val flag2 =
                            !Validators.isPinLongEnough(pin) &&
                                    !TextUtils2.isBlank(
                                        pin,
                                    )
                        val pinError = StringResources.string(R.string.pin_validation_message, c)
                        val inputOptions = TextInputOptions(0, 7, 6, 113)
                        TextFieldWithDefaults(
                            str, s3, onInputChange, null, s4, false, false, null, flag2, pinError,
                            inputOptions, null, false, 0, null, c, 0, 48, 62696,
                        )
                        val repeatLabel = StringResources.string(R.string.repeat_pin, c)
                        val repeatPlaceholder = StringResources.string(R.string.repeat_pin, c)
                        val repeatedPin = pinReset.repeatedPin
                        // The repeat field shows its error when it is non-blank and either too
                        // short or different from `pin`. Example: "1234" and "1243" both pass the
                        // length check, but they differ, so the error is shown. An empty repeat
                        // field never shows the error.
                        val flag3 =
                            (
                                    !Validators.isPinLongEnough(repeatedPin) ||
                                            pin != repeatedPin
                                    ) &&
                                    !TextUtils2.isBlank(repeatedPin)
                        val repeatError = StringResources.string(R.string.repeat_pin_validation_message, c)
                        TextFieldWithDefaults(
                            repeatedPin, repeatLabel, extraCallback as (String) -> Unit, null, repeatPlaceholder,
                            false, false, null, flag3, repeatError, null, null, false, 0, null, c, 0, 0, 64744,
                        )
                        RowSpacer(scope, 0.0f, c, 1)
                        ColumnWeightSpacer(scope, 0.0f, c, 1)
                        // Proceed requires both values to pass `isPinLongEnough` and to be equal,
                        // so the same mismatch that raises the repeat error also keeps this false.
                        TextButton(
                            StringResources.string(R.string.proceed, c),
                            null,
                            Validators.isPinLongEnough(pin) &&
                                    Validators.isPinLongEnough(
                                        repeatedPin,
                                    ) &&
                                    pin == repeatedPin,
                            null, 0L, 0L, 0L, 0L,
                            onSecondaryClick as () -> Unit,
                            c, 0, 250,
                        )
                        c.endReplaceableGroup()
                    }
                }

                // Variant 2, the verification screen. A looping face animation sits above a
                // heading whose title depends on `codeSent`. The compact layout has Cancel only.
                // The full layout has a code entry, error text, Retry and Back.
                2 -> {
                    var i3 = changed
                    if (i3 and 6 == 0)
                        i3 = i3 or (if (c.changed(scope)) 4 else 2)
                    if (i3 and 19 == 18 && c.skipping) {
                        c.skipToGroupEnd()
                    } else {
                        // Loads the animation from a raw resource. `compositionResult.value` stays
                        // null until loading finishes, which `LottieView` and the effect keys
                        // below must tolerate.
                        val compositionResult =
                            LottieCompositionLoader.rememberComposition(LottieSpec(R.raw.smile_face_lottie), c)
                        // One animatable is remembered across recompositions. Both the progress
                        // provider and the animation effect read it, so they drive the same
                        // playback.
                        val lottieAnimatableState = (@androidx.compose.runtime.Composable { rememberLottieAnimatable() } as (Composer, Int) -> com.airbnb.lottie.compose.LottieAnimatable)(c, 0)
                        val fillMaxWidth =
                            Modifier
                                .fillMaxWidth(1.0f)
                                .padding(start = 40.dp, end = 40.dp)
                                .size(200.dp)
                        val composition = compositionResult.value as LottieComposition?
                        c.startReplaceableGroup(5004770)
                        val obj = c.changed(lottieAnimatableState)
                        var rememberedValue: Any? = c.rememberedValue()
                        if (obj || rememberedValue === Composer.Empty) {
                            rememberedValue = FloatStateProvider(lottieAnimatableState, 6)
                            c.updateRememberedValue(rememberedValue)
                        }
                        // `LottieView` reads the animation's progress by calling this function.
                        val progress = rememberedValue as () -> Float
                        c.endReplaceableGroup()
                        // The view uses the 200-unit modifier built above, with 40 units of
                        // padding on each side.
                        LottieView(
                            composition, progress, fillMaxWidth, false, false, false, false, null, false,
                            null, null, null, false, false, null, null, false, c, 384, 0, 131064,
                        )
                        RowSpacer(scope, 0.0f, c, 1)
                        // The variant 2 constructor guarantees this cast.
                        val verificationState = state as VerificationState
                        // The title switches from the in-progress text to the enter-code text once
                        // `codeSent` becomes true. The subtitle asks the user to keep the screen
                        // on.
                        HeadlineWithSubtitle(
                            StringResources.string(
                                if (verificationState.codeSent) R.string.enter_code_verification_title else R.string.verification_in_progress,
                                c,
                            ),
                            null,
                            StringResources.string(R.string.keep_screen_on_description, c),
                            null,
                            null,
                            null,
                            0,
                            c,
                            0,
                            122,
                        )
                        RowSpacer(scope, 0.0f, c, 1)
                        val codeSent = verificationState.codeSent
                        val currentComposition = compositionResult.value as LottieComposition?
                        c.startReplaceableGroup(-1746271574)
                        // All three `changed` calls are joined with `or`, not `||`, so each one
                        // runs on every pass and the composer's stored comparison values stay in a
                        // fixed order.
                        val effectChanged =
                            c.changed(verificationState) or c.changed(lottieAnimatableState) or c.changed(compositionResult)
                        var rememberedEffect: Any? = c.rememberedValue()
                        if (effectChanged || rememberedEffect === Composer.Empty) {
                            rememberedEffect =
                                AnimateLottieCoroutine(
                                    verificationState,
                                    lottieAnimatableState,
                                    compositionResult,
                                    null,
                                )
                            c.updateRememberedValue(rememberedEffect)
                        }
                        // `LaunchedEffect` is keyed on `codeSent` and the loaded composition. The
                        // animation coroutine starts once the composition arrives and restarts
                        // when `codeSent` flips. A new effect object on its own does not restart a
                        // coroutine that is already running.
                        val effect = rememberedEffect as suspend CoroutineScope.() -> Unit
                        c.endReplaceableGroup()
                        (@androidx.compose.runtime.Composable { LaunchedEffect(codeSent, currentComposition, effect) } as (Composer, Int) -> Unit)(c, 0)
                        // Compact layout: a failure title and a Cancel button wired to
                        // `onPrimaryClick`.
                        if (compact) {
                            c.startReplaceableGroup(1976294287)
                            StyledText(
                                StringResources.string(R.string.verification_failed_title, c),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                                c, 0, 0, 131070,
                            )
                            ColumnWeightSpacer(scope, 0.0f, c, 1)
                            RowSpacer(scope, 0.0f, c, 1)
                            TextButton(
                                StringResources.string(R.string.cancel, c),
                                null, false, null, 0L, 0L, 0L, 0L,
                                onPrimaryClick,
                                c, 0, 254,
                            )
                            c.endReplaceableGroup()
                        } else {
                            // Full layout: failure text, then the code entry with an optional
                            // error, Retry, a warning, and Back.
                            c.startReplaceableGroup(1976663931)
                            StyledText(
                                StringResources.string(R.string.verification_failed_message, c),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                                c, 0, 0, 131070,
                            )
                            RowSpacer(scope, 0.0f, c, 1)
                            // Turns `verificationState.error` into display text. Null gives no
                            // error text. Each known `LoginError` maps to its own message. Any
                            // other value throws through `noWhenBranchError`.
                            val str2: String? =
                                when (verificationState.error) {
                                    // This path still opens and closes a group before producing
                                    // null.
                                    null -> {
                                        c.startReplaceableGroup(1977269546)
                                        c.endReplaceableGroup()
                                        null
                                    }
                                    LoginError.UNAUTHORIZED ->
                                        CommonUtils.composeString(c, -1598797255, R.string.unauthorized_error, c, false)
                                    LoginError.CONNECTION_UNSTABLE ->
                                        CommonUtils.composeString(c, -1598792566, R.string.network_connection_unstable, c, false)
                                    LoginError.UNKNOWN ->
                                        CommonUtils.composeString(c, -1598788354, R.string.unknown_error, c, false)
                                    else -> throw CommonUtils.noWhenBranchError(-1598799835, c, false)
                                }
                            // Horizontal padding taken from the theme's medium inset, applied to
                            // the code widget.
                            val modifier =
                                Modifier.padding(
                                    horizontal = (c.consume(ThemeLocals.LocalInsets) as Dimensions).paddingMedium.dp,
                                )
                            // Receives the current `code`, `onInputChange` for edits, and `str2`,
                            // so a null error means no error text is passed.
                            TintedIcon(
                                verificationState.code,
                                onInputChange,
                                modifier,
                                6,
                                6,
                                3,
                                false,
                                str2,
                                c,
                                1797120,
                                0,
                            )
                            RowSpacer(scope, 0.0f, c, 1)
                            // Retry is centred in the column and calls `onSecondaryClick`, which
                            // the variant 2 constructor types as `() -> Unit`.
                            TextActionButton(
                                StringResources.string(R.string.retry, c),
                                with(scope) { Modifier.align(Alignment.CenterHorizontally) },
                                false, 0L, 0L, 0L, 0L,
                                onSecondaryClick as () -> Unit,
                                c, 0, 124,
                            )
                            RowSpacer(scope, 0.0f, c, 1)
                            ShowMessage(
                                StringResources.string(R.string.phone_verification_message, c),
                                Modifier.padding(horizontal = (c.consume(ThemeLocals.LocalInsets) as Dimensions).paddingMedium.dp),
                                R.drawable.ic_warning,
                                null,
                                null,
                                c,
                                0,
                                116,
                            )
                            ColumnWeightSpacer(scope, 0.0f, c, 1)
                            RowSpacer(scope, 0.0f, c, 1)
                            // Back is the only place variant 2 uses `extraCallback`, cast to the
                            // no-argument type its constructor requires.
                            TextButton(
                                StringResources.string(R.string.back, c),
                                null, false, null, 0L, 0L, 0L, 0L,
                                extraCallback as () -> Unit,
                                c, 0, 254,
                            )
                            c.endReplaceableGroup()
                        }
                    }
                }

                // Variant 3, the username screen. The field edits `UsernameState.username` through
                // `onInputChange`, and the proceed button is enabled once the name is not blank.
                3 -> {
                    var i5 = changed
                    if (i5 and 6 == 0)
                        i5 = i5 or (if (c.changed(scope)) 4 else 2)
                    if (i5 and 19 == 18 && c.skipping) {
                        c.skipToGroupEnd()
                    } else {
                        // The heading is fixed text, and the subtitle is the caller's `state`
                        // string.
                        HeadlineWithSubtitle(
                            StringResources.string(R.string.user_name, c),
                            null,
                            state as String,
                            null,
                            null,
                            null,
                            0,
                            c,
                            0,
                            122,
                        )
                        ColumnHalfSpacer(scope, c, i5 and 14)
                        // In this variant the `extraCallback` slot holds the state object, not a
                        // callback.
                        val username = extraCallback as UsernameState
                        EditableField(
                            username.username,
                            StringResources.string(R.string.username_hint, c),
                            onInputChange,
                            null,
                            StringResources.string(R.string.username_validation_message, c),
                            false, false, null, null, false, null, null, null, null, false, null, 0,
                            c, 0, 0, 1048552,
                        )
                        // Compact layout shows a too-short warning. The full layout offers a
                        // generate-name button wired to `onPrimaryClick`.
                        if (compact) {
                            c.startReplaceableGroup(305915170)
                            RowSpacer(scope, 24.0f, c, 0)
                            ShowMessage(
                                StringResources.string(R.string.username_too_short, c),
                                Modifier.padding(horizontal = (c.consume(ThemeLocals.LocalInsets) as Dimensions).paddingMedium.dp),
                                R.drawable.ic_warning,
                                null,
                                null,
                                c,
                                0,
                                116,
                            )
                            c.endReplaceableGroup()
                        } else {
                            c.startReplaceableGroup(306211251)
                            RowSpacer(scope, 0.0f, c, 1)
                            TextActionButton(
                                StringResources.string(R.string.generate_name, c),
                                with(scope) { Modifier.align(Alignment.CenterHorizontally) },
                                false, 0L, 0L, 0L, 0L,
                                onPrimaryClick,
                                c, 0, 124,
                            )
                            c.endReplaceableGroup()
                        }
                        ColumnWeightSpacer(scope, 0.0f, c, 1)
                        RowSpacer(scope, 0.0f, c, 1)
                        // Throws if `LocalKeyInterceptor` does not hold a
                        // `SoftwareKeyboardController`. That controller is passed to the proceed
                        // action below.
                        val keyInterceptor = c.consume(LocalKeyInterceptor) as SoftwareKeyboardController
                        val proceedText = StringResources.string(R.string.proceed, c)
                        // A name of only spaces counts as blank, so proceed stays disabled for it.
                        val enabled = !TextUtils2.isBlank(username.username)
                        c.startReplaceableGroup(-1633490746)
                        val keyChanged = c.changed(keyInterceptor)
                        val onProceed = onSecondaryClick as () -> Unit
                        // The combined click action is rebuilt whenever either the keyboard
                        // controller or `onSecondaryClick` changes, so it never calls a stale
                        // handler.
                        val actionChanged = keyChanged or c.changed(onProceed)
                        var rememberedAction: Any? = c.rememberedValue()
                        if (actionChanged || rememberedAction === Composer.Empty) {
                            // Builds the proceed click action from the keyboard controller and
                            // `onProceed`.
                            rememberedAction = ScreenActionLambda(11, keyInterceptor, onProceed)
                            c.updateRememberedValue(rememberedAction)
                        }
                        val onClick = rememberedAction as () -> Unit
                        c.endReplaceableGroup()
                        // Proceed uses the remembered action and the `enabled` value computed
                        // above.
                        TextButton(
                            proceedText,
                            null, enabled, null, 0L, 0L, 0L, 0L,
                            onClick,
                            c, 0, 250,
                        )
                    }
                }

                else -> {
                    // Variant 4 and any other number: the hide-app screen, showing an icon, a
                    // heading and an explanation built from two nullable strings.
                    var i6 = changed
                    if (i6 and 6 == 0)
                        i6 = i6 or (if (c.changed(scope)) 4 else 2)
                    if (i6 and 19 == 18 && c.skipping) {
                        c.skipToGroupEnd()
                    } else {
                        // The top spacer height is the theme's small padding value, not a fixed
                        // size.
                        val paddingSmall = (c.consume(ThemeLocals.LocalInsets) as Dimensions).paddingSmall.value
                        RowSpacer(scope, paddingSmall, c, 0)
                        // The icon spans the width with 40 units of padding and is centred in the
                        // column.
                        val iconModifier =
                            with(scope) {
                                Modifier
                                    .fillMaxWidth(1.0f)
                                    .padding(40.dp)
                                    .align(Alignment.CenterHorizontally)
                            }
                        AccessoryStateHelper.Icon(
                            PainterResources.painter(R.drawable.ic_loading, 0, c),
                            null,
                            iconModifier,
                            null,
                            null,
                            0.0f,
                            null,
                            c,
                            48,
                            120,
                        )
                        RowSpacer(scope, 0.0f, c, 1)
                        HeadlineWithSubtitle(
                            StringResources.string(R.string.hide_app_title, c),
                            null,
                            StringResources.string(R.string.hide_app_message, c),
                            null,
                            null,
                            null,
                            0,
                            c,
                            0,
                            122,
                        )
                        ColumnHalfSpacer(scope, c, i6 and 14)
                        // `state` and the `onSecondaryClick` slot are both plain strings here.
                        // They fill the explanation's placeholders with `onSecondaryClick` first
                        // and `state` second, and both may be null.
                        val string = state as String?
                        val string2 = onSecondaryClick as String?
                        if (compact) {
                            // Compact layout: the fake-name explanation and an OK button wired to
                            // `onPrimaryClick`.
                            c.startReplaceableGroup(-981175262)
                            StyledText(
                                StringResources.format(R.string.rational_fake_name, arrayOf<Any?>(string2, string), c),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                                c, 0, 0, 131070,
                            )
                            ColumnWeightSpacer(scope, 0.0f, c, 1)
                            RowSpacer(scope, 0.0f, c, 1)
                            TextButton(
                                StringResources.string(R.string.ok, c),
                                null, false, null, 0L, 0L, 0L, 0L,
                                onPrimaryClick,
                                c, 0, 254,
                            )
                            c.endReplaceableGroup()
                        } else {
                            // Full layout: the real-name explanation. The buttons that follow
                            // depend on whether `extraCallback` holds a string.
                            c.startReplaceableGroup(-980816902)
                            StyledText(
                                StringResources.format(R.string.rational_real_name, arrayOf<Any?>(string2, string), c),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                                c, 0, 0, 131070,
                            )
                            ColumnWeightSpacer(scope, 0.0f, c, 1)
                            RowSpacer(scope, 0.0f, c, 1)
                            // With a non-null string there are two buttons, generate-new-name and
                            // hide. With null there is a single OK button. Both buttons that close
                            // the screen call `onPrimaryClick`.
                            val str3 = extraCallback as String?
                            if (str3 != null) {
                                c.startReplaceableGroup(-980613728)
                                val string3 = StringResources.string(R.string.generate_new_name, c)
                                c.startReplaceableGroup(-1633490746)
                                val callback = onInputChange
                                // Rebuilt whenever the callback or the string changes, so the
                                // button always passes the current `str3`. Both `changed` calls
                                // run on every pass because `or` does not short-circuit.
                                val actionChanged = c.changed(callback) or c.changed(str3)
                                var rememberedAction: Any? = c.rememberedValue()
                                if (actionChanged || rememberedAction === Composer.Empty) {
                                    // Wraps `onInputChange` together with `str3` into the
                                    // no-argument click action used by the generate button.
                                    rememberedAction = StringCallbackAction(callback, str3, 1)
                                    c.updateRememberedValue(rememberedAction)
                                }
                                val onGenerate = rememberedAction as () -> Unit
                                c.endReplaceableGroup()
                                TextButton(
                                    string3,
                                    null, false, null, 0L, 0L, 0L, 0L,
                                    onGenerate,
                                    c, 0, 254,
                                )
                                ColumnHalfSpacer(scope, c, i6 and 14)
                                // Hide sits below generate, separated by a half spacer.
                                TextButton(
                                    StringResources.string(R.string.hide, c),
                                    null, false, null, 0L, 0L, 0L, 0L,
                                    onPrimaryClick,
                                    c, 0, 254,
                                )
                                c.endReplaceableGroup()
                            } else {
                                // With no string to offer, OK is the only action.
                                c.startReplaceableGroup(-980152200)
                                TextButton(
                                    StringResources.string(R.string.ok, c),
                                    null, false, null, 0L, 0L, 0L, 0L,
                                    onPrimaryClick,
                                    c, 0, 254,
                                )
                                c.endReplaceableGroup()
                            }
                            // Closes the outer full-layout group, after whichever inner group was
                            // opened above has already been closed.
                            c.endReplaceableGroup()
                        }
                    }
                }
            }
            return Unit
        }
    }
