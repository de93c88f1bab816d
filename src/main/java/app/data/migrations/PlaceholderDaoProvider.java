/*
 * Empty Room AutoMigrationSpec that overrides nothing and adds no migration steps of its own.
 */
package app.data.migrations;

import androidx.room.migration.AutoMigrationSpec;

public final class PlaceholderDaoProvider implements AutoMigrationSpec {
}
