/*
 * Each function returns a Painter and must run during composition. The app's drawables load
 * through painterResource and the material vectors through rememberVectorPainter. The yes/no
 * access sections use fingerprint for their yes option and lock for no.
 */
package com.bravenex.ralsarix.screen.access.share

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/**
 * The icons of the share-access options: the app's own drawables where it has one, else the
 * closest core material icon.
 */
object Ui {
    @Composable fun keypad(): Painter = painterResource(R.drawable.ic_keypad_grey)
    @Composable fun fingerprint(): Painter = painterResource(R.drawable.ic_biometric_fingerprint_grey)
    @Composable fun clock(): Painter = painterResource(R.drawable.ic_time_time)
    @Composable fun lock(): Painter = painterResource(R.drawable.ic_lock)
    @Composable fun remote(): Painter = painterResource(R.drawable.ic_smartx_remote)
    /**
     * From here on the icons are core material vectors: admin is drawn as Settings, globe as Place
     * and phoneOff as Clear.
     */
    @Composable fun admin(): Painter = rememberVectorPainter(Icons.Filled.Settings)
    @Composable fun globe(): Painter = rememberVectorPainter(Icons.Filled.Place)
    @Composable fun person(): Painter = rememberVectorPainter(Icons.Filled.Person)
    @Composable fun phone(): Painter = rememberVectorPainter(Icons.Filled.Call)
    @Composable fun phoneOff(): Painter = rememberVectorPainter(Icons.Filled.Clear)
}
