/*
 * Maps backend records into stored entities. A keypad's numeric codes become enums, and a code
 * outside the known set gives null instead of failing. A collection entry's missing texts become
 * empty strings, while its missing photo path stays null.
 */
package com.bravenex.ralsarix.core.database.entity

import app.device.CollectionEntryBackend
import app.device.Keypad2
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Backend records as the sync stores them: the keypad's codes and the collection's text fields. */
@RunWith(RobolectricTestRunner::class)
class BackendEntityMappingTest {

    @Test
    fun keypadCodesBecomeEnumsAndUnknownCodesBecomeNull() {
        // The codes 1 and 3 give Quiet and Italian, and 30 passes through unchanged as the display
        // light time.
        val known = KeypadEntity.fromBackend(Keypad2("k-1", "KP01", 1, 30, 3, arrayListOf<Any>()))
        assertEquals(KeypadAcousticSignal.Quiet, known.acousticSignal)
        assertEquals(DisplayLanguage.Italian, known.language)
        assertEquals(30, known.displayLightTime)
        // Neither 9 nor 42 matches a known code, so both enum fields come out null while the
        // entity is still built.
        val unknown = KeypadEntity.fromBackend(Keypad2("k-2", "KP02", 9, 30, 42, arrayListOf<Any>()))
        assertNull(unknown.acousticSignal)
        assertNull(unknown.language)
    }

    @Test
    fun missingCollectionTextIsEmptyButAMissingPhotoStaysNull() {
        // Among the asserted text fields, only type and model are left null here; each is stored
        // as an empty string, not as null.
        val entity = CollectionEntity.fromBackend(
            CollectionEntryBackend("c-1", "Front door", null, "Maker", null, null, null, null, null, "12", null),
        )
        assertEquals(listOf("c-1", "Front door", "", "Maker", "", "12"),
            listOf(entity.id, entity.name, entity.type, entity.manufacturer, entity.model, entity.serviceNumber))
        assertNull(entity.photoPath)
    }
}
