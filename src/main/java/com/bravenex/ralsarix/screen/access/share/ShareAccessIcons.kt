package com.bravenex.ralsarix.screen.access.share

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

// The icons of the share summary's entries (ShareAccessContent) beside those of Ui.

/** The accessories entry: the accessories are synced over Bluetooth. */
val BluetoothSync: Painter
    @Composable get() = painterResource(R.drawable.ic_bluetooth_connected)

/** The app access entry: the same phone icon as the app access option (AppAccessSection). */
val RemoteIcon: Painter
    @Composable get() = Ui.phone()
