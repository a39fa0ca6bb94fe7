/*
 * Runs MainActivity through its full lifecycle under Robolectric and checks the shape of the line
 * it shows.
 */
package com.example

import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun theReadmeExampleRunsInAnActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        // The pattern takes any whole numbers and either boolean, so only the format is tested,
        // not particular values.
        assertTrue(content.text.matches(Regex("Volume \\d+ of \\d+, charging: (true|false)")))
    }
}
