/*
 * Renders the accessory activation wizard as Compose UI, driven entirely by a PairingState held in
 * a view model. AccessoryActivateScreen collects that state and passes it to
 * AccessoryActivateContent, which fills a TutorialScaffold's graphic slot and content slot from
 * the same pairState, so both switch together in one recomposition. The content moves through four
 * views: a pairing prompt, a waiting spinner, a name field and a finish step. User actions go back
 * only through the onPair, onNameChange and onDone callbacks. The graphic and finish step select
 * resources per accessory product and throw RuntimeException for any product they do not handle.
 */
@file:JvmName("AccessoryComposablesKt")

package accessory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel
import app.navigation.PopExtras
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.xlockprotocol.dto.XLProduct
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import components.ActionSpacer
import components.AnnotatedBodyText
import app.ui4.BodyText
import components.FlexSpacer
import components.HeaderSpacer
import components.InputTextField
import app.ui4.PrimaryButton
import components.TutorialHeader
import kotlinx.coroutines.Dispatchers
import text.formatName
import ui.TutorialScaffold
import app.ui3.annotatedStringResource
import util.TextUtils2
import validation.HomeValidator

/**
 * Binds the view model to the stateless content: the view model's methods are passed as callbacks,
 * so AccessoryActivateContent never touches the view model itself.
 */
@Composable
fun AccessoryActivateScreen(
    model: AccessoryActivateViewModel,
) {
    // The collectAsState overload without an initial value needs liveState to be a StateFlow,
    // whose current value is the first page; Main.immediate runs the collection on the main thread
    // without re-posting when already there.
    val page by model.liveState.collectAsState(Dispatchers.Main.immediate)
    AccessoryActivateContent(
        page = page,
        onPair = model::startActivation,
        onNameChange = model::updateAccessoryName,
        // The finish step's button: back to the lock's details that the wizard started from.
        onDone = { model.appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false)) },
    )
}

/**
 * Stateless: every branch below is chosen from page alone, and every action leaves through a
 * callback.
 */
@Composable
fun AccessoryActivateContent(
    page: PairingState,
    onPair: () -> Unit,
    onNameChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    val accessoryProduct = page.accessoryXLProduct
    // The lock's product only matters to the graphic in the Pairing step, where an Everox lock
    // gets a still image instead of an animation.
    val lockProduct = page.lockDto.xlProduct
    val pairState = page.pairState
    TutorialScaffold(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .navigationBarsPadding(),
        graphic = {
            AccessoryTutorialGraphic(
                product = accessoryProduct,
                lockProduct = lockProduct,
                pairState = pairState,
            )
        },
        content = {
            when (pairState) {
                // The activation starts in the kind of product (ProductKind): its prompt to pair.
                ProductSelectionStep.Intro, is accessory.ProductKind -> {
                    // This is the only place onPair is wired to a button.
                    AccessoryPairingPrompt(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onPair = onPair,
                    )
                }
                // While pairing runs, only a spinner is shown; onTutorial is an empty lambda, so
                // the LaunchedEffect inside does nothing here.
                ProductSelectionStep.Pairing -> {
                    AccessoryDescription(
                        modifier = Modifier.fillMaxWidth(),
                        product = accessoryProduct,
                        onTutorial = {}
                    )
                }
                is ProductNamingState -> {
                    // pairState is smart-cast here, so its name seeds the field's first value.
                    AccessoryNameField(
                        modifier = Modifier.fillMaxWidth(),
                        product = accessoryProduct,
                        name = pairState.name,
                        onNameChange = onNameChange,
                    )
                }
                // Connected: the accessory is paired with the lock.
                ProductSelectionStep.Finished, is Connected -> {
                    // onDone comes from the screen, where it pops back to the DeviceDetails
                    // screen.
                    AccessoryFinishStep(
                        modifier = Modifier.fillMaxWidth(),
                        product = accessoryProduct,
                        onDone = onDone
                    )
                }
            }
        },
    )
}

/**
 * Static text plus one button; each tap calls onPair directly, so repeated taps each reach the
 * caller.
 */
@Composable
fun AccessoryPairingPrompt(
    modifier: Modifier,
    onPair: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        FlexSpacer()
        TutorialHeader(
            title = stringResource(2131822056),
            label = stringResource(2131820637),
        )
        HeaderSpacer()
        AnnotatedBodyText(annotatedStringResource(2131822057))
        ActionSpacer()
        PrimaryButton(
            text = stringResource(2131820838),
            onClick = onPair,
        )
        FlexSpacer()
    }
}

