@file:JvmName("SessionDataFlags")

package com.bravenex.ralsarix.screen.access.share

/*
 * The share flow's choices read as properties (FunctionReferenceAdapter); each throws, like the
 * getter it reads, while the step that fills it has not run yet.
 */
val ShareAccessSession.Data.isAllowAppUsage: Boolean get() = isAllowAppUsage()
val ShareAccessSession.Data.isUseLanlaVelCode: Boolean get() = isUseLanlaVelCode()
val ShareAccessSession.Data.isUseAccessories: Boolean get() = isUseAccessories()
val ShareAccessSession.Data.isUseFingerprint: Boolean get() = isUseFingerprint()
val ShareAccessSession.Data.isPermanentAccess: Boolean get() = isPermanentAccess()
val ShareAccessSession.Data.isAdminRightsGranted: Boolean get() = isAdminRightsGranted()
