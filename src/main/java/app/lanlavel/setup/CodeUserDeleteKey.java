/*
 * Holds one static Compose lambda, not tracked, with the same body as CodeUserActionKey under
 * another key.
 */
package app.lanlavel.setup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CodeUserDeleteKey {
    public static final ComposableLambdaImpl codeUserDeleteKey =
            new ComposableLambdaImpl(1079096708, false, app.fingerprint.HeadlineAnimatedTitleContentKt.getHeadlineAnimatedTitleContent());
}
