/*
 * Builds the battery confirmation screens for lock products by driving the Compose runtime
 * directly through its Composer, which is why internal APIs are opted into and invisible-member
 * errors are suppressed. LowBatteryScreen remembers a back action and a tutorial action from its
 * screen and navigator. It hands them, with the device name and battery product, to
 * ProductContent. ProductContent wraps a ProductBatteryContent lambda, which picks
 * DeviceConfirmation or LockConfirmation by product. Each function opens a restart group and folds
 * per-parameter change bits into a dirty mask to decide whether to skip. On exit it registers
 * itself to re-run with the force bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import animation.LottieRawSpec
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLProduct
import components.Components
import app.compose.ComposableLambdaCalls as ComposableLambdas
import layout.RowColumnLayouts
import app.navigation.ScreenNavigator
import app.productui.ProductResources
import app.lock.ui.FloatStateProvider
import text.TextResources
import ui.theme.ThemeLocals
import widgets.AccessoryOperationResult
import app.ui.screens2.LottieCompositionLoader
import app.ui.screens2.LottieView
import app.res.ComposerStrings as StringResources

/**
 * Groups the screens as plain static functions. Each takes the current Composer and a changed
 * bitmask as its last two parameters, and must be called inside an active composition with a
 * non-null composer.
 */
object LockProductScreens {

