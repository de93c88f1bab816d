package app.collection2

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The collection form in the caller's column: [CollectionDetailScreen] (photo, item and service
 * fields, save and delete buttons). [onSave] gets the state's isNewCollection flag (the detail
 * screen's save button hands it over through CallbackInvoker kind 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.CollectionFormContent(
    onPhotoClick: () -> Unit,
    uiState: CollectionViewState,
    onSave: (Boolean) -> Unit,
    onDeleteClick: () -> Unit,
    photoPath: String?,
    context: Context,
    product: XLProduct?,
    collection: CollectionEntity?,
    isCompact: Boolean,
    onNameChange: (String) -> Unit,
    onTypeChange: (String) -> Unit,
    onManufacturerChange: (String) -> Unit,
    onModelChange: (String) -> Unit,
    onSerialChange: (String) -> Unit,
    onServiceNameChange: (String) -> Unit,
    onServiceStreetChange: (String) -> Unit,
    onServiceCityChange: (String) -> Unit,
    onServiceNumberChange: (String) -> Unit,
) = CollectionDetailScreen(
    onPhotoClick, uiState, onSave as (CollectionFieldUpdate) -> Unit, onDeleteClick, photoPath, context, product,
    collection, isCompact, onNameChange, onTypeChange, onManufacturerChange, onModelChange, onSerialChange,
    onServiceNameChange, onServiceStreetChange, onServiceCityChange, onServiceNumberChange,
)(this)

/** The collection heading's icon. */
@Composable
fun CollectionIcon() = Icon(Icons.Filled.Collections, contentDescription = null)

/** The icon beside each option of the image source sheet. */
@Composable
fun ImageSourceIcon() = Icon(Icons.Filled.Image, contentDescription = null)
