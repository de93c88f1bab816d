/*
 * Compose screens for a bridge-admin invitation. inviteScreen unpacks the name, e-mail and
 * auto-accept value from a BridgeAdminInvited destination, remembers a navigate-up action built
 * from the navigator and calls inviteContent. inviteContent remembers a toggle seeded from
 * auto-accept and draws everything inside surfaceFrame with the shared header lambda. helpContent
 * and labelWithArgs each fill a ColumnScope with spacers, a headline and text from string
 * resources. Each function skips its body when its flags and the composer allow it, and registers
 * a restart block with updateScope.
 */
package app.bridge.admin;

import androidx.compose.runtime.MutableState;

import app.auth.reset.NavigationAction;

import app.abus.ui.ScreenContent;

import app.lock.ui2.ComponentDispatcher;
import app.lock.ui2.SwitchComposeLambda;

import app.lock.ui3.MultiScreenComposeLambda;

import app.navigation.ScreenNavigator;

import app.screen.accessory.ScreenContentDispatcher;

import app.ui4.ButtonsKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.bravenex.ralsarix.navigation.Screen;

public abstract class InviteScreens {
    public static final void inviteScreen(Screen.BridgeAdminInvited screen, ScreenNavigator navigator, androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(-1071427081);
        // Bit 2 or bit 1 records whether screen changed, and bit 5 or bit 4 whether navigator
        // changed. Both are asked of the composer even if the caller already filled those slots.
        int dispFlags = (composer.changed(screen) ? 4 : 2) | flags | (composer.changed(navigator) ? 32 : 16);
        // 19 is 16+2+1 and 18 is 16+2. skipToGroupEnd() can only be reached when both slots hold their lower
        // value and bit 0 is clear.
        if ((dispFlags & 19) != 18 || !composer.getSkipping()) {
            composer.startReplaceGroup(5004770);
            // 112 masks the navigator slot. A value of exactly 32 forces a new NavigationAction,
            // and so does a slot equal to Composer.Empty.
            boolean invalidate = (dispFlags & 112) == 32;
            Object key$iv = composer.rememberedValue();
            if (invalidate || key$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // With flags 0 and a changed navigator, the slot holds 32, so a new action
                // replaces the remembered one; an unchanged navigator gives 16 and keeps it.
                NavigationAction action = new NavigationAction(navigator, 3);
                composer.updateRememberedValue(action);
                key$iv = action;
            }
            kotlin.jvm.functions.Function0 onNavigateUp = (kotlin.jvm.functions.Function0) key$iv;
            composer.endReplaceGroup();
            // Passing 0 makes inviteContent compare all four arguments itself.
            inviteContent(screen.getName(), screen.getEmail(), screen.getAutoAccept(), onNavigateUp, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Carries the caller's original flags for the rerun.
            ScreenContentDispatcher dispatcher = new ScreenContentDispatcher(flags, 13, screen, navigator);
            updateScope.updateScope(dispatcher);
        }
    }

    public static final void inviteContent(String name, String email, boolean autoAccept, kotlin.jvm.functions.Function0 onNavigateUp, androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(2097187982);
        int argFlags = flags;
        if ((flags & 6) == 0) {
            // A slot is filled only when the caller left it zero, with the higher bit for a
            // changed argument and the lower bit for an unchanged one.
            argFlags = (composer.changed(name) ? 4 : 2) | flags;
        }
        if ((flags & 48) == 0) {
            argFlags |= composer.changed(email) ? 32 : 16;
        }
        int stateKey = argFlags;
        if ((stateKey & 384) == 0) {
            stateKey |= composer.changed(autoAccept) ? 256 : 128;
        }
        int stateKey2 = stateKey;
        if ((stateKey2 & 3072) == 0) {
            stateKey2 |= composer.changedInstance(onNavigateUp) ? 2048 : 1024;
        }
        int condition = stateKey2;
        // 1171 is 1024+128+16+2+1 and 1170 drops bit 0. All four slots must hold their lower value
        // to reach skipToGroupEnd().
        if ((condition & 1171) != 1170 || !composer.getSkipping()) {
            composer.startReplaceGroup(1849434622);
            Object key$iv = composer.rememberedValue();
            // The state is created only while the slot equals Composer.Empty. A later autoAccept argument
            // therefore never resets the remembered toggle.
            if (key$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Boolean boolVal = autoAccept;
                // Under structural equality, setting the same Boolean again does not count as a
                // change.
                Object state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(boolVal, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(state);
                key$iv = state;
            }
            MutableState autoAcceptState = (MutableState) key$iv;
            composer.endReplaceGroup();
            // ScreenContent gets the remembered state, not autoAccept itself, so the toggle keeps
            // its value across recomposition.
            ButtonsKt.surfaceFrame(null, SingleComposableCache.headerLambda, 0.0F, 0.0F, false, false, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1300155518, true, new ScreenContent(name, email, onNavigateUp, autoAcceptState), composer, 54), composer, 100663344, 253);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // ComponentDispatcher is built from the original arguments and flags for a rerun.
            ComponentDispatcher dispatcher = new ComponentDispatcher(name, email, autoAccept, onNavigateUp, flags, 6);
            updateScope.updateScope(dispatcher);
        }
    }

    /**
     * Draws a fixed help layout in the given column from string resources, spacers and an
     * uppercase label, with no view-model input.
     */
    public static final void helpContent(androidx.compose.foundation.layout.ColumnScope scope, androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(-2036165953);
        int argFlags = flags;
        if ((flags & 6) == 0) {
            argFlags |= composer.changed(scope) ? 4 : 2;
        }
        // Only the scope slot is checked: with flags 0 and an unchanged scope the value is 2,
        // which allows the skip.
        if ((argFlags & 3) != 2 || !composer.getSkipping()) {
            // Bits 1 to 3 are the scope's slot, forwarded so ColumnHalfSpacer can reuse the change
            // result for the same scope.
            int columnFlags = argFlags & 14;
            ButtonsKt.RowSpacer(scope, 66, composer, 0);
            String titleText = StringResources_androidKt.stringResource(2131821967, composer, 0);
            // The subtitle uses the same string resource as labelWithArgs.
            String bodyText = StringResources_androidKt.stringResource(2131821858, composer, 0);
            ButtonsKt.HeadlineWithSubtitle(titleText, null, bodyText, null, null, null, 0, composer, 0, 122);
            ButtonsKt.ColumnHalfSpacer(scope, composer, columnFlags);
            String noteText1 = StringResources_androidKt.stringResource(2131824263, composer, 0);
            app.ui4.ComposableHelpers.StyledText(noteText1, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070);
            int rowSpacer = 48;
            ButtonsKt.RowSpacer(scope, rowSpacer, composer, 0);
            String buttonLabel = StringResources_androidKt.stringResource(2131821545, composer, 0);
            app.ui4.ExplicitComposerCalls.UppercaseText(null, buttonLabel, null, false, composer, 0, 13);
            ButtonsKt.ColumnHalfSpacer(scope, composer, columnFlags);
            String noteText2 = StringResources_androidKt.stringResource(2131822243, composer, 0);
            app.ui4.ComposableHelpers.StyledText(noteText2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070);
            components.SpacersKt.WeightSpacer(scope, 0.0F, composer, 1);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            MultiScreenComposeLambda dispatcher = new MultiScreenComposeLambda(scope, flags, 4);
            updateScope.updateScope(dispatcher);
        }
    }

    /**
     * Uses the same header as helpContent, but its body text formats the name and email into a
     * string resource.
     */
    public static final void labelWithArgs(androidx.compose.foundation.layout.ColumnScope scope, String name, String email, androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(1026168694);
        int argFlags = flags;
        if ((flags & 6) == 0) {
            argFlags |= composer.changed(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            argFlags |= composer.changed(name) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            argFlags |= composer.changed(email) ? 256 : 128;
        }
        // 147 is 128+16+2+1, and 146 drops bit 0. With flags 0, all three arguments must be
        // unchanged to allow the skip.
        if ((argFlags & 147) != 146 || !composer.getSkipping()) {
            int columnFlags = argFlags & 14;
            ButtonsKt.RowSpacer(scope, 66, composer, 0);
            String titleText = StringResources_androidKt.stringResource(2131822168, composer, 0);
            String bodyText = StringResources_androidKt.stringResource(2131821858, composer, 0);
            ButtonsKt.HeadlineWithSubtitle(titleText, null, bodyText, null, null, null, 0, composer, 0, 122);
            ButtonsKt.ColumnHalfSpacer(scope, composer, columnFlags);
            // A null name or email becomes an empty string, so the formatted label never shows the
            // word null.
            String safeName = name == null ? "" : name;
            String safeEmail = email == null ? "" : email;
            // Order matters: name fills the first format argument and email the second.
            Object[] formatArgs = new Object[]{safeName, safeEmail};
            String labelText = StringResources_androidKt.stringResource(2131822169, formatArgs, composer, 0);
            app.ui4.ComposableHelpers.StyledText(labelText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, composer, 0, 0, 131070);
            components.SpacersKt.WeightSpacer(scope, 0.0F, composer, 1);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block receives the original arguments and flags.
            SwitchComposeLambda dispatcher = new SwitchComposeLambda(scope, name, email, flags, 16);
            updateScope.updateScope(dispatcher);
        }
    }
}