/**
 * Edits a local copy of the name and hands it to onNameChange only when the button is pressed;
 * typing alone never updates the view model.
 */
@Composable
fun AccessoryNameField(
    modifier: Modifier,
    product: XLProduct,
    name: String,
    onNameChange: (String) -> Unit,
) {
    // imePadding keeps the field and button above the on-screen keyboard when it opens.
    Column(modifier = modifier.imePadding()) {
        FlexSpacer()
        TutorialHeader(
            title = stringResource(2131821128),
            label = stringResource(2131820637),
        )
        HeaderSpacer()
        // HandTransmitter, SmartXRemote and any other product all get the same text; only
        // FingerScanner and Keypad differ.
        BodyText(
            when (product) {
                XLProduct.FingerScanner -> stringResource(2131822422)
                XLProduct.Keypad -> stringResource(2131822453)
                XLProduct.HandTransmitter, XLProduct.SmartXRemote -> stringResource(2131821184)
                else -> stringResource(2131821184)
            }
        )
        FlexSpacer()

        // remember has no key, so formatName(name) runs once; if pairState.name changes while this
        // stays composed, the field keeps the user's text.
        val nameField = remember { mutableStateOf(formatName(name)) }
        // Recomputed only when the text changes: the name must pass HomeValidator.isNameValid and
        // must not contain a bullet as TextUtils2.containsBullet checks.
        val validName = remember(nameField.value) {
            HomeValidator.isNameValid(nameField.value) && !TextUtils2.containsBullet(nameField.value)
        }

        // Each edit capitalises the first character, so typing "garage" stores "Garage"; an empty
        // input stays empty.
        InputTextField(
            value = nameField.value,
            label = stringResource(2131821412),
            onValueChange = {
                nameField.value = it.replaceFirstChar { char -> char.uppercase() }
            },
            isError = !validName,
            supportingText = if (TextUtils2.containsBullet(nameField.value)) {
                // The bullet-specific message takes priority; otherwise the general hint below is
                // shown, whether or not the name is valid.
                stringResource(2131821086)
            } else {
                stringResource(2131821087)
            },
        )
        FlexSpacer()
        ActionSpacer()
        // Disabled while the name is invalid; the submitted text is the already-capitalised field
        // value, not passed through formatName again.
        PrimaryButton(
            text = stringResource(2131820838),
            enabled = validName,
            onClick = { onNameChange(nameField.value) },
        )
        FlexSpacer()
    }
}

/**
 * LaunchedEffect keyed on product calls onTutorial once on entering composition and again only if
 * product changes.
 */
@Composable
fun AccessoryDescription(
    modifier: Modifier,
    product: XLProduct,
    onTutorial: () -> Unit,
) {
    LaunchedEffect(product) {
        onTutorial()
    }

    Column(modifier = modifier) {
        FlexSpacer()
        TutorialHeader(
            title = stringResource(2131820982),
            label = stringResource(2131820637),
        )
        HeaderSpacer()
        AnnotatedBodyText(annotatedStringResource(2131821727))
        ActionSpacer()
        // Indeterminate, fixed at 40dp and centred in the column.
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterHorizontally)
        )
        FlexSpacer()
    }
}

/**
 * Two paths: SmartXRemote swaps between two looping-free Lottie compositions on one animatable,
 * while the other products map the product and step to a TutorialGraphic.
 */
