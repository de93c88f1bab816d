/*
 * Picks the product picture for the lock screen from the screen state and the product, and draws
 * it bottom-centred in a box that fills the available space. The lock-found state has one table
 * and the shared not-found/idle state has another. Each table maps a lock product either to a
 * Lottie animation through SxSeriesAnimation or to a still drawable through SxSeriesImage.
 * Found-state animations play once, while the two animated entries of the other table loop.
 * Accessory and bridge products have no picture in either table and throw, so callers must pass
 * only lock products.
 */
package app.lock.ui5

import com.bravenex.ralsarix.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bravenex.xlockprotocol.dto.XLProduct
import com.airbnb.lottie.compose.LottieConstants

/**
 * Draws nothing of its own besides the box, so giving a new product a picture means adding a
 * branch to both tables below.
 */
@Composable
fun ProductIconContent(
    state: LockScreenState,
    product: XLProduct
) {
    // BottomCenter anchors pictures smaller than the box to its bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        when (state) {
            is LockFoundState -> {
                when (product) {
                    // Every animated product in the found state passes iterations = 1, so its
                    // animation runs a single time.
                    XLProduct.SmartX770A -> SxSeriesAnimation(
                        animationResId = R.raw.smartx_770a,
                        iterations = 1
                    )

                    XLProduct.SmartX8078 -> SxSeriesAnimation(
                        animationResId = R.raw.smartx_8078,
                        iterations = 1
                    )

                    XLProduct.SmartX6500A -> SxSeriesAnimation(
                        animationResId = R.raw.smartx_6500a,
                        iterations = 1
                    )

                    // The found state uses a dimmed drawable for SmartX7940, while the
                    // not-found/idle table uses its plain v3 drawable.
                    XLProduct.SmartX7940 -> SxSeriesImage(
                        imageResId = R.drawable.smartx_7940_dimmed_v3
                    )

                    // Both 6000A variants share one picture.
                    XLProduct.SmartX6000A,
                    XLProduct.SmartX6000AFP -> SxSeriesImage(
                        imageResId = R.drawable.smartx_6000a_dimmed
                    )

                    XLProduct.Cylinder -> SxSeriesImage(
                        imageResId = R.drawable.mobile_cylinder_dimmed
                    )

                    XLProduct.LanlaVel -> SxSeriesAnimation(
                        animationResId = R.raw.lanlavel,
                        iterations = 1
                    )

                    XLProduct.Cfa3100 -> SxSeriesAnimation(
                        animationResId = R.raw.cfa3100,
                        iterations = 1
                    )

                    XLProduct.Cfa4100 -> SxSeriesImage(
                        imageResId = R.drawable.cfa4100
                    )

                    XLProduct.Fca4100 -> SxSeriesImage(
                        imageResId = R.drawable.wintecto
                    )

                    XLProduct.Everox -> SxSeriesImage(
                        imageResId = R.drawable.everox
                    )

                    // Unknown falls back to the same animation as RalsaRix instead of failing, so
                    // a product that cannot be identified still gets a picture.
                    XLProduct.RalsaRix, XLProduct.Unknown -> {
                        SxSeriesAnimation(
                            animationResId = R.raw.spicelock,
                            iterations = 1
                        )
                    }

                    // Accessories throw a RuntimeException during composition instead of drawing
                    // anything, so this branch must never be reached for them.
                    XLProduct.SmartXRemote,
                    XLProduct.HandTransmitter,
                    XLProduct.FingerScanner,
                    XLProduct.Keypad -> {
                        throw RuntimeException("Accessories are not supported as lock")
                    }

                    XLProduct.Cfw4100,
                    XLProduct.Cfw3100 -> {
                        throw RuntimeException("Bridges are not supported as lock")
                    }

                }
            }

            is LockNotFoundState,
            IdleState -> {
                // Not-found and idle share one picture set. Only Cfa3100 and RalsaRix/Unknown
                // animate here, and they loop for as long as this state lasts.
                when (product) {
                    XLProduct.SmartX770A -> SxSeriesImage(
                        imageResId = R.drawable.smartx_770a_notfound_v3
                    )

                    XLProduct.SmartX8078 -> SxSeriesImage(
                        imageResId = R.drawable.smartx_8078_v3
                    )

                    // SmartX6500A and the two 6000A variants pass ContentScale.FillWidth and a
                    // third argument of 1f. Every other image here relies on the defaults of
                    // SxSeriesImage for those parameters.
                    XLProduct.SmartX6500A -> SxSeriesImage(
                        imageResId = R.drawable.smartx_6500a_notfound,
                        ContentScale.FillWidth,
                        1f
                    )

                    XLProduct.SmartX7940 -> SxSeriesImage(
                        imageResId = R.drawable.smartx_7940_v3
                    )

                    XLProduct.SmartX6000A,
                    XLProduct.SmartX6000AFP -> SxSeriesImage(
                        imageResId = R.drawable.smartx_6000a_v3,
                        ContentScale.FillWidth,
                        1f
                    )

                    XLProduct.Cylinder -> SxSeriesImage(
                        imageResId = R.drawable.mobile_cylinder_v3
                    )

                    // LanlaVel has no not-found picture and shows the placeholder drawable
                    // instead.
                    XLProduct.LanlaVel -> SxSeriesImage(
                        imageResId = R.drawable.no_icon
                    )

                    // IterateForever keeps the mirrored animation looping until the state changes
                    // and this branch leaves composition.
                    XLProduct.Cfa3100 -> SxSeriesAnimation(
                        animationResId = R.raw.cfa3100_mirror,
                        iterations = LottieConstants.IterateForever
                    )

                    XLProduct.Cfa4100 -> SxSeriesImage(
                        imageResId = R.drawable.cfa4100_v3
                    )

                    XLProduct.Fca4100 -> SxSeriesImage(
                        imageResId = R.drawable.wintecto_v3
                    )

                    XLProduct.Everox -> SxSeriesImage(
                        imageResId = R.drawable.everox_v3
                    )

                    XLProduct.RalsaRix, XLProduct.Unknown -> {
                        SxSeriesAnimation(
                            animationResId = R.raw.ralsarix_mirror,
                            iterations = LottieConstants.IterateForever
                        )
                    }

                    is XLProduct.Accessory -> {
                        // Here accessories and bridges are matched by type with is
                        // XLProduct.Accessory and is XLProduct.Bridge rather than listed by name,
                        // so any product of either kind throws.
                        throw RuntimeException("Accessories are not supported as lock")
                    }

                    is XLProduct.Bridge -> {
                        throw RuntimeException("Bridges are not supported as lock")
                    }
                }
            }
        }
    }
}
