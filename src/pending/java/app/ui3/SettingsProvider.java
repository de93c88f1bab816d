// Library copy: Crashlytics' SettingsProvider interface (getSettings); compiles as it is, unused (README)
package app.ui3;

import app.ui.holder.TaggedHolder;

/**
 * Single-method source of the current settings holder.
 */
public interface SettingsProvider {
    TaggedHolder getSettings();
}
