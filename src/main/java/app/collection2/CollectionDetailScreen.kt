/*
 * Renders the detail form for one collection inside a caller's column: a tappable header picture,
 * five general fields, four service fields, and save and delete buttons. All data and callbacks
 * arrive through the constructor, and invoke reads them and draws; it holds no state of its own
 * beyond remembered values. A field's label gains " *" when the stored and edited entities in
 * uiState differ on that field, while the text in the field comes from collection. The save button
 * appears for new or changed collections, and the delete button appears only for existing ones.
 */
package app.collection2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.xlockprotocol.dto.XLProduct
import common.ImageHintText
import app.ui4.ColumnSpacer
import components.FormTextField
import components.PrimaryButton
import app.ui.components.SecondaryButton
import components.SectionHeader
import imaging.ImageTransformation

/**
 * Holds every value and callback the form needs. Each on...Change lambda receives the new text of
 * its own field, and onFieldEdit goes only to the save action, not to any field.
 */
class CollectionDetailScreen(
    val onClick: () -> Unit,
    val uiState: CollectionViewState,
    val onFieldEdit: (CollectionFieldUpdate) -> Unit,
    val onDelete: () -> Unit,
    val imageUrl: String?,
    val context: Context,
    val product: XLProduct?,
    val collection: CollectionEntity?,
    val isCompact: Boolean,
    val onNameChange: (String) -> Unit,
    val onTypeChange: (String) -> Unit,
    val onManufacturerChange: (String) -> Unit,
    val onModelChange: (String) -> Unit,
    val onSerialChange: (String) -> Unit,
    val onServiceNameChange: (String) -> Unit,
    val onServiceStreetChange: (String) -> Unit,
    val onServiceCityChange: (String) -> Unit,
    val onServiceNumberChange: (String) -> Unit
) {
    /**
     * Takes the caller's ColumnScope so the spacer and the centred button modifiers can use that
     * column's scope. The box, columns, header and buttons are emitted into the caller's column in
     * the order written.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The picture area has a fixed height of 285 dp, and a tap on the box calls onClick.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(285.dp)
                .clickable(onClick = onClick)
        ) {
            // Keyed on imageUrl, so the model is rebuilt only when that string changes. The result
            // is either a drawable resource id or a Uri, and Coil takes either as request data.
            val rememberedValue = remember(imageUrl) {
                if (imageUrl == null) {
                    // Bundled product picture when no image has been set
                    when (product) {
                        XLProduct.SmartX770A -> R.drawable.x_smartx770a
                        XLProduct.SmartX8078 -> R.drawable.x_smartx8078
                        XLProduct.SmartX6500A -> R.drawable.x_smartx770a
                        else -> R.drawable.x_smartx770a
                    }
                } else {
                    // Any non-null imageUrl is parsed as a Uri, so the bundled picture and the
                    // hint appear only for null.
                    Uri.parse(imageUrl)
                }
            }
            // Crops the picture to fill the full width and fades it in. ImageTransformation is
            // built with the constructor's context, while the request builder uses LocalContext,
            // and the transformation applies to bundled and stored pictures alike.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(rememberedValue)
                    .crossfade(true)
                    .transformations(ImageTransformation(context))
                    .build(),
                contentDescription = "Collection",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // Uses the same null test that chose the bundled picture, and the hint sits over its
            // bottom centre.
            if (imageUrl == null) {
                ImageHintText(
                    text = stringResource(R.string.x_no_product_image),
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
        columnScope.ColumnSpacer()
        // originalEntity is the stored snapshot and newEntity is the edited copy; the markers
        // below compare them field by field.
        val originalEntity = uiState.originalEntity
        val newEntity = uiState.newEntity
        Column {
            // A trailing " *" marks a field whose edited value differs from the stored one
            val nameMarker = if (originalEntity != null) {
                // A marker needs a stored entity, a differing value and hasChanges(). For example,
                // a stored name "A" and an edited name "B" give the label text plus " *". A null
                // originalEntity gives no markers at all.
                if (originalEntity.name != newEntity?.name && uiState.hasChanges()) {
                    " *"
                } else {
                    ""
                }
            } else {
                ""
            }
            // Shows collection's value, or an empty string when collection is null, and edits
            // leave through onNameChange. With isCompact the action key moves to the next field;
            // otherwise it offers Done.
            FormTextField(
                value = collection?.name ?: "",
                label = stringResource(R.string.x_name) + nameMarker,
                onValueChange = onNameChange,
                placeholder = stringResource(R.string.x_not_synched_value),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = if (isCompact) ImeAction.Next else ImeAction.Done
                )
            )
            val typeMarker =
                if (originalEntity != null && originalEntity.type != newEntity?.type && uiState.hasChanges()) " *" else ""
            // Follows the same pattern as the name field, except that the keyboard capitalises
            // each word.
            FormTextField(
                value = collection?.type ?: "",
                label = stringResource(R.string.x_typ) + typeMarker,
                onValueChange = onTypeChange,
                placeholder = stringResource(R.string.x_typ_value),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    autoCorrect = false,
                    imeAction = if (isCompact) ImeAction.Next else ImeAction.Done
                )
            )
            val manufacturerMarker =
                if (originalEntity != null && originalEntity.manufacturer != newEntity?.manufacturer && uiState.hasChanges()) " *" else ""
            FormTextField(
                value = collection?.manufacturer ?: "",
                label = stringResource(R.string.x_initial_manufacturer) + manufacturerMarker,
                onValueChange = onManufacturerChange,
                placeholder = stringResource(R.string.x_initial_manufacturer_value),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = if (isCompact) ImeAction.Next else ImeAction.Done
                )
            )
            val modelMarker =
                if (originalEntity != null && originalEntity.model != newEntity?.model && uiState.hasChanges()) " *" else ""
            FormTextField(
                value = collection?.model ?: "",
                label = stringResource(R.string.x_initial_model) + modelMarker,
                onValueChange = onModelChange,
                placeholder = stringResource(R.string.x_initial_model_value),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = if (isCompact) ImeAction.Next else ImeAction.Done
                )
            )
            val serialMarker =
                if (originalEntity != null && originalEntity.serial != newEntity?.serial && uiState.hasChanges()) " *" else ""
            FormTextField(
                value = collection?.serial ?: "",
                label = stringResource(R.string.x_serial_number) + serialMarker,
                onValueChange = onSerialChange,
                placeholder = stringResource(R.string.x_serial_number),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = if (isCompact) ImeAction.Next else ImeAction.Done
                )
            )
        }
        // Starts the service block 60 dp below the general fields. Its four fields use the same
        // value and marker pattern as the general fields.
        SectionHeader(
            modifier = Modifier.padding(top = 60.dp),
            text = stringResource(R.string.x_service_management)
        )
        Column(modifier = Modifier.padding(top = 12.dp)) {
            val serviceNameMarker =
                if (originalEntity != null && originalEntity.serviceName != newEntity?.serviceName && uiState.hasChanges()) " *" else ""
            FormTextField(
                value = collection?.serviceName ?: "",
                label = stringResource(R.string.x_name) + serviceNameMarker,
                onValueChange = onServiceNameChange,
                placeholder = stringResource(R.string.x_not_synched_value),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = if (isCompact) ImeAction.Next else ImeAction.Done
                )
            )
            val serviceStreetMarker =
                if (originalEntity != null && originalEntity.serviceStreet != newEntity?.serviceStreet && uiState.hasChanges()) " *" else ""
            FormTextField(
                value = collection?.serviceStreet ?: "",
                label = stringResource(R.string.x_street) + serviceStreetMarker,
                onValueChange = onServiceStreetChange,
                placeholder = stringResource(R.string.x_serviceStreet_value),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = if (isCompact) ImeAction.Next else ImeAction.Done
                )
            )
            val serviceCityMarker =
                if (originalEntity != null && originalEntity.serviceCity != newEntity?.serviceCity && uiState.hasChanges()) " *" else ""
            FormTextField(
                value = collection?.serviceCity ?: "",
                label = stringResource(R.string.x_service_city) + serviceCityMarker,
                onValueChange = onServiceCityChange,
                placeholder = stringResource(R.string.x_city_value),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = if (isCompact) ImeAction.Next else ImeAction.Done
                )
            )
            val serviceNumberMarker =
                if (originalEntity != null && originalEntity.serviceNumber != newEntity?.serviceNumber && uiState.hasChanges()) " *" else ""
            // The last field always offers Done, whatever isCompact is, because no field follows
            // it.
            FormTextField(
                value = collection?.serviceNumber ?: "",
                label = stringResource(R.string.x_service_number) + serviceNumberMarker,
                onValueChange = onServiceNumberChange,
                placeholder = stringResource(R.string.x_serial_number),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = ImeAction.Done
                )
            )
        }
        // The button is shown for any new collection but is enabled only when isSavable() and
        // hasChanges() both hold. So a new collection with no edits yet shows a disabled button.
        val hasChanges = uiState.hasChanges()
        val isNewCollection = uiState.isNewCollection
        if (hasChanges || isNewCollection) {
            // align with a horizontal Alignment exists only inside a ColumnScope, so the modifier
            // is built within with(columnScope).
            val saveModifier = with(columnScope) {
                Modifier
                    .padding(top = 30.dp)
                    .align(Alignment.CenterHorizontally)
            }
            // A new collection gets the x_save label, and an existing one gets x_save_collection.
            val saveText = stringResource(
                if (isNewCollection) {
                    R.string.x_save
                } else {
                    R.string.x_save_collection
                }
            )
            val enabled = uiState.isSavable() && uiState.hasChanges()
            // Remembered on onFieldEdit and uiState, so a new CallbackInvoker is made only when
            // one of them changes. The cast lets it be passed as a plain click handler.
            val onSave: () -> Unit = remember(onFieldEdit, uiState) {
                @Suppress("UNCHECKED_CAST")
                (CallbackInvoker(0, onFieldEdit, uiState) as () -> Unit)
            }
            PrimaryButton(
                text = saveText,
                modifier = saveModifier,
                enabled = enabled,
                onClick = onSave
            )
        }
        // The button is hidden while isNewCollection holds, so only a stored collection can be
        // deleted. The button calls onDelete directly.
        if (!isNewCollection) {
            val deleteModifier = with(columnScope) {
                Modifier
                    .padding(top = 30.dp)
                    .align(Alignment.CenterHorizontally)
            }
            SecondaryButton(
                text = stringResource(R.string.x_delete),
                modifier = deleteModifier,
                onClick = onDelete
            )
        }
    }
}
