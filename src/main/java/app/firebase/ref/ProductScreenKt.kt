/*
 * Provides the Compose screens for the app rating prompt and for editing a product collection,
 * plus a lookup from numeric session error codes to text. AppRatingDialog reads the rating view
 * model and hands its values and callbacks to the stateless AppRatingContent. ProductScreen
 * collects CollectionViewModel's UI state and keeps three remembered flags that decide which
 * dialogs or sheets appear. It passes the state and update callbacks to CollectionForm, and it
 * intercepts back presses on an existing collection with unsaved, savable changes. The delete and
 * photo actions only set local flags, so the matching dialog or sheet shows on the next
 * recomposition.
 */
@file:JvmName("ProductScreenKt")

package app.firebase.ref

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.backstack.AppRatingBody
import app.backstack.AppRatingToolbar
import app.backstack.AppRatingViewModel
import app.camera.ComposeActivityHelper
import app.collection2.CollectionFormContent
import app.collection2.CollectionIcon
import app.collection2.CollectionViewModel
import app.collection2.CollectionViewState
import app.collection2.ImageSourceIcon
import app.dialog.DialogButton
import app.ui.screens2.ConfirmDialog
import app.ui.screens2.ErrorDialog
import app.ui.screens2.ImageSourceSheet
import app.ui.screens2.LoadingDialog
import androidx.compose.ui.res.stringResource
import app.ui3.HandleBackPress
import app.ui4.HeadlineBlock
import app.ui4.PaddedBox
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun AppRatingDialog(appRatingViewModel: AppRatingViewModel) {
    // LaunchedEffect keyed on Unit runs once each time the dialog enters composition, so
    // onAppRatingShown is reported once per appearance rather than on every recomposition.
    LaunchedEffect(Unit) { appRatingViewModel.onAppRatingShown() }
    // The context is read here because LocalContext can only be read during composition; the rate
    // click lambda captures it for later.
    val context = LocalContext.current
    val ratingScreen = appRatingViewModel.ratingScreen
    AppRatingContent(
        ratingScreen.enabled,
        ratingScreen.firstName,
        appRatingViewModel::onAppRatingToolbarClicked,
        { appRatingViewModel.onAppRatingRateClicked(context) },
        appRatingViewModel::onAppRatingFeedbackClicked,
        appRatingViewModel::onAppRatingDoNotRemindClicked,
    )
}

/**
 * Stateless layout that puts the toolbar in the top bar and the body in the content slot.
 * AppRatingBody takes enabled after the feedback callback, so the argument order matters if either
 * signature changes.
 */
@Composable
fun AppRatingContent(
    enabled: Boolean,
    firstName: String,
    onAppRatingToolbarClicked: () -> Unit,
    onAppRatingRateClicked: () -> Unit,
    onAppRatingFeedbackClicked: () -> Unit,
    onAppRatingDoNotRemindClicked: () -> Unit,
) {
    HeadlineBlock(
        topBar = { AppRatingToolbar(onAppRatingToolbarClicked) },
        content = {
            AppRatingBody(
                firstName,
                onAppRatingRateClicked,
                onAppRatingFeedbackClicked,
                enabled,
                onAppRatingDoNotRemindClicked,
            )
        },
    )
}