    /**
     * Reads the back dispatcher owner and builds two remembered actions, then draws ProductContent
     * for the screen's device name and battery product. The back action serves as the confirm
     * callback and BatteryTutorialAction as the tutorial callback.
     */
    @JvmStatic
    fun LowBatteryScreen(
        screen: Screen.LowBattery,
        navigator: ScreenNavigator,
        composer: Composer?,
        changed: Int
    ) {

        // The key identifies this group in the slot table. It must pair with endRestartGroup below
        // on every path, whether the body runs or skips.
        composer!!.startRestartGroup(1197352500)

        val currentComposer: Composer = composer
        var parameterChanged = changed
        // Each parameter has a three-bit slot: 4 or 32 marks it changed, 2 or 16 marks it
        // unchanged. Unlike ProductContent, the caller's bits are not consulted first, so both
        // parameters are compared on every call.
        parameterChanged = parameterChanged or (if (currentComposer.changed(screen)) 4 else 2)
        parameterChanged = parameterChanged or (if (currentComposer.changed(navigator)) 32 else 16)
        // 19 masks the force bit plus both unchanged bits. For example, with changed 0 and both
        // parameters the same, the mask gives 2 or 16 = 18, so the body is skipped if the composer
        // allows it; a force bit or any changed parameter breaks the match.
        if (parameterChanged and 19 != 18 || !currentComposer.skipping) {
            // Read through a composable lambda run in this composer, as the local has no public key.
            val localValue2 = (@androidx.compose.runtime.Composable { LocalOnBackPressedDispatcherOwner.current } as (Composer, Int) -> androidx.activity.OnBackPressedDispatcherOwner?)(currentComposer, 0)
            currentComposer.startReplaceableGroup(5004770)
            // The back action is rebuilt only when the dispatcher owner instance differs from last
            // time, or when nothing has been stored yet (Composer.Empty).
            val testFactoryResetNavigatorTimer = currentComposer.changedInstance(localValue2)
            var link: Any? = currentComposer.rememberedValue()
            if (testFactoryResetNavigatorTimer || link === Composer.Empty) {
                link = object : Function0<Unit> {
                    override fun invoke() {
                        // Confirm dispatches a back press through the dispatcher owner read during
                        // this composition.
                        localValue2!!.onBackPressedDispatcher.onBackPressed()
                    }
                }
                currentComposer.updateRememberedValue(link)
            }
            val kDelegate2 = link as Function0<Unit>
            currentComposer.endReplaceableGroup()
            currentComposer.startReplaceableGroup(-1633490746)
            // 14 isolates the screen's slot and 112 the navigator's; a result of 4 or 32 means
            // that parameter changed. The tutorial action is therefore recreated whenever either
            // input is new.
            val local3 = (parameterChanged and 14 == 4) || (parameterChanged and 112 == 32)
            var kDelegateRemember = currentComposer.rememberedValue()
            if (local3 || kDelegateRemember === Composer.Empty) {
                kDelegateRemember = BatteryTutorialAction(
                    screen,
                    navigator
                )
                currentComposer.updateRememberedValue(
                    kDelegateRemember
                )
            }
            val kDelegate3t = kDelegateRemember as Function0<Unit>
            currentComposer.endReplaceableGroup()
            // Passing 0 as changed leaves every slot blank, so ProductContent compares all four of
            // its arguments itself.
            ProductContent(
                screen.deviceName,
                screen.battery,
                kDelegate2,
                kDelegate3t,
                currentComposer,
                0
            )
        } else {
            currentComposer.skipToGroupEnd()
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the registered
        // lambda re-runs this function with bit 1 set, so that pass cannot skip.
        currentComposer.endRestartGroup()?.updateScope(object : Function2<Composer?, Int, Unit> {
            override operator fun invoke(composer: Composer?, i: Int) {
                LowBatteryScreen(screen, navigator, composer, updateChangedFlags(changed or 1))
            }
        })
    }

    /**
     * Hosts the battery screen inside ThemeLocals.Padded, passing a freshly built
     * ProductBatteryContent lambda that selects the layout by product.
     */
    @JvmStatic
    fun ProductContent(
        deviceName: String,
        product: XLProduct,
        onConfirmClicked: () -> Unit,
        onTutorialClicked: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        composer!!.startRestartGroup(2011986543)
        var dirty = changed
        // A slot is compared only when the caller left its bits at zero; a caller that already
        // knows the answer has it passed through as is.
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(deviceName)) 4 else 2) or changed
        }
        if (changed and 48 == 0) {
            dirty = (if (composer.changed(product)) 32 else 16) or dirty
        }
        if (changed and 384 == 0) {
            dirty = (if (composer.changedInstance(onConfirmClicked)) 256 else 128) or dirty
        }
        if (changed and 3072 == 0) {
            dirty = (if (composer.changedInstance(onTutorialClicked)) 2048 else 1024) or dirty
        }
        // 1171 covers the force bit and the four unchanged bits 2, 16, 128 and 1024. Their sum,
        // 1170, means nothing changed and nothing forces a run, which is the only case that may
        // skip.
        if (dirty and 1171 != 1170 || !composer.skipping) {
            // The content lambda is wrapped under a fixed key so the composer tracks and restarts
            // it as its own group.
            ThemeLocals.Padded(
                null,
                ComposableLambdas.composableLambda(
                    1748172419,
                    ProductBatteryContent(product, deviceName, onConfirmClicked, onTutorialClicked),
                    composer
                ),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(object : Function2<Composer?, Int, Unit> {
            override operator fun invoke(composer: Composer?, i: Int) {
                ProductContent(deviceName, product, onConfirmClicked, onTutorialClicked, composer, updateChangedFlags(changed or 1))
            }
        })
    }

    /**
     * Stacks a full-screen column for the products ProductBatteryContent routes here. It holds a
     * hold-button animation, a headline with the product name, an info text naming the device, a
     * tutorial button for some products, and a continue button.
     */
    @JvmStatic
    fun DeviceConfirmation(
        deviceName: String,
        product: XLProduct,
        onConfirmClicked: () -> Unit,
        onTutorialClicked: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        composer!!.startRestartGroup(1346832771)
        var dirty = changed
        // All four parameters are compared regardless of the incoming bits, using the same slot
        // layout as ProductContent.
        dirty = (if (composer.changed(deviceName)) 4 else 2) or dirty
        dirty = (if (composer.changed(product)) 32 else 16) or dirty
        dirty = (if (composer.changedInstance(onConfirmClicked)) 256 else 128) or dirty
        dirty = (if (composer.changedInstance(onTutorialClicked)) 2048 else 1024) or dirty
        if (dirty and 1171 != 1170 || !composer.skipping) {
            val modifier = Modifier.Companion
            val fillModifier = modifier.fillMaxSize(1.0f)
            val localColorScheme = LocalColorScheme
            // Fills the screen with the theme background and keeps content clear of the status and
            // navigation bars.
            val border = fillModifier
                .background(composer.consume(localColorScheme).background, RectangleShape)
                .statusBarsPadding()
                .navigationBarsPadding()
            // Children stack from the top and are centred horizontally.
            val columnMeasurePolicy = RowColumnLayouts.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0)

            // Column layout node: measure policy, composition locals, key hash and modifier
            val compositeKeyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(border)
            val factory = ComposeUiNode.Constructor
            // Opens the layout node that every following child emits into. It stays open until the
            // matching endNode at the end of this branch.
            composer.startReusableNode()
            // A new node is created on first insertion; on later passes the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied to the node only on insertion or when it differs from the
            // value remembered last time.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val columnScope = ColumnScopeInstance
            val localInsets = ThemeLocals.LocalInsets
            Components.ColumnSpacer(columnScope, composer.consume(localInsets).spacing, composer, 0)
            // Loads the animation from a raw resource; the animatable below is keyed on its
            // current value.
            val invoke = LottieCompositionLoader.rememberComposition(
                LottieRawSpec(R.raw.button_hold_continuous),
                composer
            )
            val key2 = AccessoryOperationResult.rememberLottieAnimatable(
                invoke.value, false, null, Int.MAX_VALUE, composer, 958
            )
            val rememberLottieComposition2 = invoke.value
            composer.startReplaceableGroup(5004770)
            // The progress provider is recreated only when the animatable instance changes, so the
            // LottieView gets the same lambda across recompositions.
            val key2Changed = composer.changed(key2)
            var progress = composer.rememberedValue()
            if (key2Changed || progress === Composer.Empty) {
                progress = FloatStateProvider(key2, 5)
                composer.updateRememberedValue(progress)
            }
            val progressProvider = progress as Function0<Float>
            composer.endReplaceableGroup()
            LottieView.show(
                rememberLottieComposition2,
                progressProvider,
                modifier.fillMaxWidth(1.0f).height(220.dp),
                false,
                false,
                false,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
                false,
                composer,
                384, 0, 131064
            )
            // The third argument is the product's display name, resolved from the resource id that
            // ProductResources returns for this product.
            Components.Headline(
                StringResources.getString(R.string.product_battery_efficiency_confirm_headline, composer),
                null,
                StringResources.getString(ProductResources.getProductNameRes(product), composer),
                null,
                null,
                null,
                0,
                composer,
                0,
                122
            )
            Components.ColumnHalfSpacer(columnScope, composer, 6)
            // Builds the info text as an AnnotatedString inside its own group, and rebuilds it on
            // every pass through this branch.
            composer.startReplaceableGroup(1506174874)
            val builder = AnnotatedString.Builder()
            builder.append(
                TextResources.formatString(R.string.product_battery_efficiency_confirm_info, arrayOf<Any>(deviceName), composer)
            )
            val buildAnnotatedString: AnnotatedString = builder.toAnnotatedString()
            composer.endReplaceableGroup()
            Components.AnnotatedText(
                buildAnnotatedString, null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null,
                composer, 0, 131070
            )

            // The conditional button sits in a replaceable group so that showing or hiding it does
            // not shift the slot positions of the spacers and the continue button that follow.
            composer.startReplaceableGroup(1506181724)
            // These products offer a tutorial button
            if (product == XLProduct.Fca4100 || product == XLProduct.LanlaVel || product == XLProduct.Cfa3100 || product == XLProduct.Cfa4100 || product == XLProduct.Cylinder || product == XLProduct.SmartX6000A
                || product == XLProduct.SmartX6000AFP || product == XLProduct.Everox
            ) {
                Components.ColumnSpacer(columnScope, 0.0f, composer, 1)
                val buttonModifier = modifier.padding(horizontal = composer.consume(localInsets).padding)
                val containerColor = composer.consume(localColorScheme).primaryContainer
                val contentColor = composer.consume(localColorScheme).primary
                // dirty shr 9 and 14 moves onTutorialClicked's bits (1024 or 2048) into the first
                // slot of ContentButton's second changed int, where that callback lands as the
                // eleventh argument. For example, 2048 shr 9 is 4, which means changed.
                Components.ContentButton(
                    ComposableLambdas.composableLambda(
                        1143510118,
                        BatteryTutorialLabel(
                            4,
                            product
                        ),
                        composer
                    ),
                    buttonModifier,
                    null,
                    ProductComposableSingletons.leadingContent,
                    ProductComposableSingletons.trailingContent,
                    null,
                    null,
                    containerColor,
                    contentColor,
                    null,
                    onTutorialClicked,
                    composer,
                    27654,
                    dirty shr 9 and 14,
                    612
                )
            }

            composer.endReplaceableGroup()
            Components.ColumnWeightSpacer(columnScope, 0.0f, composer, 1)
            // dirty shl 18 and 0xe000000 moves onConfirmClicked's bits (128 or 256) into slot
            // eight, the callback's position among TextButton's arguments. For example, 256 shl 18
            // is 0x4000000, which marks it changed.
            Components.TextButton(
                StringResources.getString(R.string.common_continue, composer), null, false, null,
                0L, 0L, 0L, 0L, onConfirmClicked, composer, dirty shl 18 and 0xe000000, 254
            )
            Components.ColumnSpacer(columnScope, 0.0f, composer, 1)

            // Closes the column node. It must match startReusableNode, or the composer's node
            // stack is left unbalanced.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        composer.endRestartGroup()?.updateScope(object : Function2<Composer?, Int, Unit> {
            override operator fun invoke(composer: Composer?, i: Int) {
                DeviceConfirmation(
                    deviceName,
                    product,
                    onConfirmClicked,
                    onTutorialClicked,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        })

    }

    /**
     * Uses the same column layout as DeviceConfirmation for the lock products routed here, with
     * the remote-lock animation, a styled info text and no tutorial button, so it takes only the
     * confirm callback.
     */
    @JvmStatic
    fun LockConfirmation(
        deviceName: String,
        product: XLProduct,
        onConfirmClicked: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        composer!!.startRestartGroup(40817278)
        var dirty = changed
        dirty = (if (composer.changed(deviceName)) 4 else 2) or dirty
        dirty = (if (composer.changed(product)) 32 else 16) or dirty
        dirty = (if (composer.changedInstance(onConfirmClicked)) 256 else 128) or dirty
        // 147 is the force bit plus the three unchanged bits 2, 16 and 128. With all three
        // arguments unchanged and no force, dirty and 147 equals 146 and the body may skip.
        if (dirty and 147 != 146 || !composer.skipping) {
            val modifier = Modifier.Companion
            val border = modifier.fillMaxSize(1.0f)
                .background(composer.consume(LocalColorScheme).background, RectangleShape)
                .statusBarsPadding()
                .navigationBarsPadding()
            val columnMeasurePolicy = RowColumnLayouts.columnMeasurePolicy(
                Arrangement.Top, Alignment.CenterHorizontally, composer, 0
            )

            // Column layout node: measure policy, composition locals, key hash and modifier
            val compositeKeyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(border)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val it = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, it)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val columnScope = ColumnScopeInstance

            Components.ColumnSpacer(columnScope, composer.consume(ThemeLocals.LocalInsets).spacing, composer, 0)
            val rememberLottieComposition2Companion =
                LottieCompositionLoader.rememberComposition(
                    LottieRawSpec(R.raw.remote_lock),
                    composer
                )
            val key2 =
                AccessoryOperationResult.rememberLottieAnimatable(
                    rememberLottieComposition2Companion.value, false, null, Int.MAX_VALUE, composer, 958
                )
            val invoke = rememberLottieComposition2Companion.value
            composer.startReplaceableGroup(5004770)
            val key2Changed = composer.changed(key2)
            var progress = composer.rememberedValue()
            if (key2Changed || progress === Composer.Empty) {
                progress = FloatStateProvider(key2, 4)
                composer.updateRememberedValue(progress)
            }
            val progressProvider = progress as Function0<Float>
            composer.endReplaceableGroup()
            LottieView.show(
                invoke,
                progressProvider,
                modifier.fillMaxWidth(1.0f).height(220.dp),
                false,
                false,
                false,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
                false,
                composer,
                384, 0, 131064
            )
            Components.Headline(
                StringResources.getString(R.string.product_lock_confirm_headline, composer),
                null,
                StringResources.getString(ProductResources.getProductNameRes(product), composer),
                null,
                null,
                null,
                0,
                composer,
                0,
                122
            )
            Components.ColumnHalfSpacer(columnScope, composer, 6)
            // The info text is formatted with the device name as its only argument and shown as
            // styled text, with no AnnotatedString built.
            Components.StyledText(
                StringResources.getFormattedString(
                    R.string.product_lock_confirm_info, arrayOf<Any>(deviceName), composer
                ),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                composer, 0, 0, 131070
            )
            Components.ColumnWeightSpacer(columnScope, 0.0f, composer, 1)
            // The flag shift matches DeviceConfirmation, since onConfirmClicked sits at the same
            // argument position of TextButton in both.
            Components.TextButton(
                StringResources.getString(R.string.common_continue, composer), null, false, null,
                0L, 0L, 0L, 0L, onConfirmClicked, composer, dirty shl 18 and 0xe000000, 254
            )
            Components.ColumnSpacer(columnScope, 0.0f, composer, 1)


            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // Re-registers with the force bit, so a restart always redraws this screen.
        composer.endRestartGroup()?.updateScope(object : Function2<Composer?, Int, Unit> {
            override operator fun invoke(composer: Composer?, i: Int) {
                LockConfirmation(
                    deviceName,
                    product,
                    onConfirmClicked,
                    composer, updateChangedFlags(changed or 1)
                )
            }
        })
    }
}
