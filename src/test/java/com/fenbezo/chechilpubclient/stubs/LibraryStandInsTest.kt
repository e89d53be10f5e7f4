/*
 * Checks the date mask of CustomDateEditText under Robolectric by appending digits one at a time
 * and reading the shown text, the masked and unmasked values and each completeness flag passed to
 * onDateChanged. Koin is stopped after each test so the next application start can begin it again.
 */
package com.fenbezo.chechilpubclient.stubs

import androidx.test.core.app.ApplicationProvider
import com.fenbezo.chechilpubclient.custom_view.CustomDateEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryStandInsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun dateOfBirthFieldMasksTypedDigits() {
        val field = CustomDateEditText(ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build())
        val reports = mutableListOf<Boolean>()
        // Every report is kept, so the assertions can read the flag from the latest keystroke.
        field.onDateChanged = { reports += it }

        "1203".forEach { field.append(it.toString()) }
        // After four digits the mask has put in one slash, and the latest report is false because
        // the date is not yet complete.
        assertEquals("12/03", field.text.toString())
        assertEquals(false, reports.last())

        "1990".forEach { field.append(it.toString()) }
        assertEquals("12/03/1990", field.text.toString())
        assertEquals("12/03/1990", field.maskedDate)
        // The unmasked value is the bare digits in the order they were typed, and the final report
        // is true once all eight digits are in.
        assertEquals("12031990", field.unMaskedDate)
        assertEquals(true, reports.last())
    }
}
