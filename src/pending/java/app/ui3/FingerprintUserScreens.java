package app.ui3;

import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel;

import actions.NoArgAction;
import actions.SingleArgAction;
import alarm.UpdateCallback;
import app.ui4.ButtonsKt;
import callbacks.UserCallbackRef;
import canvas.CanvasContext;
import composables.ComposableLambdas;
import destinations.UpdateStateLambda;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import drawing.TextShadow;
import fingerprint.FingerprintUiState;
import fingerprint.ScreenTheme;
import helpers.ExceptionHelpers;
import paint.FontFamilyHolder;
import paint.PaintBrush;
import references.NoArgMethodRef;
import search.SearchInputLambda;
import text.MergedTextStyle;
import text.ParagraphLayoutInput;
import text.ParagraphRenderer;
import androidx.compose.ui.text.SpanStyle;
import text.TextLayoutHolder;
import textstyle.TextIndentSetting;
import transform.CanvasTransform;

import kotlin.reflect.KFunction;

public abstract class FingerprintUserScreens {
    /**
     * Composable entry that binds the view model's handlers and passes them, with the collected
     * state and the current query, to UserListContent.
     */
    public static final void AddFingerprintUserScreen(AddFingerprintUserViewModel model, androidx.compose.runtime.n_2 composer, int $changed) {
        composer.b0(-847952791);

        // The body is skipped only when the low two bits of the combined flags equal 2 and the
        // composer allows skipping. Otherwise it runs in full.
        if ((((composer.j(model) ? 4 : 2) | $changed) & 3) == 2 && composer.C()) {
            composer.S();

        } else {
            FingerprintUiState value = (FingerprintUiState) androidx.compose.runtime.c_2.m(model.uiState, null, composer, 1).getValue();

            // The query is read from model.screen on each run, not from the collected state.
            String query = model.screen.query;

            // Each callback is remembered and recreated only when the model changes.
            composer.Z(5004770);
            boolean modelChanged = composer.j(model);
            Object newUserRef = composer.M();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            // A slot that still holds the empty marker also forces a new reference, so the first
            // run always creates one. The same check repeats for each handler.
            if (modelChanged || newUserRef == empty) {
                NoArgMethodRef ref = new NoArgMethodRef(0, model, AddFingerprintUserViewModel.class, "onNewUserClicked",
                        "onNewUserClicked()V", 0, 22);
                composer.k0(ref);
                newUserRef = ref;
            }
            KFunction newUserFunction = (KFunction) newUserRef;
            composer.q(false);
            NoArgAction onNewUser = (NoArgAction) newUserFunction;

            composer.Z(5004770);
            boolean modelChanged2 = composer.j(model);
            Object searchRef = composer.M();
            if (modelChanged2 || searchRef == empty) {
                UserCallbackRef ref = new UserCallbackRef(1, model, AddFingerprintUserViewModel.class, "onSearchInput",
                        "onSearchInput(Ljava/lang/String;)V", 0, 27);
                composer.k0(ref);
                searchRef = ref;
            }
            KFunction searchFunction = (KFunction) searchRef;
            composer.q(false);
            SingleArgAction onSearch = (SingleArgAction) searchFunction;

            composer.Z(5004770);
            boolean modelChanged3 = composer.j(model);
            Object userRef = composer.M();
            if (modelChanged3 || userRef == empty) {
                UserCallbackRef ref = new UserCallbackRef(1, model, AddFingerprintUserViewModel.class, "onUserClicked",
                        "onUserClicked(Lcom/bravenex/ralsarix/core/dto/user/LockAccessUserDto;)V", 0, 28);
                composer.k0(ref);
                userRef = ref;
            }
            KFunction userFunction = (KFunction) userRef;
            composer.q(false);

            UserListContent(value, query, onNewUser, onSearch, (SingleArgAction) userFunction, composer, 0);
        }

        // The restart callback is set only when a scope exists, and it keeps the caller's original
        // $changed value.
        androidx.compose.runtime.k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UpdateCallback(model, $changed, 22);
        }
    }

    public static final void UserListContent(FingerprintUiState uiState, String query, NoArgAction onNewUserClick, SingleArgAction onSearchInput, SingleArgAction onUserClicked, androidx.compose.runtime.n_2 composer, int $changed) {
        composer.b0(-1738889381);
        // Each parameter owns a bit pair: uiState 4/2, query 32/16, onNewUserClick 256/128 and
        // onUserClicked 16384/8192. onSearchInput gets none.
        int dirty = (composer.h(uiState) ? 4 : 2) | $changed | ((composer.h(query) ? 32 : 16));
        // These bits are computed here only when the caller left them zero.
        if (($changed & 0x180) == 0) {
            dirty |= composer.j(onNewUserClick) ? 256 : 128;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.j(onUserClicked) ? 16384 : 8192;
        }

        // 0x2093 keeps bit 1 and the low bit of each pair. 8338 is 0x2092, so skipping needs bit 1
        // clear and every tracked pair at its lower value.
        if ((dirty & 0x2093) == 8338 && composer.C()) {
            composer.S();
        } else {
            // The content lambda captures onNewUserClick, query, uiState and onUserClicked, but
            // not onSearchInput.
            ButtonsKt.surfaceFrame(null, ScreenTheme.spec, 0.0F, 0, false, false, false, null,
                    ComposableLambdas.rememberLambda(1140498251, new SearchInputLambda(onNewUserClick, query, uiState, onUserClicked, 9), composer),
                    composer, 100666416, 245);
        }

        androidx.compose.runtime.k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UpdateStateLambda(uiState, query, onNewUserClick, onSearchInput, onUserClicked, $changed);
        }
    }

    /**
     * Puts val1's raw bits in the high 32 bits and val2's in the low 32. The mask stops val2's
     * sign from filling the high half. Example: (1f, 0f) gives 0x3F80000000000000.
     */
    public static final long packFloats(float val1, float val2) {
        long result = Float.floatToRawIntBits(val1);
        result <<= 32;
        result |= Float.floatToRawIntBits(val2) & 0xffffffffL;
        return result;
    }

    /**
     * Draws the paragraph shifted by offset and clipped when it overflows. The canvas is always
     * restored afterwards.
     */
    public static void drawParagraphLayer(CanvasDrawScope scope, ParagraphLayoutInput params, long color, long offset) {
        SpanStyle spanStyle = params.layout.style.spanStyle;
        FontFamilyHolder fontFamilyResolver = spanStyle.fontFamilyHolder;
        TextIndentSetting indentation = spanStyle.indentSetting;
        TextShadow shadow = spanStyle.shadow;

        CanvasContext drawContext = scope.getDrawContext();
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            CanvasTransform transform = (CanvasTransform) drawContext.transform;
            // offset uses the packFloats layout, with x in the high half and y in the low half.
            transform.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
            boolean hasOverflow = params.hasVisualOverflow();

            TextLayoutHolder layout = params.layout;
            // Overflow value 3 turns clipping off. The size halves are read as ints, width high
            // and height low.
            if (hasOverflow && layout.overflow != 3) {
                long size = params.size;
                transform.clipRect(0.0F, 0.0F, (int) (size >> 32), (int) (size & 0xffffffffL), 1);
            }
            PaintBrush brush = layout.style.spanStyle.foreground.getBrush();

            // alpha is always NaN, so the brush branch always takes the foreground's own alpha.
            float alpha = Float.NaN;
            ParagraphRenderer renderer = params.renderer;
            MergedTextStyle style = layout.style;
            // 16L is the unspecified color: brush text is only drawn with its brush when no color is given.
            if (brush != null && color == 16L) {
                renderer.paintWithBrush(scope.getDrawContext().getCanvas(), brush,
                        Float.isNaN(Float.NaN) ? style.spanStyle.foreground.getAlpha() : alpha,
                        fontFamilyResolver, indentation, shadow);
            } else {
                // An explicit color wins. With color 16L the style's own color is used.
                renderer.paint(scope.getDrawContext().getCanvas(),
                        PackedColor.withAlpha(Float.NaN, color != 16L ? color : style.getColor()),
                        fontFamilyResolver, indentation, shadow);
            }
        } finally {
            // Runs even when painting throws, balancing save() and passing back the size read
            // before drawing.
            ExceptionHelpers.restoreCanvas(drawContext, previousSize);
        }
    }
}
