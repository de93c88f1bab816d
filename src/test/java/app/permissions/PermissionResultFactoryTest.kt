/*
 * Feeds maps of permission to granted flag into PermissionResultFactory with a Robolectric
 * activity. All grants return the shared DefaultPermissionHelper instance; a denial names only the
 * denied permissions and is permanent unless the activity would show a rationale, which the test
 * turns on through the shadow package manager.
 */
package app.permissions

import android.Manifest
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionResultFactoryTest {
    private val camera = Manifest.permission.CAMERA
    private val location = Manifest.permission.ACCESS_FINE_LOCATION

    @Test
    fun grantedResultsAreGranted() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val result = PermissionResultFactory.buildPermissionResult(mapOf(camera to true, location to true), activity)
        // assertSame, because the factory has to return the singleton itself, not an equal object.
        assertSame(DefaultPermissionHelper.instance, result)
    }

    @Test
    fun denialWithoutRationaleIsPermanentAndWithRationaleMayBeAskedAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mapOf(camera to true, location to false)
        assertEquals(PermissionDeclinedPermanently(listOf(location)), PermissionResultFactory.buildPermissionResult(results, activity))

        // a rationale for any requested permission makes the denial temporary
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(camera, true)
        // The rationale was set for camera, the granted one, yet the denial of location still
        // turns temporary.
        assertEquals(PermissionDeclined(listOf(location)), PermissionResultFactory.buildPermissionResult(results, activity))
    }
}
