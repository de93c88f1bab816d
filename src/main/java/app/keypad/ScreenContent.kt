/*
 * Draws one of eight Compose column sections from a single function object: keypad settings,
 * finger-scanner mappings, lock settings, the LanlaVelState settings, an editable account form, a
 * cylinder-measuring tutorial step, a two-value entry form and a fingerprint list. Each
 * constructor packs its screen's state and callbacks into the same eight untyped fields and picks
 * a kind. invoke later receives the ColumnScope, the Composer and the changed flags, casts the
 * fields back to the types that constructor stored, and branches on kind. Most branches first
 * decide whether the whole body can be skipped, then emit content. Callbacks handed to child
 * composables are cached in the composer's slot table and rebuilt only when their keys change,
 * always inside balanced replace groups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.keypad

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.ImeAction
import app.compose.ComposableLambdaCalls
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import android.content.Context
import android.text.TextUtils
import androidx.compose.ui.platform.LocalContext
import app.abuse.ui.AbusInfoContent
import app.accessory.user.MappingState
import app.account.AccountFormState
import app.bridge.reset.BridgeDetailsSections
import app.camera.ProductLists
import app.camera3.DidFormatter
import app.compose.WrappingAction
import app.fingerprint.DispatchAction
import app.fingerprint2.FingerprintCallbackAction
import app.lanlavel.setup.LanlaVelState
import app.lock.logs.ScreenLambda
import app.lock.ui2.AbusComposables
import app.lockconfig.ConfigConstants
import app.onboarding2.CannotBeExtendedStep
import app.onboarding2.CorrectLengthStep
import app.onboarding2.CylinderTutorialState
import app.onboarding2.ExtensionNecessaryStep
import app.onboarding2.GeneralMeasurementStep
import app.onboarding2.MeasureInsideStep
import app.onboarding2.MeasureOutsideStep
import app.onboarding2.NoMatchStep
import app.onboarding2.SelectCylinderTypeStep
import app.onboarding2.TutorialStep
import app.recalibrate.LockUiState
import app.recalibrate.ScreenActionLambda
import app.registration.StringResolver
import app.screen.settings.SalutationCallback
import app.ui4.ColorSchemeCalls as AppColors
import app.ralsarix.ui.SwitchLambda
import androidx.compose.material3.ColorScheme
import app.ui3.InfoCard
import app.ui3.KeyInfoRow
import app.ui3.ProductComposables
import app.ui3.TutorialActionButton
import app.ui3.UpdateFlowScreen
import app.ui4.CheckboxWithInfoMessage
import app.ui4.ClickableHeadline
import app.ui4.ClickableRow
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.EditableField
import app.ui4.FieldColors
import app.ui4.HeadlineWithSubtitle
import app.ui4.InlineTextButton
import app.ui4.MmSuffixFormatter
import app.ui4.PaddedBox
import app.ui4.RowSpacer
import app.ui4.ShowMessage
import app.ui4.ShowTitledMessage
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.ui4.TextFieldWithDefaults
import app.ui4.UppercaseText
import app.ui4.ValueSelector
import app.util.AppConstants
import app.validation.ValidationState
import chart.CommonUtils
import com.bravenex.ralsarix.core.dto.OnlineAccount
import com.bravenex.ralsarix.core.dto.Salutation
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.dialog.util.TextResolver
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.ralsarix.dto.FingerprintDto
import com.bravenex.ralsarix.dto.RegistrationField
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.xlockprotocol.dto.XLProduct
import common.HashHelper
import app.res.ComposerStrings as BinaryDataServiceImpl
import schedule.FieldChangeCallback
import ui.theme.ColorDefaults
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import java.util.Locale
import kotlin.enums.EnumEntries

/**
 * A three-argument function, called as (ColumnScope, Composer, changed flags), that emits one
 * screen section. The section is chosen by kind, which the chosen constructor sets. Fields are
 * untyped and reused across kinds, so every read in invoke is an unchecked cast. A kind/field
 * mismatch shows up only as a ClassCastException during composition. The return value is Unit on
 * every path.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Each constructor sets one value: 0 keypad, 1 scanner mappings,
     * 2 lock settings, 3 LanlaVelState settings, 4 account form, 5 tutorial step, 6 two-value
     * form, 7 fingerprint list. invoke has no explicit branch for 7, so it falls to else, as would
     * any other value.
     */
    val kind: Int
    /**
     * Primary model for the kind: KeypadState, FingerScanner, LockUiState, LanlaVelState,
     * OnlineAccount, TutorialStep, the first entered String for kind 6, or the header subtitle
     * String for kind 7. invoke casts it straight back, so it must match what that kind's
     * constructor stored.
     */
    val state: Any?
    val onAction: () -> Unit
    /**
     * items and extra are shared slots whose meaning changes per kind. items holds the light-time
     * option list for kinds 0 and 3, the initial account for 4, MappingState for 1, a click
     * callback for 2, the tutorial state for 5, the second String for 6 and the fingerprint list
     * for 7. extra holds a Context for 0 and 3, the field-change function for 4, a click callback
     * for 1, 2 and 6, the button text for 5 and a MutableState for 7.
     */
    val items: Any?
    val extra: Any?
    val onConfirm: Function1<*, *>
    /**
     * onChange is typed Any? because kind 4 stores its AccountFormState there. Every other kind
     * stores a Function1 and casts it before use. onConfirm always holds a one-argument callback,
     * mostly a selection or value change. onDismiss always holds a no-argument callback whose role
     * differs per kind: help, code, birthday, secondary or done.
     */
    val onChange: Any?
    val onDismiss: () -> Unit

    /**
     * Builds kind 0, the keypad settings. The acoustic-signal row calls onAction. The light-time
     * options and the Context, used to label them, go to items and extra. Light-time and language
     * selection go to onConfirm and onChange. The help click goes to onDismiss, which only the
     * disconnected banner uses.
     */
    constructor(
        keypadState: KeypadState,
        onAcousticSignalClick: () -> Unit,
        lightTimeOptions: List<*>,
        context: Context,
        onLightTimeSelect: Function1<*, *>,
        onLanguageSelect: Function1<*, *>,
        onHelpClick: () -> Unit,
    ) {
        kind = 0
        state = keypadState
        onAction = onAcousticSignalClick
        items = lightTimeOptions
        extra = context
        onConfirm = onLightTimeSelect
        onChange = onLanguageSelect
        onDismiss = onHelpClick
    }

    /**
     * Builds kind 4, the account form. account is the edited copy, and initialAccount (items) is
     * the baseline that each label is compared with to add the " *" marker. onFieldChange (extra)
     * is wrapped per field for most text inputs. formState (onChange) supplies error flags and
     * password texts. The country and birthday rows call onAction and onDismiss, and onSave
     * (onConfirm) runs from the save button.
     */
    constructor(
        account: OnlineAccount,
        initialAccount: OnlineAccount,
        onFieldChange: Function2<*, *, *>,
        formState: AccountFormState,
        onCountryClick: () -> Unit,
        onBirthdayClick: () -> Unit,
        onSave: Function1<*, *>,
    ) {
        kind = 4
        state = account
        items = initialAccount
        extra = onFieldChange
        onChange = formState
        onAction = onCountryClick
        onDismiss = onBirthdayClick
        onConfirm = onSave
    }

    /**
     * Builds kind 1, the finger-scanner mapping list. MappingState (items) provides the rows and
     * the removing flag. onAddClick and onHelpClick go to onAction and onDismiss. The remove-mode
     * toggle goes to extra. Per-row primary and secondary clicks go to onConfirm and onChange, and
     * are bound to each row's dto in invoke.
     */
    constructor(
        scanner: FingerScanner,
        mappingState: MappingState,
        onAddClick: () -> Unit,
        onHelpClick: () -> Unit,
        onRemoveModeToggle: () -> Unit,
        onItemClick: Function1<*, *>,
        onItemSecondaryClick: Function1<*, *>,
    ) {
        kind = 1
        state = scanner
        items = mappingState
        onAction = onAddClick
        onDismiss = onHelpClick
        extra = onRemoveModeToggle
        onConfirm = onItemClick
        onChange = onItemSecondaryClick
    }

    /**
     * Builds kind 2, the lock settings. The three card callbacks are split across onDismiss, items
     * and extra, so items here is a () -> Unit and not a list. Speed and tilt changes go to
     * onConfirm and onChange.
     */
    constructor(
        lockState: LockUiState,
        onFirmwareClick: () -> Unit,
        onDrivingSpeedSelect: Function1<*, *>,
        onTiltPositionChange: Function1<*, *>,
        onFirstCardClick: () -> Unit,
        onSecondCardClick: () -> Unit,
        onThirdCardClick: () -> Unit,
    ) {
        kind = 2
        state = lockState
        onAction = onFirmwareClick
        onConfirm = onDrivingSpeedSelect
        onChange = onTiltPositionChange
        onDismiss = onFirstCardClick
        items = onSecondCardClick
        extra = onThirdCardClick
    }

    /**
     * Builds kind 3. The admin row click and the masked-code click go to onAction and onDismiss.
     * The light-time options and Context fill items and extra, as in kind 0. The acoustic checkbox
     * callback goes to onChange.
     */
    constructor(
        lanlaVelState: LanlaVelState,
        onAdminRowClick: () -> Unit,
        onCodeClick: () -> Unit,
        lightTimeOptions: List<*>,
        context: Context,
        onLightTimeSelect: Function1<*, *>,
        onAcousticSignalChange: Function1<*, *>,
    ) {
        kind = 3
        state = lanlaVelState
        onAction = onAdminRowClick
        onDismiss = onCodeClick
        items = lightTimeOptions
        extra = context
        onConfirm = onLightTimeSelect
        onChange = onAcousticSignalChange
    }

    /**
     * Builds kind 6, a two-field form. The current texts sit in state and items, and their change
     * callbacks in onConfirm and onChange. The submit button (onAction) is enabled only while both
     * texts are non-blank. The trailing icon of the first field calls extra.
     */
    constructor(
        firstValue: String,
        onFirstValueChange: Function1<*, *>,
        secondValue: String,
        onSecondValueChange: Function1<*, *>,
        onSubmit: () -> Unit,
        onSecondaryClick: () -> Unit,
        onTrailingIconClick: () -> Unit,
    ) {
        kind = 6
        state = firstValue
        onConfirm = onFirstValueChange
        items = secondValue
        onChange = onSecondValueChange
        onAction = onSubmit
        onDismiss = onSecondaryClick
        extra = onTrailingIconClick
    }

    /**
     * Builds kind 7, the fingerprint list. removeMode (extra) is a MutableState read during
     * composition. Flipping its value therefore recomposes both the header icon and every row's
     * remove-mode flag. Rows call onConfirm or onChange with their own dto.
     */
    constructor(
        fingerprints: List<*>,
        onAddClick: () -> Unit,
        onDoneClick: () -> Unit,
        subtitle: String,
        removeMode: androidx.compose.runtime.MutableState<*>,
        onItemClick: Function1<*, *>,
        onRemoveClick: Function1<*, *>,
    ) {
        kind = 7
        items = fingerprints
        onAction = onAddClick
        onDismiss = onDoneClick
        state = subtitle
        extra = removeMode
        onConfirm = onItemClick
        onChange = onRemoveClick
    }

    /**
     * Builds kind 5, one cylinder tutorial step. The step decides which input, if any, appears
     * under its note. buttonText (extra) labels the primary button, which only the
     * CannotBeExtendedStep branch draws. The outside and inside measurement callbacks go to
     * onConfirm and onChange.
     */
    constructor(
        step: TutorialStep,
        tutorialState: CylinderTutorialState,
        onOutsideChange: Function1<*, *>,
        onInsideChange: Function1<*, *>,
        buttonText: String,
        onButtonClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    ) {
        kind = 5
        state = step
        items = tutorialState
        onConfirm = onOutsideChange
        onChange = onInsideChange
        extra = buttonText
        onAction = onButtonClick
        onDismiss = onSecondaryClick
    }

    /**
     * Emits the kind 4 account form in a fixed order: headline, title, salutation, names, email,
     * the optional registration fields, three password fields and save. Each edited label gets "
     * *" when its value differs from the initial account. Field callbacks are remembered per
     * field, so recomposition reuses them until onFieldChange, the Context or the save keys
     * change. The save button is enabled only when the form is valid and has changes.
     */
    private fun accountForm(p1: Any?, p2: Any?, p3: Any?): Any? {
        val column = p1 as ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // Bits 1–2 (mask 6) describe whether the ColumnScope changed. When the caller left them
        // unknown (0), the composer is asked and 4 (changed) or 2 (same) is recorded. Example:
        // flags 0 with an unchanged scope becomes 2.
        val changedParam = if ((flags and 6) == 0) {
            flags or if (composer.changed(column)) 4 else 2
        } else flags
        // The body is skipped only when bit 0 is clear, bits 1 and 4 are set, and the composer
        // allows skipping. Example: flags 16 with an unchanged scope becomes 18, and 18 and 0x13
        // is 18, so it skips. Flags 0 becomes 2, which does not match, so the form is redrawn.
        if ((changedParam and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val account = state as OnlineAccount
            HeadlineWithSubtitle(
                account.fullName, null, BinaryDataServiceImpl.invoke(2131824126, composer),
                null, null, null, 0, composer, 0, 122
            )
            RowSpacer(column, 0.0f, composer, 1)
            // The Context read here keys both salutation callbacks. A new Context rebuilds them on
            // the next composition.
            val context = composer.consume(LocalContext) as Context

            // Title
            var title = account.title
            // A null title is shown as an empty field text. The " *" check below still compares
            // the raw, possibly null, values.
            if (title == null) {
                title = ""
            }
            val titlePlaceholder = BinaryDataServiceImpl.invoke(2131821063, composer)
            val titleLabelBase = BinaryDataServiceImpl.invoke(2131821882, composer)
            val initialAccount = items as OnlineAccount
            // Marks edits against the baseline. Example: title "Dr." against an initial null title
            // gives a label ending in " *". Reverting to null removes the marker again.
            val titleLabel = titleLabelBase + (if (account.title != initialAccount.title) " *" else "")
            // remember pattern used for every callback in this file. The slot at this position is
            // read. It is replaced when a key reports changed or when the slot is still
            // Composer.Empty. Otherwise the stored instance is reused, keeping the callback
            // identity stable across recompositions.
            composer.startReplaceGroup(5004770)
            val onFieldChange = extra as Function2<*, *, *>
            val titleChanged = composer.changed(onFieldChange)
            var titleSlot = composer.rememberedValue()
            val empty = Composer.Empty
            if (titleChanged || titleSlot == empty) {
                // Wraps onFieldChange with this field's own integer. Each field below passes a
                // different integer, so swapping two of them would route one field's edits under
                // the other's code.
                titleSlot = FieldChangeCallback(onFieldChange, 2)
                composer.updateRememberedValue(titleSlot)
            }
            val onTitleChange = titleSlot as Function1<*, *>
            composer.endReplaceGroup()
            // Positional call. The last three integers are this call's changed flags and
            // default-parameter masks, so adding or moving an argument also means updating them.
            EditableField(
                title, titleLabel, onTitleChange, null, titlePlaceholder, false, false, null, null, false,
                null, null, null, null, false, null, 0, composer, 0, 0, 1048552
            )

            // Salutation
            composer.startReplaceGroup(1849434622)
            var entriesSlot = composer.rememberedValue()
            // Stored once with no key, because the enum entries never change during the
            // composition.
            if (entriesSlot == empty) {
                entriesSlot = Salutation.entries
                composer.updateRememberedValue(entriesSlot)
            }
            val salutations = entriesSlot as EnumEntries<*>
            composer.endReplaceGroup()
            // The salutation label follows the same " *" rule, built by HashHelper.concat instead
            // of +.
            val salutationLabel = HashHelper.concat(
                BinaryDataServiceImpl.invoke(2131824130, composer),
                if (account.salutation != initialAccount.salutation) " *" else ""
            )
            val salutationTitle = BinaryDataServiceImpl.invoke(2131824130, composer)
            val salutation = account.salutation
            val salutationPlaceholder = BinaryDataServiceImpl.invoke(2131821781, composer)
            composer.startReplaceGroup(5004770)
            val contextChanged = composer.changedInstance(context)
            var salutationTextSlot = composer.rememberedValue()
            if (contextChanged || salutationTextSlot == empty) {
                salutationTextSlot = StringResolver(context, 11)
                composer.updateRememberedValue(salutationTextSlot)
            }
            val salutationText = salutationTextSlot as Function1<*, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1633490746)
            // Kotlin's Boolean or does not short-circuit, so both changed() calls run on every
            // composition. Each call reads its own slot, and skipping one would shift the later
            // slots.
            val salutationSelectChanged = composer.changedInstance(context) or composer.changed(onFieldChange)
            var salutationSelectSlot = composer.rememberedValue()
            if (salutationSelectChanged || salutationSelectSlot == empty) {
                salutationSelectSlot = SalutationCallback(context, onFieldChange as (Any?, Any?) -> Unit)
                composer.updateRememberedValue(salutationSelectSlot)
            }
            val onSalutationSelect = salutationSelectSlot as Function1<*, *>
            composer.endReplaceGroup()
            // The selector lists all salutation entries. It shows the current one through the
            // Context-based resolver and reports a pick through the remembered SalutationCallback.
            ValueSelector(
                salutationLabel, salutationTitle, salutations, salutation, null, salutationText,
                salutationPlaceholder, false, onSalutationSelect, composer, 384, 144
            )

            // First name
            val firstName = account.firstName
            val firstNamePlaceholder = BinaryDataServiceImpl.invoke(2131821201, composer)
            val firstNameLabel = HashHelper.concat(
                BinaryDataServiceImpl.invoke(2131824127, composer),
                if (account.firstName != initialAccount.firstName) " *" else ""
            )
            // Kind 4 keeps AccountFormState in onChange, so the cast is valid only for this kind.
            val formState = onChange as AccountFormState
            // Error flags come from formState and not from the texts themselves. A field shows an
            // error only after formState has validated it.
            val firstNameError = formState.firstNameState.hasError()
            val firstNameErrorText = BinaryDataServiceImpl.invoke(2131823952, composer)
            composer.startReplaceGroup(5004770)
            val firstNameChanged = composer.changed(onFieldChange)
            var firstNameSlot = composer.rememberedValue()
            if (firstNameChanged || firstNameSlot == empty) {
                firstNameSlot = FieldChangeCallback(onFieldChange, 11)
                composer.updateRememberedValue(firstNameSlot)
            }
            val onFirstNameChange = firstNameSlot as Function1<*, *>
            composer.endReplaceGroup()
            EditableField(
                firstName, firstNameLabel, onFirstNameChange, null, firstNamePlaceholder, false, false, null,
                null, firstNameError, firstNameErrorText, null, null, null, false, null, 0, composer, 0, 0,
                1045480
            )

            // Last name
            val lastName = account.lastName
            val lastNamePlaceholder = BinaryDataServiceImpl.invoke(2131821864, composer)
            val lastNameLabel = HashHelper.concat(
                BinaryDataServiceImpl.invoke(2131824131, composer),
                if (account.lastName != initialAccount.lastName) " *" else ""
            )
            val lastNameError = formState.lastNameState.hasError()
            val lastNameErrorText = BinaryDataServiceImpl.invoke(2131823953, composer)
            composer.startReplaceGroup(5004770)
            val lastNameChanged = composer.changed(onFieldChange)
            var lastNameSlot = composer.rememberedValue()
            if (lastNameChanged || lastNameSlot == empty) {
                lastNameSlot = FieldChangeCallback(onFieldChange, 3)
                composer.updateRememberedValue(lastNameSlot)
            }
            val onLastNameChange = lastNameSlot as Function1<*, *>
            composer.endReplaceGroup()
            EditableField(
                lastName, lastNameLabel, onLastNameChange, null, lastNamePlaceholder, false, false, null,
                null, lastNameError, lastNameErrorText, null, null, null, false, null, 0, composer, 0, 0,
                1045480
            )

            // Email
            val email = account.email
            val emailPlaceholder = BinaryDataServiceImpl.invoke(2131821053, composer)
            val emailLabel = BinaryDataServiceImpl.invoke(2131821420, composer) +
                    (if (account.email != initialAccount.email) " *" else "")
            // The email callback is remembered with no key and is not built from onFieldChange.
            // Typing here therefore never reaches onFieldChange the way the other text fields do.
            composer.startReplaceGroup(1849434622)
            var emailSlot = composer.rememberedValue()
            if (emailSlot == empty) {
                emailSlot = SwitchLambda(8)
                composer.updateRememberedValue(emailSlot)
            }
            val onEmailChange = emailSlot as Function1<*, *>
            composer.endReplaceGroup()
            EditableField(
                email, emailLabel, onEmailChange, null, emailPlaceholder, false, false, null, null, false,
                null, null, null, null, false, null, 0, composer, 196992, 0, 1048520
            )

            // Optional fields, shown only when the registration asks for them
            composer.startReplaceGroup(-1635371999)
            // Each optional field sits in its own replace group, so showing or hiding it does not
            // move the slots of the fields after it. Only fields listed in REGISTRATION_FIELDS are
            // drawn.
            val registrationFields = ProductLists.REGISTRATION_FIELDS
            if (registrationFields.contains(RegistrationField.PostalCode)) {
                // Null postal code is shown as empty text, and the marker still compares the raw
                // values.
                var postalCode = account.postalCode
                if (postalCode == null) {
                    postalCode = ""
                }
                val postalCodePlaceholder = BinaryDataServiceImpl.invoke(2131821720, composer)
                val postalCodeLabel = HashHelper.concat(
                    BinaryDataServiceImpl.invoke(2131821719, composer),
                    if (account.postalCode != initialAccount.postalCode) " *" else ""
                )
                val postalCodeError = formState.postalCodeState.hasError()
                composer.startReplaceGroup(5004770)
                val postalCodeChanged = composer.changed(onFieldChange)
                var postalCodeSlot = composer.rememberedValue()
                if (postalCodeChanged || postalCodeSlot == empty) {
                    postalCodeSlot = FieldChangeCallback(onFieldChange, 4)
                    composer.updateRememberedValue(postalCodeSlot)
                }
                val onPostalCodeChange = postalCodeSlot as Function1<*, *>
                composer.endReplaceGroup()
                EditableField(
                    postalCode, postalCodeLabel, onPostalCodeChange, null, postalCodePlaceholder, false, false,
                    null, null, postalCodeError, null, null, null, null, false, null, 0, composer, 0, 0, 1047528
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1635355492)
            if (registrationFields.contains(RegistrationField.City)) {
                // City is drawn only when City is listed. Null is shown as empty text.
                val city = account.city ?: ""
                val cityPlaceholder = BinaryDataServiceImpl.invoke(2131821196, composer)
                val cityLabel = HashHelper.concat(
                    BinaryDataServiceImpl.invoke(2131820950, composer),
                    if (account.city != initialAccount.city) " *" else ""
                )
                val cityError = formState.cityState.hasError()
                composer.startReplaceGroup(5004770)
                val cityChanged = composer.changed(onFieldChange)
                var citySlot = composer.rememberedValue()
                if (cityChanged || citySlot == empty) {
                    citySlot = FieldChangeCallback(onFieldChange, 5)
                    composer.updateRememberedValue(citySlot)
                }
                val onCityChange = citySlot as Function1<*, *>
                composer.endReplaceGroup()
                EditableField(
                    city, cityLabel, onCityChange, null, cityPlaceholder, false, false, null, null, cityError,
                    null, null, null, null, false, null, 0, composer, 0, 0, 1047528
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1635340037)
            // Street is drawn only when both StreetName and StreetNumber are listed. Having only
            // one of the two hides the street field entirely.
            if (registrationFields.contains(RegistrationField.StreetName) &&
                registrationFields.contains(RegistrationField.StreetNumber)
            ) {
                val street = account.street ?: ""
                val streetPlaceholder = BinaryDataServiceImpl.invoke(2131820672, composer)
                val streetLabel = HashHelper.concat(
                    BinaryDataServiceImpl.invoke(2131820671, composer),
                    if (account.street != initialAccount.street) " *" else ""
                )
                // The street field's error comes from addressState, not from a street-specific
                // state.
                val streetError = formState.addressState.hasError()
                composer.startReplaceGroup(5004770)
                val streetChanged = composer.changed(onFieldChange)
                var streetSlot = composer.rememberedValue()
                if (streetChanged || streetSlot == empty) {
                    streetSlot = FieldChangeCallback(onFieldChange, 6)
                    composer.updateRememberedValue(streetSlot)
                }
                val onStreetChange = streetSlot as Function1<*, *>
                composer.endReplaceGroup()
                EditableField(
                    street, streetLabel, onStreetChange, null, streetPlaceholder, false, false, null, null,
                    streetError, null, null, null, null, false, null, 0, composer, 0, 0, 1047528
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1635321747)
            if (registrationFields.contains(RegistrationField.Country)) {
                val countryCode = account.countryCode
                val countryLabel = HashHelper.concat(
                    BinaryDataServiceImpl.invoke(2131820988, composer),
                    if (account.countryCode != initialAccount.countryCode) " *" else ""
                )
                // Turns the stored country code into a readable name in the default locale.
                // Example: "FR" gives "France" under an English locale. A null code gives empty
                // text.
                val countryName = if (countryCode != null) Locale("", countryCode).displayName else ""
                composer.startReplaceGroup(5004770)
                val onCountryClick = onAction
                val countryChanged = composer.changed(onCountryClick)
                var countrySlot = composer.rememberedValue()
                if (countryChanged || countrySlot == empty) {
                    // The country row does not edit text; it calls onAction, rebuilt when that
                    // callback changes.
                    countrySlot = WrappingAction(17, onCountryClick)
                    composer.updateRememberedValue(countrySlot)
                }
                val onCountryRowClick = countrySlot as () -> Unit
                composer.endReplaceGroup()
                ClickableHeadline(
                    countryLabel, countryName, null, null, null, null, null, false, onCountryRowClick,
                    composer, 0, 252
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1635306821)
            if (registrationFields.contains(RegistrationField.PhoneNumber)) {
                val mobile = account.mobile ?: ""
                val mobilePlaceholder = BinaryDataServiceImpl.invoke(2131821206, composer)
                val mobileLabel = HashHelper.concat(
                    BinaryDataServiceImpl.invoke(2131821716, composer),
                    if (account.mobile != initialAccount.mobile) " *" else ""
                )
                val mobileError = formState.mobileState.hasError()
                composer.startReplaceGroup(5004770)
                val mobileChanged = composer.changed(onFieldChange)
                var mobileSlot = composer.rememberedValue()
                if (mobileChanged || mobileSlot == empty) {
                    mobileSlot = FieldChangeCallback(onFieldChange, 7)
                    composer.updateRememberedValue(mobileSlot)
                }
                val onMobileChange = mobileSlot as Function1<*, *>
                composer.endReplaceGroup()
                EditableField(
                    mobile, mobileLabel, onMobileChange, null, mobilePlaceholder, false, false, null, null,
                    mobileError, null, null, null, null, false, null, 0, composer, 0, 0, 1047528
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1635290270)
            if (registrationFields.contains(RegistrationField.Birthday)) {
                val birthdayLabel = HashHelper.concat(
                    BinaryDataServiceImpl.invoke(2131820748, composer),
                    if (account.birthdate != initialAccount.birthdate) " *" else ""
                )
                // A null birthdate shows empty text. Otherwise the medium date format from
                // AppConstants is used.
                val birthdayText = account.birthdate?.format(AppConstants.mediumDateFormatter()) ?: ""
                val birthdayColor: Long
                // The label colour switches between the scheme's error and neutral colour, each
                // branch in its own group so the switch keeps the slot layout consistent.
                if (formState.birthdayState.hasError()) {
                    composer.startReplaceGroup(846022414)
                    birthdayColor = (composer.consume(AppColors.LocalColors) as ColorScheme).errorColor
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(846106951)
                    birthdayColor = (composer.consume(AppColors.LocalColors) as ColorScheme).neutralColor
                    composer.endReplaceGroup()
                }
                val birthdayColors = FieldColors(birthdayColor)
                composer.startReplaceGroup(5004770)
                val onBirthdayClick = onDismiss
                val birthdayChanged = composer.changed(onBirthdayClick)
                var birthdaySlot = composer.rememberedValue()
                if (birthdayChanged || birthdaySlot == empty) {
                    // A click on the birthday row runs onDismiss, which this kind holds as the
                    // birthday callback.
                    birthdaySlot = WrappingAction(18, onBirthdayClick)
                    composer.updateRememberedValue(birthdaySlot)
                }
                val onBirthdayRowClick = birthdaySlot as () -> Unit
                composer.endReplaceGroup()
                ClickableHeadline(
                    birthdayLabel, birthdayText, null, null, null, birthdayColors, null, false,
                    onBirthdayRowClick, composer, 0, 220
                )
            }
            composer.endReplaceGroup()

            // Passwords
            val oldPasswordPlaceholder = BinaryDataServiceImpl.invoke(2131821192, composer)
            val oldPasswordLabel = BinaryDataServiceImpl.invoke(2131824053, composer)
            composer.startReplaceGroup(5004770)
            val oldPasswordChanged = composer.changed(onFieldChange)
            var oldPasswordSlot = composer.rememberedValue()
            if (oldPasswordChanged || oldPasswordSlot == empty) {
                oldPasswordSlot = FieldChangeCallback(onFieldChange, 8)
                composer.updateRememberedValue(oldPasswordSlot)
            }
            val onOldPasswordChange = oldPasswordSlot as Function1<*, *>
            composer.endReplaceGroup()
            // The old password field takes its text from formState and never shows an error flag.
            TextFieldWithDefaults(
                formState.oldPassword, oldPasswordLabel, onOldPasswordChange, null, oldPasswordPlaceholder,
                false, false, null, false, null, null, null, false, 0, null, composer, 0, 0, 65512
            )
            val invalid = ValidationState.INVALID
            val newPasswordState = formState.newPasswordState
            // Only the INVALID state shows the new-password error. Any other validation state
            // leaves the field plain.
            val newPasswordInvalid = newPasswordState == invalid
            val newPasswordPlaceholder = BinaryDataServiceImpl.invoke(2131821192, composer)
            val newPasswordLabel = BinaryDataServiceImpl.invoke(2131824128, composer)
            val newPasswordErrorText = BinaryDataServiceImpl.invoke(2131821084, composer)
            composer.startReplaceGroup(5004770)
            val newPasswordChanged = composer.changed(onFieldChange)
            var newPasswordSlot = composer.rememberedValue()
            if (newPasswordChanged || newPasswordSlot == empty) {
                newPasswordSlot = FieldChangeCallback(onFieldChange, 9)
                composer.updateRememberedValue(newPasswordSlot)
            }
            val onNewPasswordChange = newPasswordSlot as Function1<*, *>
            composer.endReplaceGroup()
            TextFieldWithDefaults(
                formState.newPassword, newPasswordLabel, onNewPasswordChange, null, newPasswordPlaceholder,
                false, false, null, newPasswordInvalid, newPasswordErrorText, null, null, false, 0, null,
                composer, 0, 0, 64744
            )
            // The repeat field only reports a mismatch once the new password itself is valid
            val repeatInvalid =
                formState.newPasswordRepeatState == invalid && newPasswordState == ValidationState.VALID
            val repeatPlaceholder = BinaryDataServiceImpl.invoke(2131821210, composer)
            val repeatErrorText = BinaryDataServiceImpl.invoke(2131821085, composer)
            val repeatLabel = BinaryDataServiceImpl.invoke(2131824129, composer)
            composer.startReplaceGroup(5004770)
            val repeatChanged = composer.changed(onFieldChange)
            var repeatSlot = composer.rememberedValue()
            if (repeatChanged || repeatSlot == empty) {
                repeatSlot = FieldChangeCallback(onFieldChange, 10)
                composer.updateRememberedValue(repeatSlot)
            }
            val onRepeatChange = repeatSlot as Function1<*, *>
            composer.endReplaceGroup()
            TextFieldWithDefaults(
                formState.newPasswordRepeat, repeatLabel, onRepeatChange, null, repeatPlaceholder, false,
                false, null, repeatInvalid, repeatErrorText, null, null, false, 0, null, composer, 0, 0, 64744
            )

            RowSpacer(column, 0.0f, composer, 1)
            // Read from LocalSoftwareKeyboardController and may be null. It is one of the two keys
            // for the save callback, so a new controller instance rebuilds it.
            val uriHandler = composer.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController?
            val saveLabel = BinaryDataServiceImpl.invoke(2131820866, composer)
            // Example: a valid form with no edits has hasChanges false, so the button stays
            // disabled until something differs from the baseline.
            val saveEnabled = formState.isValid && formState.hasChanges
            composer.startReplaceGroup(-1633490746)
            val onSave = onConfirm
            // Non-short-circuit or again, so both keys are checked every time.
            val saveChanged = composer.changed(uriHandler) or composer.changed(onSave)
            var saveSlot = composer.rememberedValue()
            if (saveChanged || saveSlot == empty) {
                // The save action receives both the keyboard controller and onSave, and is rebuilt
                // whenever either key changes.
                saveSlot = ScreenActionLambda(24, uriHandler, onSave)
                composer.updateRememberedValue(saveSlot)
            }
            val onSaveClick = saveSlot as () -> Unit
            composer.endReplaceGroup()
            TextButton(saveLabel, null, saveEnabled, null, 0L, 0L, 0L, 0L, onSaveClick, composer, 0, 250)
        }
        return Unit
    }

    /**
     * Entry point called by the composer with (ColumnScope, Composer, changed flags). It
     * dispatches on kind. Kind 4 is delegated to accountForm. Every other branch does its own skip
     * check and emits its own content. All branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                var changedParam = (p3 as Number).toInt()
                // Same changed-bit resolution as in accountForm: unknown scope bits are filled
                // with 4 or 2 after asking the composer.
                if ((changedParam and 6) == 0) {
                    changedParam = changedParam or if (composer.changed(column)) 4 else 2
                }
                if ((changedParam and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remembered without a key, so it is computed from the serial on first
                    // composition of this group. It is not recomputed when the keypad's serial
                    // changes later.
                    composer.startReplaceGroup(1849434622)
                    var productSlot = composer.rememberedValue()
                    val empty = Composer.Empty
                    val keypadState = state as KeypadState
                    if (productSlot == empty) {
                        productSlot = ProductComposables.toProduct(keypadState.keypad.serial)
                        composer.updateRememberedValue(productSlot)
                    }
                    val product = productSlot as XLProduct
                    composer.endReplaceGroup()
                    // Shows the disconnected content, which carries the help callback, only while
                    // the keypad is not connected. The scope's change bits (changedParam and 0xe)
                    // are forwarded together with fixed flags.
                    columnAnimatedVisibility(
                        column, !keypadState.keypad.isConnected, null, null, null, null,
                        ComposableLambdaCalls.rememberComposableLambda(-1119320218, AbusComposables(11, onDismiss), composer),
                        composer, (changedParam and 0xe) or 0x180000, 30
                    )
                    val keypad = keypadState.keypad
                    val acousticSignal = keypad.acousticSignal
                    // Maps a null signal and the first three enum ordinals to label ids. Any
                    // ordinal above 2 throws NoWhenBranchMatchedException, so a new enum entry
                    // needs its own branch here.
                    val signalTextId = when (acousticSignal?.ordinal) {
                        null -> 2131821507
                        0 -> 2131820652
                        1 -> 2131821739
                        2 -> 2131821236
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The acoustic row is enabled only while the keypad is connected, and clicking
                    // it runs onAction.
                    ClickableHeadline(
                        BinaryDataServiceImpl.invoke(2131821409, composer),
                        BinaryDataServiceImpl.invoke(signalTextId, composer),
                        null, null, null, null, null, keypad.isConnected, onAction, composer, 0, 124
                    )
                    val lightTimeTitle = BinaryDataServiceImpl.invoke(2131821225, composer)
                    val displayLightTime = keypad.displayLightTime
                    val connected = keypad.isConnected
                    composer.startReplaceGroup(5004770)
                    // The Context in extra keys the light-time label resolver. A different Context
                    // instance rebuilds it.
                    val context = extra as Context
                    val contextChanged = composer.changedInstance(context)
                    var resolverSlot = composer.rememberedValue()
                    if (contextChanged || resolverSlot == empty) {
                        resolverSlot = StringResolver(context, 3)
                        composer.updateRememberedValue(resolverSlot)
                    }
                    val lightTimeText = resolverSlot as Function1<*, *>
                    composer.endReplaceGroup()
                    // The light-time selector lists the options from items and marks the keypad's
                    // current value. It is enabled only while connected and reports a pick through
                    // onConfirm.
                    ValueSelector(
                        lightTimeTitle, null, items as List<*>, displayLightTime, null, lightTimeText, null,
                        connected, onConfirm, composer, 0, 82
                    )
                    // The language selector offers DisplayLanguage.selectableEntries and reports a
                    // pick through onChange. Like the other controls, it is disabled while the
                    // keypad is disconnected.
                    ValueSelector(
                        BinaryDataServiceImpl.invoke(2131821435, composer), null,
                        DisplayLanguage.selectableEntries, keypad.language, null, null, null,
                        keypad.isConnected, onChange as Function1<*, *>, composer, 0, 114
                    )
                }
                return Unit
            }

            1 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                var changedParam = (p3 as Number).toInt()
                if ((changedParam and 6) == 0) {
                    changedParam = changedParam or if (composer.changed(column)) 4 else 2
                }
                if ((changedParam and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scanner = state as FingerScanner
                    // The banner for a disconnected scanner works like the keypad one, but it
                    // shows only while the scanner is disconnected and wraps onDismiss as its help
                    // action.
                    val disconnected = !scanner.isConnected
                    val disconnectedContent = ComposableLambdaCalls.rememberComposableLambda(-13323729, AbusComposables(13, onDismiss), composer)
                    // The scope's change bits are kept so that spacers emitted later can be given
                    // the same bits.
                    val scopeChanged = changedParam and 0xe
                    columnAnimatedVisibility(
                        column, disconnected, null, null, null, null, disconnectedContent, composer,
                        scopeChanged or 0x180000, 30
                    )
                    val mappingState = items as MappingState
                    // A non-empty mapping list gets a header row plus one row per mapping. An
                    // empty list gets an info block between two 24-unit spacers. Each case is
                    // wrapped in its own replace group.
                    if (mappingState.mappings.isNotEmpty()) {
                        composer.startReplaceGroup(-1949096442)
                        val modifier = Modifier
                        val fillWidth = modifier.fillMaxWidth(1.0f)
                        // The header row spreads its children to both ends and centres them
                        // vertically.
                        val rowPolicy = (@Composable { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 54)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materializedModifier = composer.materialize(fillWidth)
                        val nodeFactory = ComposeUiNode.Constructor
                        // The row node is emitted by hand. It is created when inserting and reused
                        // otherwise, then its measure policy, composition locals, key hash and
                        // modifier are set. Everything up to endNode becomes a child of this row.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only on insert or when the stored hash differs,
                        // which avoids a node update on every recomposition.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                        val mappings = mappingState.mappings
                        // The count text is formatted with the mapping count as a string and a
                        // fixed second argument "28". Example: 3 mappings gives the arguments "3"
                        // and "28".
                        val countArgs = arrayOf<Any?>(mappings.size.toString(), "28")
                        StyledText(
                            BinaryDataServiceImpl.invokeFormatted(2131821969, countArgs, composer), null,
                            ColorDefaults.primaryColor(composer.consume(AppColors.LocalColors) as ColorScheme), 0L, null,
                            0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131066
                        )
                        // Applies the theme's horizontal inset as horizontal padding and zero
                        // vertical padding.
                        val paddedModifier = { m: Modifier, h: Dp, v: Float, _: Int -> m.padding(horizontal = h, vertical = v.dp) }(
                            modifier, (composer.consume(ThemeLocals.LocalInsets) as Dimensions).horizontalPadding,
                            0.0f, 2
                        )
                        // The button's label depends on isRemoving. It is enabled only while the
                        // scanner is connected, and clicking it runs the remove-mode toggle stored
                        // in extra.
                        InlineTextButton(
                            BinaryDataServiceImpl.invoke(
                                if (mappingState.isRemoving) 2131821036 else 2131821763, composer
                            ),
                            paddedModifier, scanner.isConnected, 0L, 0L, 0L, 0L, extra as () -> Unit,
                            composer, 0, 120
                        )
                        // Closes the row node opened by startReusableNode. The spacer and rows
                        // that follow belong to the column, not to the row.
                        composer.endNode()
                        ColumnHalfSpacer(column, composer, scopeChanged)
                        composer.startReplaceGroup(-1309772382)
                        for (dto in mappings as List<FingerprintActionDto>) {
                            val displayName = dto.displayName
                            val initial = dto.initial
                            val level = dto.accessUser.level
                            val mappingCount = dto.mappings.size
                            composer.startReplaceGroup(-1633490746)
                            val onItemClick = onConfirm
                            // Keyed on both the callback and the row's dto, so each row keeps its
                            // own bound action. A row whose dto changes gets a fresh one.
                            val itemChanged = composer.changed(onItemClick) or composer.changed(dto)
                            var itemSlot = composer.rememberedValue()
                            val empty = Composer.Empty
                            if (itemChanged || itemSlot == empty) {
                                // Binds onConfirm to this dto with code 2. The secondary action
                                // below binds onChange with code 3.
                                itemSlot = DispatchAction(onItemClick, dto, 2)
                                composer.updateRememberedValue(itemSlot)
                            }
                            val onRowClick = itemSlot as () -> Unit
                            composer.endReplaceGroup()
                            composer.startReplaceGroup(-1633490746)
                            val onItemSecondaryClick = onChange as Function1<*, *>
                            val secondaryChanged = composer.changed(onItemSecondaryClick) or composer.changed(dto)
                            var secondarySlot = composer.rememberedValue()
                            if (secondaryChanged || secondarySlot == empty) {
                                secondarySlot = DispatchAction(onItemSecondaryClick, dto, 3)
                                composer.updateRememberedValue(secondarySlot)
                            }
                            val onRowSecondaryClick = secondarySlot as () -> Unit
                            composer.endReplaceGroup()
                            // Each row shows the name, initial, access level and how many mappings
                            // the entry holds. It switches its look through isRemoving.
                            UpdateFlowScreen.FingerprintActionRow(
                                displayName, initial, level, mappingCount, mappingState.isRemoving,
                                onRowClick, onRowSecondaryClick, composer, 0
                            )
                        }
                        composer.endReplaceGroup()
                        RowSpacer(column, 0.0f, composer, 1)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1947662041)
                        val spacing = 24f
                        RowSpacer(column, spacing, composer, 0)
                        KeyInfoRow(
                            2131231284,
                            BinaryDataServiceImpl.invoke(2131821056, composer),
                            BinaryDataServiceImpl.invoke(2131820664, composer),
                            composer, 0
                        )
                        RowSpacer(column, spacing, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // The add button is always drawn, below either the list or the empty-state
                    // info, and runs onAction.
                    TextActionButton(
                        BinaryDataServiceImpl.invoke(2131820765, composer), null, false, null, 0L, 0L, 0L, 0L,
                        onAction, composer, 0, 254
                    )
                    RowSpacer(column, 0.0f, composer, 1)
                }
                return Unit
            }

            2 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Same scope check and skip rule as the other branches.
                val changedParam = if ((flags and 6) == 0) {
                    flags or if (composer.changed(column)) 4 else 2
                } else flags
                if ((changedParam and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val lockState = state as LockUiState
                    val connected = lockState.lockDto.isConnected
                    val lockDto = lockState.lockDto
                    // Firmware, speed and tilt share one rule: enabled when the lock is connected
                    // or bridge-controlled and no load is running. Example: bridge-controlled
                    // while loading gives disabled.
                    val connectedOrBridgeControlled = lockDto.isConnectedOrBridgeControlled
                    val syncing = lockDto.isSyncing
                    val firmwareTitle = BinaryDataServiceImpl.invoke(2131821890, composer)
                    val loading = lockState.loading
                    val firmwareEnabled = connectedOrBridgeControlled && !loading
                    ClickableRow(
                        firmwareTitle, null, null, null, firmwareEnabled, 0L, 0L, 0L, 0L, onAction, composer,
                        0, 494
                    )
                    PaddedBox(null, null, composer, 0, 3)
                    val speedTitle = BinaryDataServiceImpl.invoke(2131821039, composer)
                    val speeds = ConfigConstants.speedList
                    val drivingSpeed = lockDto.drivingSpeed
                    val speedEnabled = connectedOrBridgeControlled && !loading
                    // Offers the speeds from ConfigConstants.speedList with the lock's current
                    // driving speed marked. A pick is reported through onConfirm.
                    ValueSelector(
                        speedTitle, null, speeds, drivingSpeed, null, null, null, speedEnabled, onConfirm,
                        composer, 0, 114
                    )
                    // The checkbox is ticked only for the TravelFromTiltPosition configuration.
                    // Toggling it calls onChange.
                    val tiltPosition =
                        lockDto.drivewayConfiguration == DrivewayConfiguration.TravelFromTiltPosition
                    val tiltLabel = BinaryDataServiceImpl.invoke(2131822676, composer)
                    val tiltInfo = BinaryDataServiceImpl.invoke(2131821876, composer)
                    val tiltEnabled = connectedOrBridgeControlled && !loading
                    CheckboxWithInfoMessage(
                        tiltLabel, tiltPosition, onChange as Function1<*, *>, tiltInfo, null, tiltEnabled,
                        null, composer, 0, 80
                    )
                    val sectionSpacing = 48f
                    RowSpacer(column, sectionSpacing, composer, 0)
                    UppercaseText(null, BinaryDataServiceImpl.invoke(2131820685, composer), null, false, composer, 0, 13)
                    val itemSpacing = 24f
                    RowSpacer(column, itemSpacing, composer, 0)
                    // The cards use a different rule from the controls above: they need a direct
                    // connection and no sync in progress. Bridge control alone does not enable
                    // them.
                    val cardsEnabled = connected && !syncing
                    // With a magnet installed, a padded message replaces the first card, so
                    // onDismiss is not reachable in that state.
                    if (lockDto.magnetInstalled) {
                        composer.startReplaceGroup(-1650555545)
                        ShowMessage(
                            BinaryDataServiceImpl.invoke(2131821264, composer),
                            { m: Modifier, h: Dp, v: Float, _: Int -> m.padding(horizontal = h, vertical = v.dp) }(
                                Modifier.fillMaxWidth(1.0f),
                                (composer.consume(ThemeLocals.LocalInsets) as Dimensions).horizontalPadding, 0.0f, 2
                            ),
                            2131231162, null, null, composer, 0, 116
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1650202486)
                        // The first card's content is a remembered composable lambda that carries
                        // the enabled flag and onDismiss.
                        InfoCard(
                            BinaryDataServiceImpl.invoke(2131822522, composer),
                            BinaryDataServiceImpl.invoke(2131822521, composer),
                            cardsEnabled,
                            ComposableLambdaCalls.rememberComposableLambda(-1257780158, AbusInfoContent(cardsEnabled, onDismiss, 3), composer),
                            composer, 3072, 0
                        )
                        composer.endReplaceGroup()
                    }
                    RowSpacer(column, sectionSpacing, composer, 0)
                    UppercaseText(null, BinaryDataServiceImpl.invoke(2131821754, composer), null, false, composer, 0, 13)
                    RowSpacer(column, itemSpacing, composer, 0)
                    composer.startReplaceGroup(-1854324512)
                    // Users with an admin level get the second card, whose action is the callback
                    // stored in items.
                    if (lockDto.xlUser.level.isAdmin) {
                        InfoCard(
                            BinaryDataServiceImpl.invoke(2131822530, composer),
                            BinaryDataServiceImpl.invoke(2131821753, composer),
                            cardsEnabled,
                            ComposableLambdaCalls.rememberComposableLambda(326618708, AbusInfoContent(cardsEnabled, items as () -> Unit, 4), composer),
                            composer, 3072, 0
                        )
                    }
                    composer.endReplaceGroup()
                    RowSpacer(column, itemSpacing, composer, 0)
                    // The third card is also admin-only, and its action is the callback stored in
                    // extra.
                    if (lockDto.xlUser.level.isAdmin) {
                        InfoCard(
                            BinaryDataServiceImpl.invoke(2131821773, composer),
                            BinaryDataServiceImpl.invoke(2131821772, composer),
                            cardsEnabled,
                            ComposableLambdaCalls.rememberComposableLambda(-1675692621, AbusInfoContent(cardsEnabled, extra as () -> Unit, 5), composer),
                            composer, 3072, 0
                        )
                    }
                }
                return Unit
            }

            3 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Unlike the other branches, this one never asks about the scope. It skips when
                // bit 0 is clear, bit 4 is set and the composer allows skipping. Example: flags 16
                // gives 16, which skips; flags 17 gives 17, which forces a redraw.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val garageState = state as LanlaVelState
                    // Admins get a row bound to onAction. Everyone else gets a headline showing
                    // "******" that calls onDismiss.
                    if (garageState.lanlaVelDto.xlUser.level.isAdmin) {
                        composer.startReplaceGroup(1806757698)
                        ClickableRow(
                            BinaryDataServiceImpl.invoke(2131822456, composer), null, null, null, false,
                            0L, 0L, 0L, 0L, onAction, composer, 0, 510
                        )
                        PaddedBox(null, null, composer, 0, 3)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1806968064)
                        ClickableHeadline(
                            BinaryDataServiceImpl.invoke(2131824208, composer), "******", null, null, null, null,
                            null, false, onDismiss, composer, 48, 252
                        )
                        composer.endReplaceGroup()
                    }
                    val lightTimeTitle = BinaryDataServiceImpl.invoke(2131821225, composer)
                    val lanlaVel = garageState.lanlaVelDto
                    val displayLightTime = lanlaVel.displayLightTime
                    val connectedOrBridgeControlled = lanlaVel.isConnectedOrBridgeControlled
                    val loading = garageState.loading
                    // The light-time selector follows the lock rule: connected or
                    // bridge-controlled, and not loading.
                    val selectorEnabled = connectedOrBridgeControlled && !loading
                    composer.startReplaceGroup(5004770)
                    val context = extra as Context
                    val contextChanged = composer.changedInstance(context)
                    var resolverSlot = composer.rememberedValue()
                    // Same Context-keyed resolver as kind 0, built with a different integer.
                    if (contextChanged || resolverSlot == Composer.Empty) {
                        resolverSlot = StringResolver(context, 9)
                        composer.updateRememberedValue(resolverSlot)
                    }
                    val lightTimeText = resolverSlot as Function1<*, *>
                    composer.endReplaceGroup()
                    ValueSelector(
                        lightTimeTitle, null, items as List<*>, displayLightTime, null, lightTimeText, null,
                        selectorEnabled, onConfirm, composer, 0, 82
                    )
                    // Ticked only when the signal equals Active. The enabled rule is the same as
                    // the selector's.
                    val acousticActive = lanlaVel.acousticSignal == KeypadAcousticSignal.Active
                    val acousticLabel = BinaryDataServiceImpl.invoke(2131822480, composer)
                    val acousticEnabled = !loading && lanlaVel.isConnectedOrBridgeControlled
                    val acousticInfo = BinaryDataServiceImpl.invoke(2131821293, composer)
                    CheckboxWithInfoMessage(
                        acousticLabel, acousticActive, onChange as Function1<*, *>, acousticInfo, null,
                        acousticEnabled, null, composer, 0, 80
                    )
                }
                return Unit
            }

            // Kind 4 is long enough to live in its own method. It does its own skip check and
            // returns Unit.
            4 -> return accountForm(p1, p2, p3)

            5 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val changedParam = if ((flags and 6) == 0) {
                    flags or if (composer.changed(column)) 4 else 2
                } else flags
                if ((changedParam and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    RowSpacer(column, 0.0f, composer, 1)
                    val step = state as TutorialStep
                    // A non-null note is cast to Text.Resources before being resolved. A note of
                    // any other Text type would throw here.
                    val note = step.note()
                    composer.startReplaceGroup(-526783628)
                    if (note != null) {
                        ShowTitledMessage(
                            TextResolver.resolveString(note as Text.Resources, composer),
                            { m: Modifier, h: Dp, v: Float, _: Int -> m.padding(horizontal = h, vertical = v.dp) }(
                                Modifier, (composer.consume(ThemeLocals.LocalInsets) as Dimensions).horizontalPadding,
                                0.0f, 2
                            ),
                            0L, 0L, null, composer, 0
                        )
                    }
                    composer.endReplaceGroup()
                    // Only the outside and inside steps draw an input field. Other known steps
                    // draw nothing or, for CannotBeExtendedStep, two buttons.
                    val isOutsideStep = step == MeasureOutsideStep.INSTANCE
                    val tutorialState = items as CylinderTutorialState
                    if (isOutsideStep) {
                        composer.startReplaceGroup(849996985)
                        val outsideMeasurement = tutorialState.outsideMeasurement
                        val outsideLabel = BinaryDataServiceImpl.invoke(2131821419, composer)
                        val unitLabel = BinaryDataServiceImpl.invoke(2131821202, composer)
                        // A number keyboard is requested, but the text is still checked below,
                        // because a keyboard hint does not stop other characters from arriving.
                        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                        val outsideValue = tutorialState.outsideMeasurement
                        // The error shows only for non-blank text that is not all digits.
                        // Examples: "" gives no error, "120" gives no error, "12a" gives an error.
                        val outsideError = !outsideValue.isBlank() &&
                                (!TextUtils.isDigitsOnly(outsideValue) || outsideValue.isBlank())
                        // Input is reported through onConfirm and shown through MmSuffixFormatter.
                        val formatter = MmSuffixFormatter()
                        EditableField(
                            outsideMeasurement, outsideLabel, onConfirm, null, unitLabel, false, false, null,
                            null, outsideError, null, formatter, keyboardOptions, null, false, null, 0, composer,
                            0, 196608, 998376
                        )
                        composer.endReplaceGroup()
                    } else if (step == MeasureInsideStep.INSTANCE) {
                        composer.startReplaceGroup(851038492)
                        val insideMeasurement = tutorialState.insideMeasurement
                        val insideLabel = BinaryDataServiceImpl.invoke(2131821418, composer)
                        val unitLabel = BinaryDataServiceImpl.invoke(2131821202, composer)
                        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                        val insideValue = tutorialState.insideMeasurement
                        val insideError = !insideValue.isBlank() &&
                                (!TextUtils.isDigitsOnly(insideValue) || insideValue.isBlank())
                        val formatter = MmSuffixFormatter()
                        // The inside step mirrors the outside one but reports through onChange.
                        EditableField(
                            insideMeasurement, insideLabel, onChange as Function1<*, *>, null, unitLabel, false,
                            false, null, null, insideError, null, formatter, keyboardOptions, null, false, null,
                            0, composer, 0, 196608, 998376
                        )
                        composer.endReplaceGroup()
                    } else if (step != GeneralMeasurementStep.INSTANCE && step != CorrectLengthStep.INSTANCE &&
                        step !is ExtensionNecessaryStep && step != SelectCylinderTypeStep.INSTANCE &&
                        step !is NoMatchStep
                    ) {
                        // A step outside the listed objects and classes that is not
                        // CannotBeExtendedStep ends composition with an error. A new TutorialStep
                        // subtype must be added to this chain.
                        if (step !is CannotBeExtendedStep) {
                            throw CommonUtils.noWhenBranchError(-526770586, composer, false)
                        }
                        composer.startReplaceGroup(852446140)
                        // The button block is placed after the spacer that sits between the note
                        // and the buttons.
                        ColumnWeightSpacer(column, 0.0f, composer, 1)
                        // Gives the primary button horizontal padding from the theme insets.
                        val buttonPadding = { _: Int, h: Dp -> PaddingValues(horizontal = h) }(
                            2, (composer.consume(ThemeLocals.LocalInsets) as Dimensions).horizontalPadding
                        )
                        // The button is labelled with the text passed to the constructor and runs
                        // onAction.
                        TextButton(
                            extra as String, null, false, buttonPadding, 0L, 0L, 0L, 0L, onAction, composer,
                            0, 246
                        )
                        RowSpacer(column, 0.0f, composer, 1)
                        // The secondary inline button runs onDismiss.
                        InlineTextButton(
                            BinaryDataServiceImpl.invoke(2131820773, composer), null, false, 0L, 0L, 0L, 0L,
                            onDismiss, composer, 0, 126
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Steps that only show their note get an empty group, so each branch still
                        // opens and closes exactly one group.
                        composer.startReplaceGroup(852312902)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }

            6 -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val changedParam = if ((flags and 6) == 0) {
                    flags or if (composer.changed(column)) 4 else 2
                } else flags
                if ((changedParam and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    HeadlineWithSubtitle(
                        BinaryDataServiceImpl.invoke(2131822247, composer), null,
                        BinaryDataServiceImpl.invoke(2131820700, composer), null, null, null, 0, composer, 0, 122
                    )
                    // The scope bits are kept for the two half spacers in this branch.
                    val scopeChanged = changedParam and 0xe
                    ColumnHalfSpacer(column, composer, scopeChanged)
                    StyledText(
                        BinaryDataServiceImpl.invoke(2131822249, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, null, null, null, composer, 0, 0, 131070
                    )
                    RowSpacer(column, 0.0f, composer, 1)
                    val firstLabel = BinaryDataServiceImpl.invoke(2131821031, composer)
                    // The first field capitalises characters and moves on to the next field from
                    // the IME.
                    val keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters, imeAction = ImeAction.Next)
                    val firstPlaceholder = BinaryDataServiceImpl.invoke(2131821060, composer)
                    // Shown through DidFormatter.
                    val formatter = DidFormatter()
                    // The trailing icon is a remembered composable lambda that calls the callback
                    // stored in extra.
                    val trailingIcon = ComposableLambdaCalls.rememberComposableLambda(1141626802, BridgeDetailsSections(9, extra as () -> Unit), composer)
                    EditableField(
                        state as String, firstLabel, onConfirm, null, firstPlaceholder, false, false, null,
                        trailingIcon, false, null, formatter, keyboardOptions, null, false, null, 0, composer,
                        805306368, 0, 998888
                    )
                    val secondLabel = BinaryDataServiceImpl.invoke(2131821798, composer)
                    val secondPlaceholder = BinaryDataServiceImpl.invoke(2131821062, composer)
                    // The second field uses plain defaults and reports through onChange.
                    TextFieldWithDefaults(
                        items as String, secondLabel, onChange as Function1<*, *>, null, secondPlaceholder,
                        false, false, null, false, null, null, null, false, 0, null, composer, 0, 0, 65512
                    )
                    RowSpacer(column, 0.0f, composer, 1)
                    // Example: "AB" with "  " gives disabled, because isBlank is true for
                    // whitespace-only text; "AB" with "12" gives enabled.
                    TextButton(
                        BinaryDataServiceImpl.invoke(2131820656, composer), null,
                        !(state as String).isBlank() && !(items as String).isBlank(), null, 0L, 0L, 0L, 0L,
                        onAction, composer, 0, 250
                    )
                    ColumnHalfSpacer(column, composer, scopeChanged)
                    // The secondary text button runs onDismiss.
                    TextActionButton(
                        BinaryDataServiceImpl.invoke(2131820804, composer), null, false, null, 0L, 0L, 0L, 0L,
                        onDismiss, composer, 0, 254
                    )
                    RowSpacer(column, 0.0f, composer, 1)
                }
                return Unit
            }

            else -> {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val changedParam = if ((flags and 6) == 0) {
                    flags or if (composer.changed(column)) 4 else 2
                } else flags
                if ((changedParam and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    // The header box is full width, with content aligned to the top start unless a
                    // child overrides it.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(fillWidth)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Manual node emission as in kind 1: create or reuse, then set policy, locals,
                    // key hash and modifier. The headline and icon that follow become children of
                    // this box.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val boxScope = BoxScopeInstance
                    // The headline shows the subtitle passed to the constructor (state).
                    HeadlineWithSubtitle(
                        BinaryDataServiceImpl.invoke(2131821117, composer), null, state as String, null, null,
                        null, 0, composer, 0, 122
                    )
                    composer.startReplaceGroup(-2090942831)
                    val fingerprints = items as List<*>
                    val isEmpty = fingerprints.isEmpty()
                    val removeMode: androidx.compose.runtime.State<*> = extra as androidx.compose.runtime.MutableState<*>
                    // The icon is drawn only when there is at least one fingerprint, placed at the
                    // box's centre end.
                    if (!isEmpty) {
                        val alignedModifier = with(boxScope) { modifier.align(Alignment.CenterEnd) }
                        // Reading the MutableState here subscribes this composition to it, so
                        // changing removeMode re-runs this branch.
                        val visible = removeMode.value as Boolean
                        // Animates between the two values of the remove-mode flag. Its content is
                        // a remembered lambda that holds removeMode.
                        app.ui4.AnimatedContentCalls.AnimatedContent(
                            visible, alignedModifier, null, null, "remove icon", null,
                            ComposableLambdaCalls.rememberComposableLambda(-511638143, ScreenLambda(6, removeMode), composer),
                            composer, 1597440, 44
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the box node. The spacer, rows and buttons after it belong to the
                    // column.
                    composer.endNode()
                    ColumnHalfSpacer(column, composer, changedParam and 0xe)
                    composer.startReplaceGroup(-1141063461)
                    for (dto in fingerprints as List<FingerprintDto>) {
                        val name = dto.name
                        // Each row reads the same flag, so they all switch mode together.
                        val isRemoveMode = removeMode.value as Boolean
                        composer.startReplaceGroup(-1633490746)
                        val onItemClick = onConfirm
                        // Keyed on the callback and the dto, so every fingerprint keeps its own
                        // bound actions.
                        val itemChanged = composer.changed(onItemClick) or composer.changed(dto)
                        var itemSlot = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (itemChanged || itemSlot == empty) {
                            // Binds the row click to onConfirm with code 0. The remove action
                            // below binds onChange with code 1.
                            itemSlot = FingerprintCallbackAction(onItemClick, dto, 0)
                            composer.updateRememberedValue(itemSlot)
                        }
                        val onRowClick = itemSlot as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1633490746)
                        val onRemoveClick = onChange as Function1<*, *>
                        val removeChanged = composer.changed(onRemoveClick) or composer.changed(dto)
                        var removeSlot = composer.rememberedValue()
                        if (removeChanged || removeSlot == empty) {
                            removeSlot = FingerprintCallbackAction(onRemoveClick, dto, 1)
                            composer.updateRememberedValue(removeSlot)
                        }
                        val onRowRemoveClick = removeSlot as () -> Unit
                        composer.endReplaceGroup()
                        // Each row shows the fingerprint name and takes its click and remove
                        // actions. The remove-mode flag is passed last.
                        TutorialActionButton(0, composer, name, onRowClick, onRowRemoveClick, isRemoveMode)
                    }
                    composer.endReplaceGroup()
                    RowSpacer(column, 0.0f, composer, 1)
                    // The add button runs onAction.
                    TextActionButton(
                        BinaryDataServiceImpl.invoke(2131820658, composer), null, false, null, 0L, 0L, 0L, 0L,
                        onAction, composer, 0, 254
                    )
                    RowSpacer(column, 0.0f, composer, 1)
                    ColumnWeightSpacer(column, 0.0f, composer, 1)
                    // The closing button at the end of the section runs onDismiss.
                    TextButton(
                        BinaryDataServiceImpl.invoke(2131821036, composer), null, false, null, 0L, 0L, 0L, 0L,
                        onDismiss, composer, 0, 254
                    )
                }
                return Unit
            }
        }
    }
}
