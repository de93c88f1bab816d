package app.graphql

import app.graphql.model.Listener

/**
 * Holds the updateWindowDrive result as one non-null field.
 */
data class UpdateWindowDriveData(
    val updateWindowDrive: UpdateWindowDriveArgs
) : Listener
