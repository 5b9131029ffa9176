/*
 * Builds MainActivity as the launcher does and checks which screen it starts for each value stored
 * under "auto" in the "DATA" preferences. launch is also used by SettingsTest to confirm that a
 * saved choice takes effect.
 */
package com.cyvevex.myperfectweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start: the launcher opens the screen saved under "auto" and finishes itself. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Builds MainActivity as the launcher does and returns the screen it opened. */
    static String launch() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Checked before reading the started screen, so a launcher that stays open fails here.
        assertTrue(main.isFinishing());
        return BmiScreensTest.started(main);
    }

    @Test
    public void opensTheSavedScreen() {
        // With nothing stored START opens, and the last route shows an unrecognised value does the
        // same.
        assertEquals(START.class.getName(), launch());
        String[][] routes = {
                {"English/Metric", "START"}, {"English/Imperial", "ENGIMP"},
                {"عربي/متري", "ARAMET"}, {"عربي/إمبراطوري", "ARAIMP"},
                {"Français/métrique", "FRAMET"}, {"Français/impériale", "FRAIMP"},
                {"unknown", "START"}};
        for (String[] route : routes) {
            // commit writes before launch builds the next MainActivity, which reads the value
            // while it is created.
            RuntimeEnvironment.getApplication().getSharedPreferences("DATA", Context.MODE_PRIVATE)
                    .edit().putString("auto", route[0]).commit();
            assertEquals(route[0], "com.cyvevex.myperfectweight." + route[1], launch());
        }
    }
}
