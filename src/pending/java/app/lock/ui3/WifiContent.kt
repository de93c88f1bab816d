/*
 * Renders one piece of the wifi bridge UI from a fixed label text, an optional click callback and
 * an integer selector set at construction. Each call to the composable `invoke` casts its untyped
 * `value` argument to the type that selector expects, so a caller passing the wrong type (or null)
 * fails at runtime with a cast exception. The same `text` and `onClick` serve every branch, as a
 * row label, a headline subtitle or a button label. In the network-state branch, each state draws
 * the same column skeleton, ending in either an action button or a progress spinner. The `scope`
 * argument is never read.
 */
package app.lock.ui3

import com.bravenex.ralsarix.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.StatusScreenContent
import app.ui4.ColumnHalfSpacer
import components.FillSpacer
import app.ui4.HeadlineWithSubtitle
import components.LabeledSlotLayout
import app.ui4.RowSpacer
import components.ShowMessage
import components.StyledText
import components.TextButton
import components.TextButtonAction
import app.bridge.wifi.IdleState
import app.bridge.wifi.NetworkState
import app.bridge.wifi.NetworkStates
import app.bridge.wifi.SearchingState
import app.bridge.wifi.WifiError
import screen.ScreenIcons
import theme.LocalInsets
import widgets.TitledIconRow

/**
 * Wifi bridge content; [kind] selects which part is rendered:
 * 0 and 1 take a [Modifier], 2 takes a [NetworkState], anything else a [Boolean].
 */
