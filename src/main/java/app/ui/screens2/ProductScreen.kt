/*
 * Shows one product's details on a screen. Content turns the navigator into a plain back callback
 * for the stateless Body, so Body can be shown without navigation. Body fills the AuthScreens
 * slots from two different products. `xlProduct` picks the icon in the bottom slot. `lockProduct`
 * supplies the heading, the nickname line and a close button in the content column. The file-level
 * JvmName sets the class name Java callers see for these top-level functions.
 */
@file:JvmName("ProductScreen")

package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import app.ui3.AuthScreens
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.ralsarix.R
import app.navigation.ScreenNavigator

/**
 * Keeps navigation out of Body: the only thing taken from the navigator is a lambda that pops the
 * back stack.
 */
@Composable
fun Content(
    xlProduct: XLProduct,
    lockProduct: XLProduct,
    navigator: ScreenNavigator
) {
    // Arguments are passed by name, so their order here differs from Body's parameter order
    // without any effect.
    Body(
        xlProduct = xlProduct,
        lockProduct = lockProduct,
        onBack = { navigator.popBackStack() }
    )
}

/**
 * Java callers see this as ProductScreenContent, not Body. Only `xlProduct` feeds the icon, and
 * only `lockProduct` feeds the texts.
 */
@Composable
@JvmName("ProductScreenContent")
fun Body(
    onBack: () -> Unit,
    xlProduct: XLProduct,
    lockProduct: XLProduct
) {
    AuthScreens(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .systemBarsPadding(),
        bottom = {
            Icon(
                painter = painterResource(iconForProduct(xlProduct)),
                contentDescription = null,
                modifier = Modifier
                    .padding(Sizes.l)
                    .size(Sizes.iconXl),
                tint = MaterialTheme.colorScheme.outlineVariant
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Sizes.m)
                    .padding(top = Sizes.m, bottom = Sizes.m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The headline shows the lock product's name, not `xlProduct`'s.
                Text(
                    text = lockProduct.name,
                    style = MaterialTheme.typography.headlineLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )
                SpacerVertical(Sizes.xs)
                // A null nickname falls back to the placeholder string resource. A present
                // nickname is upper-cased with the device's current locale, so "garage" becomes
                // "GARAGE", and casing rules can differ by locale.
                Text(
                    text = lockProduct.nickname?.toUpperCase(Locale.current)
                        ?: stringResource(R.string.product_placeholder),
                    style = MaterialTheme.typography.titleMedium,
                )
                SpacerVertical(Sizes.s)
                // Clicking calls `onBack`, which Content wires to `popBackStack`.
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.anchor(Anchor.TopEnd),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer
                    )
                ) {
                    // A null contentDescription gives the close icon no spoken label.
                    Icon(
                        painter = painterResource(R.drawable.mat_close_24),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimaryContainer
                    )
                }
            }
        }
    )
}
