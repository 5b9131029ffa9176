/*
 * Drives the SET screen: a choice button shows its label, the checkbox sets the hide flag, and con
 * writes both to "DATA", starts MainActivity and finishes. Reopening SET checks that the stored
 * state is read back, and MainActivityTest.launch checks that the launcher follows the stored
 * choice.
 */
package com.cyvevex.myperfectweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.cyvevex.myperfectweight.BmiScreensTest.text;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: the choice, the hide flag, confirming through MainActivity, and the stored state. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void confirmStoresTheChoiceAndOpensIt() {
        Activity set = BmiScreensTest.open(SET.class);
        set.findViewById(R.id.fraimp).performClick();
        assertEquals("Français/impériale", text(set, R.id.open));
        set.findViewById(R.id.checkBox).performClick();
        set.findViewById(R.id.con).performClick();

        SharedPreferences data = set.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        assertEquals("Français/impériale", data.getString("auto", null));
        assertTrue(data.getBoolean("hide", false));
        // Colours are stored as the string form of the int: the chosen button green and, as engmet
        // shows, an unchosen one red.
        assertEquals(String.valueOf(Color.GREEN), data.getString("fraimp", null));
        assertEquals(String.valueOf(Color.RED), data.getString("engmet", null));
        // con goes through the launcher rather than straight to the chosen screen.
        assertEquals(MainActivity.class.getName(), BmiScreensTest.started(set));
        assertTrue(set.isFinishing());
        assertEquals(FRAIMP.class.getName(), MainActivityTest.launch());

        Activity again = BmiScreensTest.open(SET.class);
        // A fresh SET reads back the button colours, the checkbox and both labels; with a French
        // choice textView shows the French label.
        assertEquals(Color.GREEN, ((Button) again.findViewById(R.id.fraimp)).getCurrentTextColor());
        assertEquals(Color.RED, ((Button) again.findViewById(R.id.engmet)).getCurrentTextColor());
        assertTrue(((CheckBox) again.findViewById(R.id.checkBox)).isChecked());
        assertEquals("Français/impériale", text(again, R.id.open));
        assertEquals("Auto ouvert à:", text(again, R.id.textView));
    }

    /**
     * For an Arabic choice the two views swap roles, open holding the label and textView the
     * choice, both on click and after reopening.
     */
    @Test
    public void anArabicChoiceSwapsLabelAndChoice() {
        Activity set = BmiScreensTest.open(SET.class);
        set.findViewById(R.id.araimp).performClick();
        assertEquals("الفتح التلقائي إلى:", text(set, R.id.open));
        assertEquals("عربي/إمبراطوري", text(set, R.id.textView));
        set.findViewById(R.id.con).performClick();

        Activity again = BmiScreensTest.open(SET.class);
        assertEquals("الفتح التلقائي إلى:", text(again, R.id.open));
        assertEquals("عربي/إمبراطوري", text(again, R.id.textView));
    }

    @Test
    public void confirmingOnlyTheHideBoxKeepsTheChoice() {
        Activity set = BmiScreensTest.open(SET.class);
        set.findViewById(R.id.aramet).performClick();
        // Stores the Arabic metric choice that the second confirm must keep.
        set.findViewById(R.id.con).performClick();

        Activity again = BmiScreensTest.open(SET.class);
        again.findViewById(R.id.checkBox).performClick();
        // This confirm comes after only the checkbox click, yet auto keeps the earlier choice and
        // the launcher still opens ARAMET.
        again.findViewById(R.id.con).performClick();
        assertEquals("عربي/متري", again.getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("auto", null));
        assertEquals(ARAMET.class.getName(), MainActivityTest.launch());
    }

    @Test
    public void backDoesNothing() {
        Activity set = BmiScreensTest.open(SET.class);
        // onBackPressed is called directly; SET must stay open.
        set.onBackPressed();
        assertFalse(set.isFinishing());
    }
}