class WifiContent(
    private val text: String,
    private val onClick: (() -> Unit)?,
    private val kind: Int,
) {

    /**
     * Same three values with the callback first; it only reorders arguments and delegates, so both
     * constructors give identical behaviour.
     */
    constructor(onClick: (() -> Unit)?, text: String, kind: Int) : this(text, onClick, kind)

    /**
     * Being an `operator` lets an instance be called like a function, e.g. `content(scope,
     * value)`, from inside a composition. The result is chosen only from `kind` and `value`, and
     * the same instance redraws differently as `value` changes.
     */
    @Composable
    operator fun invoke(scope: Any?, value: Any?) {
        when (kind) {
            0 -> {
                // Throws if `value` is null or not a `Modifier`, because the cast is unchecked
                // against `kind`.
                val modifier = value as Modifier
                // The row is clickable only when `onClick` is non-null, so a null callback leaves
                // it inert. `remember(onClick)` keeps one wrapper lambda across recompositions
                // until the callback changes. `PaddingValues(2.dp, medium)` means 2 dp
                // horizontally and the theme's medium inset vertically.
                LabeledSlotLayout(
                    { Text(text) },
                    modifier = modifier
                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                        .clickable(
                            enabled = onClick != null,
                            onClick = remember(onClick) { { onClick?.invoke() } },
                        ),
                    contentPadding = PaddingValues(2.dp, LocalInsets.current.medium),
                )
            }

            1 -> {
                val modifier = value as Modifier
                val title = stringResource(R.string.wifi_bridge_lock_open_theme)
                // Unlike kind 0, this branch requires a non-null `onClick`: the `!!` throws a
                // NullPointerException when it is null. `text` is shown inside the row body, not
                // as its title.
                TitledIconRow(
                    title = title,
                    primaryIcon = ScreenIcons.Primary,
                    secondaryIcon = ScreenIcons.Secondary,
                    modifier = modifier
                        .clickable(onClick = onClick!!)
                        .background(MaterialTheme.colorScheme.background, RectangleShape),
                ) {
                    // `text` becomes the body content here, while the title comes from a string
                    // resource.
                    StatusScreenContent(text = text)
                }
            }

            2 -> {
                val networkState = value as NetworkState
                // Object states are matched by equality and class states with `is`. A state
                // matching no branch draws nothing. Idle, Searching, NotFound and WifiError end
                // with a button that calls `onClick`. Connecting, Disconnecting and Checking end
                // with a spinner and offer no click target.
                when (networkState) {
                    IdleState -> {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            RowSpacer()
                            // In the Idle, Connecting, Searching, Disconnecting and NotFound
                            // branches the caller's `text` is the subtitle. WifiError and Checking
                            // use a fixed resource subtitle instead.
                            HeadlineWithSubtitle(stringResource(2131822175), subtitle = text)
                            ColumnHalfSpacer()
                            StyledText(stringResource(2131822205))
                            RowSpacer()
                            FillSpacer()
                            // `TextButton` receives the nullable `onClick` as is. What it does
                            // with null is decided inside that component.
                            TextButton(
                                text = stringResource(2131820824),
                                onClick = onClick,
                            )
                            RowSpacer()
                        }
                    }

                    NetworkStates.Connecting -> {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            RowSpacer()
                            HeadlineWithSubtitle(stringResource(2131822174), subtitle = text)
                            ColumnHalfSpacer()
                            StyledText(stringResource(2131821727))
                            // This 24 dp gap, used again after the tip, is wider than the default
                            // `RowSpacer()` and sets the tip message apart from the text around
                            // it.
                            RowSpacer(24.dp)
                            ShowMessage(
                                message = stringResource(R.string.wifi_bridge_tip),
                                modifier = Modifier.padding(horizontal = LocalInsets.current.medium),
                                icon = R.drawable.ic_info_outline
                            )
                            RowSpacer(24.dp)
                            FillSpacer()
                            // `align(CenterHorizontally)` overrides the column's `Alignment.Start`
                            // for this child only. The 40 dp spinner is centred while the text
                            // stays left-aligned.
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(40.dp)
                                    .align(Alignment.CenterHorizontally),
                            )
                            RowSpacer()
                        }
                    }

                    is SearchingState -> {
                        // Searching and NotFound share the same headline resource but differ in
                        // body text and button label, so the two states look alike at the top.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            RowSpacer()
                            HeadlineWithSubtitle(stringResource(2131820981), subtitle = text)
                            ColumnHalfSpacer()
                            StyledText(stringResource(2131822180))
                            RowSpacer()
                            FillSpacer()
                            TextButton(
                                text = stringResource(2131820838),
                                onClick = onClick,
                            )
                            RowSpacer()
                        }
                    }

                    NetworkStates.Disconnecting -> {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            RowSpacer()
                            HeadlineWithSubtitle(stringResource(2131822155), subtitle = text)
                            ColumnHalfSpacer()
                            StyledText(stringResource(2131822156))
                            RowSpacer(24.dp)
                            FillSpacer()
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(40.dp)
                                    .align(Alignment.CenterHorizontally),
                            )
                            RowSpacer()
                        }
                    }

                    NetworkStates.NotFound -> {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            RowSpacer()
                            HeadlineWithSubtitle(stringResource(2131820981), subtitle = text)
                            ColumnHalfSpacer()
                            StyledText(stringResource(2131822177))
                            RowSpacer()
                            FillSpacer()
                            TextButton(
                                text = stringResource(2131821036),
                                onClick = onClick,
                            )
                            RowSpacer()
                        }
                    }

                    is WifiError -> {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            RowSpacer()
                            // The error branch uses the state's own fields, `wlanStatus` and
                            // `ssid`, which only this branch reads.
                            HeadlineWithSubtitle(
                                stringResource(2131822157),
                                subtitle = stringResource(R.string.connection_state_id),
                            )
                            ColumnHalfSpacer()
                            // Every message is formatted with the network's ssid
                            val errorBodyRes = when (networkState.wlanStatus) {
                                "ok" -> R.string.wlan_status_ok
                                "wrong_psk" -> R.string.wlan_status_wrong_psk
                                "ssid_not_found" -> R.string.wlan_status_ssid_not_found
                                else -> R.string.rustnet_status
                            }
                            // Matching is exact string equality. For example, `"wrong_psk"`
                            // selects `wlan_status_wrong_psk`, while `"WRONG_PSK"`, an empty
                            // string or any unlisted status falls through to `rustnet_status`.
                            StyledText(stringResource(errorBodyRes, networkState.ssid))
                            RowSpacer()
                            FillSpacer()
                            TextButton(
                                text = stringResource(2131820863),
                                onClick = onClick,
                            )
                            RowSpacer()
                        }
                    }

                    NetworkStates.Checking -> {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            RowSpacer()
                            // Like WifiError, Checking shows the fixed `connection_state_id`
                            // subtitle rather than `text`.
                            HeadlineWithSubtitle(
                                stringResource(2131822163),
                                subtitle = stringResource(R.string.connection_state_id),
                            )
                            ColumnHalfSpacer()
                            StyledText(stringResource(2131822164))
                            RowSpacer(24.dp)
                            FillSpacer()
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(40.dp)
                                    .align(Alignment.CenterHorizontally),
                            )
                            RowSpacer()
                        }
                    }
                }
            }

            else -> {
                // Any `kind` other than 0, 1 or 2 lands here, including negative values, and
                // requires a non-null `Boolean`.
                val connected = value as Boolean
                if (connected) {
                    // When connected, the button is labelled with the caller's `text`.
                    TextButton(text = text, onClick = onClick)
                } else {
                    // When not connected, `text` is ignored and a fixed resource label is shown.
                    // Both outcomes forward the same nullable `onClick`.
                    TextButtonAction(stringResource(R.string.wifi_bridge_open_dialog), onClick = onClick)
                }
            }
        }
    }
}
