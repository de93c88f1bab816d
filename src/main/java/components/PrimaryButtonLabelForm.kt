package components

import androidx.compose.runtime.Composable

/** [PrimaryButton] in the form the geofence editor's update button calls it by name (label, enabled, onClick). */
@Composable
fun PrimaryButton(label: String, enabled: Boolean, onClick: () -> Unit) =
    PrimaryButton(text = label, enabled = enabled, onClick = onClick)
