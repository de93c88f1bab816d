package app.data.migrations;

import app.migration.MigrationHooks;

/**
 * Declares no members; everything it offers comes from MigrationHooks itself.
 */
public final class PlaceholderDaoProvider implements MigrationHooks {
}
