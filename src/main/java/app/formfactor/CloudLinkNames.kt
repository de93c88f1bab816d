package app.formfactor

import app.bridge.wizard.CloudLinked

/** Whether the bridge was linked to the cloud in the wizard, that is, the user did not skip the link. */
internal val CloudLinked.isLinked: Boolean
    get() = !skipped
