/*
 * Compose entry points for a magnet-mount prompt screen and a card button. showMagnetPrompt reads
 * the device name from the prompt's DTO and builds two callbacks from the navigator, remembering
 * them so they stay stable. It then hands the name and callbacks to showPromptContent, which calls
 * PromptCalls.promptContent. Each function follows Compose's restart-group pattern. It works out
 * which arguments changed, skips the body when none did, and registers a block that the runtime
 * calls to recompose it with the same arguments.
 */
package app.recalibrate;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.ComposableLambdaCalls;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import app.lock.ui.ScreenLambda;
import app.recalibrate.NavigatorCallback;
import app.navigation.ScreenNavigator;
import app.recalibrate.PromptCalls;
import app.screen.accessory.ScreenContentDispatcher;
import app.recalibrate.ScreenActionLambda;
import app.recalibrate.ElevatedCardContent;
import app.recalibrate.ContentLambda;
import app.ui4.ButtonsKt;

import com.bravenex.ralsarix.navigation.Screen;

public abstract class PromptComposables {
    /**
     * Reads prompt.getFca4100Dto().getName() on every run, so the prompt's DTO must not be null.
     */
    public static final void showMagnetPrompt(Screen.Fca4100MountMagnetPrompt prompt, ScreenNavigator navigator,
            androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(1854918671);
        // Each argument uses a 3-bit field in $dirty. Bit value 4 means the prompt changed and 2
        // means it is the same. For the navigator, 32 means changed and 16 means the same.
        int $dirty = ($composer.changed(prompt) ? 4 : 2) | $changed | ($composer.changed(navigator) ? 32 : 16);
        // Mask 19 covers the force bit (1) and the two "same" bits (2 and 16). The result is 18
        // only when both arguments are unchanged and no forced recomposition is pending, and the
        // body is then skipped.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String name = prompt.getFca4100Dto().getName();
            $composer.startReplaceGroup(-1633490746);
            // The prompt-and-navigator callback is rebuilt if either argument's "different" bit is
            // set (4 for prompt, 32 for navigator). Otherwise the remembered instance is reused.
            boolean invalid$iv = (($dirty & 14) == 4) | (($dirty & 112) == 32);
            Object it$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || it$iv == empty) {
                it$iv = new ScreenActionLambda(0, navigator, prompt);
                $composer.updateRememberedValue(it$iv);
            }
            Function0 onEnterCodeManually = (Function0) it$iv;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            // The second callback depends only on the navigator, so only its bit (32) forces a
            // rebuild.
            boolean invalid$iv2 = ($dirty & 112) == 32;
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new NavigatorCallback(navigator, 2);
                $composer.updateRememberedValue(it$iv2);
            }
            Function0 onPrivacyPolicy = (Function0) it$iv2;
            $composer.endReplaceGroup();
            // Passing 0 as $changed gives showPromptContent no change information, so it checks
            // every argument itself.
            showPromptContent(name, onEnterCodeManually, onPrivacyPolicy, $composer, 0);
        }
        // endRestartGroup returns null when nothing in this scope read observable state. No
        // recompose block is registered in that case.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentDispatcher($changed, 1, prompt, navigator));
        }
    }

    /**
     * Renders the prompt body from a product name and two callbacks, recomposing only when one of
     * them changes.
     */
    public static final void showPromptContent(String productName, Function0 onEnterCodeManually, Function0 onPrivacyPolicy,
            androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(1592010609);
        int $dirty;
        // A 0 in the caller's field for this argument means its state is unknown, so the composer
        // is asked. Otherwise the caller's bits are used as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(productName) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onEnterCodeManually) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onPrivacyPolicy) ? 256 : 128;
        }
        // Mask 147 is 1 + 2 + 16 + 128: the force bit plus one "same" bit for each of the three
        // arguments. 146 means all three are unchanged and nothing is forced.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Callbacks are compared with changedInstance, which checks identity. A new lambda
            // object on each call would therefore stop skipping.
            PromptCalls.promptContent(productName, onEnterCodeManually, onPrivacyPolicy, $composer);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenLambda(productName, onEnterCodeManually, onPrivacyPolicy, $changed, 4));
        }
    }

    /**
     * Draws a card button with a title resource, background colour, icon resource, optional
     * border, click handler and modifier. It forwards all of them to PromptCalls.cardButton.
     */
    public static final void showAlertDialog(int itemTitleResId, long backgroundColor, int iconResId, boolean showBorder,
            Function0 onClick, Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(1434902711);
        int $dirty = $changed | ($composer.changed(itemTitleResId) ? 4 : 2) | ($composer.changed(backgroundColor) ? 32 : 16)
                | ($composer.changed(iconResId) ? 256 : 128) | ($composer.changed(showBorder) ? 2048 : 1024)
                | ($composer.changedInstance(onClick) ? 16384 : 8192) | ($composer.changed(modifier) ? 131072 : 65536);
        // 74899 is the force bit plus the "same" bit of all six arguments
        // (1+2+16+128+1024+8192+65536). The body is skipped only when every argument is unchanged.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // When showBorder is false the button is drawn without a border.
            PromptCalls.cardButton(itemTitleResId, backgroundColor, iconResId, showBorder, onClick, modifier, $composer);
        }
        // The recompose block holds all six arguments and the original $changed, so a restart
        // redraws with the same inputs.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda(itemTitleResId, backgroundColor, iconResId, showBorder, onClick, modifier,
                    $changed));
        }
    }
}
