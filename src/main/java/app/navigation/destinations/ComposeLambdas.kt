/*
 * Supplies composable content blocks chosen by an integer kind, each called through the
 * three-argument function shape as (item, composer, changed flags) and always returning Unit. The
 * companion holds one shared instance per kind, so callers pass a fixed object instead of building
 * a new lambda each time. Kinds 0 to 2 and 4 draw a single text label. Kind 3 styles a snackbar by
 * its message type. Kind 5 and every other kind resolve a view model from the current store owner
 * before showing a dialog. Only kind 3 reads the first argument.
 */
package app.navigation.destinations

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.backstack.AppRatingViewModel
import app.firebase.ref.AppRatingDialog
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.SnackbarData as SnackbarEntry
import app.ui4.SnackbarCalls as Snackbars
import androidx.compose.material3.Snackbar
import app.ui.screens.BackendSyncViewModel
import ui.theme.ColorPalette
import app.ui3.SyncDifferencesDialog
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.SnackbarData as ToastMessage
import com.bravenex.ralsarix.manager.ToastType

/**
 * kind picks the branch in invoke and is never checked against the companion's values, so any
 * number other than 0 to 5 falls through to the rating dialog branch.
 */
class ComposeLambdas(
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p2 must be the running Composer and p3 a Number holding the change flags; any other type
     * throws ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when(kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The label is skipped when changed has the 0x10 bit set, has the 0x01 bit clear,
                // and the composer allows skipping. With changed 16 the test gives 16 and the
                // label is skipped; with 17 it gives 17 and the text is drawn again.
                if ((changed and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd() }
                else {
                    (@Composable { Text(stringResource(R.string.passkey_inappropriate_text_first_option)) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            // Shows the forgot PIN label; kind 4 draws the same string.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd() }
                else {
                    (@Composable { Text(stringResource(R.string.dialog_label_forgot_pin)) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            // Draws the same label as kind 0 but is kept as its own kind, so it has a separate
            // companion instance.
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd() }
                else {
                    (@Composable { Text(stringResource(R.string.passkey_inappropriate_text_first_option)) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            3 -> {
                val snackBarData = p1 as SnackbarEntry
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // If the caller has not said whether the snackbar data changed (bits 2 and 4 both
                // clear), the composer decides: 4 marks it changed and 2 marks it unchanged.
                // Starting from 16 with unchanged data, dirty becomes 18.
                if ((dirty and 6) == 0) dirty = dirty or if ((composer.changed(snackBarData))) 4 else 2
                // Skips only for unchanged data with no forced recompose. For example, 18 and 19
                // gives 18, so it skips; changed data gives 20, and 20 and 19 gives 16, so the
                // snackbar is drawn.
                if ((dirty and 19) == 18 && composer.skipping) { composer.skipToGroupEnd() }
                else {
                    val data = snackBarData.visuals
                    // Only a ToastMessage of type Warning gets the warning container and content
                    // colours; any other visuals, including plain Material ones, take the second
                    // branch.
                    if (data is ToastMessage && (data.type) == ToastType.Warning) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between warning and normal styling replaces the slot contents
                        // instead of reusing them. Each start must be matched by endReplaceGroup.
                        composer.startReplaceGroup(-978085402)
                        // dirty and 14 passes on only the snackbar data's change bits.
                        Snackbars.snackbar(
                            snackBarData,
                            null,
                            null,
                            ColorPalette.warningContainer,
                            ColorPalette.warningContent,
                            0L,
                            0L,
                            0L,
                            composer,
                            (dirty and 14),
                            462
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-977752679)
                        // Passes 0L in the slots where the warning branch passes its colours, and
                        // uses a different final flag value.
                        Snackbars.snackbar(
                            snackBarData,
                            null,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            composer,
                            (dirty and 14),
                            0x1fe
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd() }
                else {
                    (@Composable { Text(stringResource(R.string.dialog_label_forgot_pin)) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            // AppListContent (kind 5) shows the sync differences dialog for a
            // BackendSyncViewModel.
            5 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(1890788296)
                // If the composition provides no ViewModelStoreOwner, this fails fast with
                // IllegalStateException instead of building a view model with no owner.
                val owner = composer.run { var o: ViewModelStoreOwner? = null; (@Composable { o = LocalViewModelStoreOwner.current } as (Composer, Int) -> Unit)(this, 0); o }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Hilt's factory is used only when the owner is a navigation back stack entry;
                // otherwise the factory stays null and viewModel uses the owner's own default.
                val factory = composer.run { var f: ViewModelProvider.Factory? = null; (@Composable { f = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null } as (Composer, Int) -> Unit)(this, 0); f }
                composer.startReplaceableGroup(1729797275)
                // Owners without a default factory get CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else CreationExtras.Empty
                // The view model is scoped to owner, so recomposition gets back the same instance
                // for as long as that owner's store holds it.
                val viewModel = composer.run { var v: ViewModel? = null; (@Composable { v = viewModel(
                    BackendSyncViewModel::class.java, owner, null, factory, extras
                ) } as (Composer, Int) -> Unit)(this, 0); v }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                (@Composable { SyncDifferencesDialog(viewModel as BackendSyncViewModel) } as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> {
                // Reached by ScanContent (kind 6) and by any other unlisted kind. It resolves an
                // AppRatingViewModel the same way kind 5 does and shows the rating dialog.
                val composer = p2 as Composer
                composer.startReplaceableGroup(1890788296)
                val owner = composer.run { var o: ViewModelStoreOwner? = null; (@Composable { o = LocalViewModelStoreOwner.current } as (Composer, Int) -> Unit)(this, 0); o }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = composer.run { var f: ViewModelProvider.Factory? = null; (@Composable { f = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null } as (Composer, Int) -> Unit)(this, 0); f }
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else CreationExtras.Empty
                val viewModel = composer.run { var v: ViewModel? = null; (@Composable { v = viewModel(
                    AppRatingViewModel::class.java, owner, null, factory, extras
                ) } as (Composer, Int) -> Unit)(this, 0); v }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                (@Composable { AppRatingDialog(viewModel as AppRatingViewModel) } as (Composer, Int) -> Unit)(composer, 0)
            }
        }
        // Every branch draws in place, so the result is always Unit.
        return Unit
    }
    /**
     * Each kind has one shared instance, and the field name decides which branch a caller gets;
     * for example, SnackBarContent runs kind 3.
     */
    companion object {
        @JvmField val TextButtonFirstLabel: ComposeLambdas = ComposeLambdas(0)
        @JvmField val TextButtonSecondLabel: ComposeLambdas = ComposeLambdas(1)
        @JvmField val TextButtonThirdLabel: ComposeLambdas = ComposeLambdas(2)
        @JvmField val SnackBarContent: ComposeLambdas = ComposeLambdas(3)
        @JvmField val StartViewContent: ComposeLambdas = ComposeLambdas(4)
        @JvmField val AppListContent: ComposeLambdas = ComposeLambdas(5)
        @JvmField val ScanContent: ComposeLambdas = ComposeLambdas(6)
    }
}