@Composable
fun AccessoryTutorialGraphic(
    product: XLProduct,
    lockProduct: XLProduct,
    pairState: ProductSelectionState,
) {
    if (product == XLProduct.SmartXRemote) {
        // Only the Pairing step uses the pairing animation; Intro, naming, Finished and any other
        // state use the default one.
        val isPairing = pairState == ProductSelectionStep.Pairing
        // Both compositions are requested on every composition, whatever the step; each reads as
        // null until loaded.
        val pairingComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131755055))
        val defaultComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131755054))
        val composition = if (isPairing) pairingComposition else defaultComposition
        // One animatable is shared across both compositions; progress is read through a lambda so
        // frame updates do not recompose this function.
        val animatable = rememberLottieAnimatable()
        LottieAnimation(
            composition = composition,
            progress = { animatable.progress },
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Keyed on both, so the animation restarts when the step changes and also when a
        // composition finishes loading and changes from null.
        LaunchedEffect(pairState, composition) {
            animatable.animate(composition)
        }
    } else {
        // For these three products, Intro and any other state show the intro animation, naming has
        // its own animation, and Finished shows a still image; for example, Keypad in the naming
        // step yields its naming animation, which is one of the three play-once IDs below.
        val graphic = when (product) {
            XLProduct.HandTransmitter -> when (pairState) {
                ProductSelectionStep.Intro -> TutorialGraphic.Lottie(2131755124, false)
                ProductSelectionStep.Pairing -> if (lockProduct is XLProduct.Everox) {
                    TutorialGraphic.Image(2131231006)
                } else {
                    TutorialGraphic.Lottie(2131755124, false)
                }
                is ProductNamingState -> TutorialGraphic.Lottie(2131755125, false)
                ProductSelectionStep.Finished -> TutorialGraphic.Image(2131231005)
                // Any other state (the kind the activation starts with) shows the intro animation.
                else -> TutorialGraphic.Lottie(2131755124, false)
            }
            XLProduct.FingerScanner -> when (pairState) {
                ProductSelectionStep.Intro -> TutorialGraphic.Lottie(2131755043, false)
                ProductSelectionStep.Pairing -> if (lockProduct is XLProduct.Everox) {
                    TutorialGraphic.Image(2131231011)
                } else {
                    TutorialGraphic.Lottie(2131755043, false)
                }
                is ProductNamingState -> TutorialGraphic.Lottie(2131755044, false)
                ProductSelectionStep.Finished -> TutorialGraphic.Image(2131231010)
                else -> TutorialGraphic.Lottie(2131755043, false)
            }
            XLProduct.Keypad -> when (pairState) {
                ProductSelectionStep.Intro -> TutorialGraphic.Lottie(2131755093, false)
                ProductSelectionStep.Pairing -> if (lockProduct is XLProduct.Everox) {
                    TutorialGraphic.Image(2131231008)
                } else {
                    TutorialGraphic.Lottie(2131755093, false)
                }
                is ProductNamingState -> TutorialGraphic.Lottie(2131755094, false)
                ProductSelectionStep.Finished -> TutorialGraphic.Image(2131231007)
                else -> TutorialGraphic.Lottie(2131755093, false)
            }
            else -> throw RuntimeException("Unhandled accessory type")
        }
        // Any TutorialGraphic kind other than Image or Lottie draws nothing.
        when (graphic) {
            is TutorialGraphic.Image -> {
                val resId = graphic.resId
                // The same drawable is both the model and the placeholder, so it shows straight
                // away while the image loads.
                AsyncImage(
                    model = resId,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = painterResource(resId),
                    contentScale = ContentScale.FillWidth,
                )
            }
            is TutorialGraphic.Lottie -> {
                val resId = graphic.resId
                // These three animations play once, all others loop
                val iterations = if (resId != 2131755125 && resId != 2131755044 && resId != 2131755094) {
                    LottieConstants.IterateForever
                } else {
                    1
                }
                // The composition is remembered per spec, so a new resId loads a new animation.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
                // Progress runs from 0 to 1 either once or endlessly, depending on iterations.
                val progress by animateLottieCompositionAsState(composition, iterations = iterations)
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
            else -> {}
        }
    }
}

/**
 * The title defaults to one shared text used by HandTransmitter and SmartXRemote; FingerScanner
 * and Keypad override it. descriptionRes is assigned exactly once per branch, and the throwing
 * else lets the compiler accept it as definitely assigned.
 */
@Composable
fun AccessoryFinishStep(
    modifier: Modifier,
    product: XLProduct,
    onDone: () -> Unit,
) {
    Column(modifier = modifier) {
        var titleRes = 2131821183
        val descriptionRes: Int
        when (product) {
            XLProduct.HandTransmitter -> {
                descriptionRes = 2131822393
            }
            XLProduct.FingerScanner -> {
                titleRes = 2131822400
                descriptionRes = 2131822401
            }
            XLProduct.Keypad -> {
                titleRes = 2131822451
                descriptionRes = 2131822452
            }
            XLProduct.SmartXRemote -> {
                descriptionRes = 2131822793
            }
            else -> throw RuntimeException("Unsupported type")
        }

        FlexSpacer()
        TutorialHeader(
            title = stringResource(titleRes),
            label = stringResource(2131820637),
        )
        FlexSpacer()
        AnnotatedBodyText(annotatedStringResource(descriptionRes))
        FlexSpacer()
        ActionSpacer()
        // This is the only action on the last step; onDone decides where navigation goes.
        PrimaryButton(
            text = stringResource(2131820838),
            onClick = onDone,
        )
        FlexSpacer()
    }
}