@Composable
fun ProductScreen(collectionViewModel: CollectionViewModel, photoUtils: ComposeActivityHelper) {
    // Each uiState emission recomposes the screen. Main.immediate skips a re-dispatch when the
    // collector is already on the main thread.
    val state = collectionViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
    // These flags use remember, not rememberSaveable, so they survive recomposition but reset to
    // false whenever the screen leaves composition.
    var showConfirmDialog by remember { mutableStateOf(false) }
    var showDiscardDialog by remember { mutableStateOf(false) }
    var showImageSource by remember { mutableStateOf(false) }
    // The loading dialog is always composed; the isLoading flag decides whether it shows.
    LoadingDialog(state.value.isLoading, stringResource(2131821996), null)
    val error = state.value.errorMessage
    // The error dialog stays up for as long as the view model holds a non-null errorMessage;
    // dismissing it goes through onDissmissErrorDialog.
    if (error != null) {
        ErrorDialog(collectionViewModel::onDissmissErrorDialog, error)
    }
    if (showConfirmDialog) {
        ConfirmDialog(
            { showConfirmDialog = false },
            stringResource(2131820620),
            DialogButton(stringResource(2131821762)) {
                // The flag is cleared before deleting, so the dialog closes whatever
                // deleteCollection does.
                showConfirmDialog = false
                collectionViewModel.deleteCollection()
            },
            DialogButton(stringResource(2131820773)) { showConfirmDialog = false },
        )
    }
    // onDismissRequest does nothing, so tapping outside cannot close this dialog. The user must
    // either save with saveOrUpdateCollection(true) or discard.
    if (showDiscardDialog) {
        ConfirmDialog(
            text = stringResource(2131820691),
            title = stringResource(2131820690),
            confirmButton = DialogButton(stringResource(2131820865)) {
                showDiscardDialog = false
                collectionViewModel.saveOrUpdateCollection(true)
            },
            dismissButton = DialogButton(stringResource(2131820688)) {
                showDiscardDialog = false
                collectionViewModel.discardChanges()
            },
            onDismissRequest = {},
        )
    }
    // This scope is bound to the composition, so an image selection still running is cancelled if
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    if (showImageSource) {
        // The sheet offers two options and forwards the chosen one, with photoUtils, to the view
        // model.
        ImageSourceSheet(
            { showImageSource = false },
            stringResource(2131820619),
            listOf(2131821231, 2131821226),
            { ImageSourceIcon() },
            { option -> coroutineScope.launch { collectionViewModel.onImageSourceSelected(photoUtils, option) } },
        )
    }
    val collectionViewState = state.value
    val xLProduct: XLProduct? = collectionViewModel.selectedProduct.value
    // Field edits and saves go straight to the view model. The delete and photo clicks only set
    // the local flags.
    CollectionForm(
        collectionViewState,
        xLProduct,
        collectionViewModel::updateName,
        collectionViewModel::updateType,
        collectionViewModel::updateManufacturer,
        collectionViewModel::updateModel,
        collectionViewModel::updateSerial,
        collectionViewModel::updateServiceName,
        collectionViewModel::updateServiceStreet,
        collectionViewModel::updateServiceCity,
        collectionViewModel::updateServiceNumber,
        collectionViewModel::saveOrUpdateCollection,
        { showConfirmDialog = true },
        { showImageSource = true },
    )
    // Ask before leaving an existing collection with unsaved, savable changes
    val booleanValue = state.value.hasChanges() && !state.value.isNewCollection && state.value.isSavable()
    // The handler is enabled only when all three conditions hold. For example, a new collection
    // gives false, so back leaves without the discard prompt even if fields changed.
    HandleBackPress(booleanValue) { showDiscardDialog = true }
}

@Composable
fun CollectionForm(
    collectionViewState: CollectionViewState,
    product: XLProduct?,
    onNameChange: (String) -> Unit,
    onTypeChange: (String) -> Unit,
    onManufacturerChange: (String) -> Unit,
    onModelChange: (String) -> Unit,
    onSerialChange: (String) -> Unit,
    onServiceNameChange: (String) -> Unit,
    onServiceStreetChange: (String) -> Unit,
    onServiceCityChange: (String) -> Unit,
    onServiceNumberChange: (String) -> Unit,
    onSave: (Boolean) -> Unit,
    onDeleteClick: () -> Unit,
    onPhotoClick: () -> Unit,
) {
    val editedCollection = collectionViewState.editedCollection
    // photoPath is null when there is no edited collection.
    val photoPath = editedCollection?.photoPath
    val context = LocalContext.current
    val collection = collectionViewState.collection
    // The title comes from the saved collection, not the edited one, so typing a new name leaves
    // the title unchanged until the change is saved. With no collection, a fixed string resource
    // is used.
    val title = collection?.name ?: stringResource(2131820622)
    PaddedBox(
        title = title,
        subtitle = stringResource(2131822021),
        actions = { CollectionIcon() },
    ) {
        CollectionFormContent(
            onPhotoClick,
            collectionViewState,
            onSave,
            onDeleteClick,
            photoPath,
            context,
            product,
            editedCollection,
            collectionViewState.isNewCollection,
            onNameChange,
            onTypeChange,
            onManufacturerChange,
            onModelChange,
            onSerialChange,
            onServiceNameChange,
            onServiceStreetChange,
            onServiceCityChange,
            onServiceNumberChange,
        )
    }
}

/**
 * Maps the codes -21 through 0 to fixed English messages. For example, -13 gives "Session
 * Timeout", while 1 or -22 falls through to "unknown".
 */
fun errorMessage(code: Int): String =
    when (code) {
        -21 -> "Invalid API license"
        -20 -> "Session closed, insufficient memory"
        -19 -> "User connect break"
        -18 -> "UDP port bind failed"
        -17 -> "Max session"
        -16 -> "User listen break"
        -15 -> "Remote site buffer full"
        -14 -> "Session local close"
        -13 -> "Session Timeout"
        -12 -> "Session remote close"
        -11 -> "Invalid session handle"
        -10 -> "No relay server available"
        -9 -> "ID out of date"
        -8 -> "Invalid prefix"
        -7 -> "Failed to resolve name"
        -6 -> "Device not online"
        -5 -> "Invalid parameter"
        -4 -> "Invalid id"
        -3 -> "Time out"
        -2 -> "Already initialized"
        -1 -> "Not initialized"
        // 0 is the only success code; every other mapped code is negative.
        0 -> "Success"
        else -> "unknown"
    }
