/*
 * Drives the six BMI screens through Robolectric: each test builds a screen with open, fills its
 * fields with type, clicks views by id and reads TextViews back with text. SCREENS pairs each
 * screen class with the field ids it holds, two for metric and three for imperial, and the
 * data-driven tests loop over it or over their own route tables. Results are checked through the
 * text and colour of the result views, and navigation through the next started activity's class
 * name plus isFinishing. Stored state goes through the "DATA" shared preferences, written before a
 * screen is built so that its creation reads it.
 */
package com.cyvevex.myperfectweight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The six BMI screens: results and bands, the calc and New buttons, the navigation buttons, the
 * language row and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class BmiScreensTest {

    /**
     * type matches values to these ids by position, so a call lists its values in this order, such
     * as 175 then 70 for hei then wei.
     */
    static final int[] METRIC = {R.id.hei, R.id.wei};
    static final int[] IMPERIAL = {R.id.heift, R.id.heiin, R.id.wei};
    /**
     * Each row holds a screen class and the METRIC or IMPERIAL array object itself, which
     * aZeroHeightOrAnOverlongNumberLeavesNoResult compares by reference.
     */
    static final Object[][] SCREENS = {{START.class, METRIC}, {ENGIMP.class, IMPERIAL},
            {ARAMET.class, METRIC}, {ARAIMP.class, IMPERIAL}, {FRAMET.class, METRIC}, {FRAIMP.class, IMPERIAL}};

    /**
     * setup runs the activity through create, start, resume and visible, so views are inflated and
     * listeners set before a test touches them.
     */
    static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Works for any TextView subclass, buttons and EditTexts included; an id missing from the
     * layout gives null and a NullPointerException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The class name of the screen that this one started. */
    static String started(Activity activity) {
        // Throws if the activity started nothing, since getNextStartedActivity then returns null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Types the values into the screen's fields, giving each the focus as a tap would. */
    static void type(Activity screen, String... values) {
        // Two values mean a metric screen and any other count is read as imperial, so a call
        // passes exactly two or three values.
        int[] ids = values.length == 2 ? METRIC : IMPERIAL;
        for (int i = 0; i < ids.length; i++) {
            EditText field = screen.findViewById(ids[i]);
            field.setText(values[i]);
            // Focus moves with each field, so the last field listed is the focused one when calc
            // is clicked.
            shadowOf(screen).setCurrentFocus(field);
        }
    }

    /**
     * Opens a fresh screen, types, clicks calc, then checks the number in res, the band title in
     * resdis1, and that resdis1 and resdis both carry the band colour.
     */
    static void assertResult(Class<? extends Activity> screen, String[] values, String res,
            String title, int colour) {
        Activity activity = open(screen);
        type(activity, values);
        activity.findViewById(R.id.calc).performClick();
        assertEquals(res, text(activity, R.id.res));
        assertEquals(title, text(activity, R.id.resdis1));
        assertEquals(colour, ((TextView) activity.findViewById(R.id.resdis1)).getCurrentTextColor());
        assertEquals(colour, ((TextView) activity.findViewById(R.id.resdis)).getCurrentTextColor());
    }

    @Test
    public void englishMetric() {
        // 70 / 1.75² = 22.857, shown to two places as 22.86, in the green band.
        assertResult(START.class, new String[] {"175", "70"}, "22.86", "Normal Weight", Color.GREEN);
    }

    @Test
    public void englishImperial() {
        // 5 ft 6 in is 66 in, and 703 × 100 / 66² = 16.139, shown as 16.14, in the cyan band.
        assertResult(ENGIMP.class, new String[] {"5", "6", "100"}, "16.14", "You are Underweight",
                Color.CYAN);
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicMetric() {
        // Under the ar qualifier the number comes out in Arabic-Indic digits: 90 / 1.75² = 29.388,
        // shown as 29.39, in the yellow band.
        assertResult(ARAMET.class, new String[] {"175", "90"}, "٢٩٫٣٩", "وزنك زائد", Color.YELLOW);
    }

    @Test
    public void arabicImperial() {
        // Without the qualifier the digits stay Western: 70 in and 250 lb give 703 × 250 / 70² =
        // 35.867, shown as 35.87, in the red band.
        assertResult(ARAIMP.class, new String[] {"5", "10", "250"}, "35.87", "بدين", Color.RED);
    }

    @Test
    @Config(qualifiers = "ar")
    public void frenchMetric() {
        // Also run under ar, so this screen's number is in Arabic-Indic digits while its title
        // stays French: 80 / 1.75² = 26.122, shown as 26.12.
        assertResult(FRAMET.class, new String[] {"175", "80"}, "٢٦٫١٢", "Vous êtes un surpoids",
                Color.YELLOW);
    }

    @Test
    public void frenchImperial() {
        // 72 in and 200 lb give 703 × 200 / 72² = 27.122, shown as 27.12, in the yellow band.
        assertResult(FRAIMP.class, new String[] {"6", "0", "200"}, "27.12", "Vous êtes un surpoids",
                Color.YELLOW);
    }

    @Test
    public void theRoundedValueDecidesTheBand() {
        // 57 kg at 151 cm is 24.9989, shown as "25": Overweight, not Normal.
        assertResult(START.class, new String[] {"151", "57"}, "25", "You are Overweight", Color.YELLOW);
    }

    @Test
    public void aZeroHeightOrAnOverlongNumberLeavesNoResult() {
        for (Object[] entry : SCREENS) {
            Activity screen = open((Class<? extends Activity>) entry[0]);
            // The reference test works because SCREENS holds the METRIC and IMPERIAL arrays
            // themselves, not copies.
            boolean metric = entry[1] == METRIC;
            // For each unit system, a zero first field and an eleven-digit weight.
            String[][] bad = metric ? new String[][] {{"0", "70"}, {"175", "99999999999"}}
                    : new String[][] {{"0", "0", "150"}, {"5", "10", "99999999999"}};
            // Both bad inputs run on the same screen instance, so an empty view shows the earlier
            // result was cleared rather than never set.
            for (String[] values : bad) {
                // A good result first, which must not stay beside the new input.
                type(screen, metric ? new String[] {"175", "70"} : new String[] {"5", "10", "150"});
                screen.findViewById(R.id.calc).performClick();
                type(screen, values);
                screen.findViewById(R.id.calc).performClick();
                for (int id : new int[] {R.id.res, R.id.resdis1, R.id.resdis}) {
                    // The message names the screen and the first bad value, so a failure shows
                    // which case broke.
                    assertEquals(screen.getLocalClassName() + " " + values[0], "", text(screen, id));
                }
            }
        }
    }

    /**
     * Each field in turn is the one left empty, so each field's watcher must keep calc disabled
     * until that field too holds text.
     */
    @Test
    public void calcNeedsEveryFieldAndNewClearsAll() {
        for (Object[] entry : SCREENS) {
            Activity screen = open((Class<? extends Activity>) entry[0]);
            int[] ids = (int[]) entry[1];
            Button calc = screen.findViewById(R.id.calc);
            assertFalse(calc.isEnabled());
            for (int last : ids) {
                // Every field but the last holds text; then each of their watchers fires again.
                for (int id : ids) ((EditText) screen.findViewById(id)).setText(id == last ? "" : "9");
                for (int id : ids) {
                    if (id == last) continue;
                    ((EditText) screen.findViewById(id)).setText("9");
                    assertFalse(screen.getLocalClassName(), calc.isEnabled());
                }
                ((EditText) screen.findViewById(last)).setText("9");
                assertTrue(screen.getLocalClassName(), calc.isEnabled());
            }
            // setText does not move focus, so one field is focused before calc, as a tap would do.
            shadowOf(screen).setCurrentFocus(screen.findViewById(ids[0]));
            calc.performClick();
            assertFalse(text(screen, R.id.resdis1).isEmpty());
            // New must empty the three result views and every input field and leave calc disabled
            // again.
            screen.findViewById(R.id.neew).performClick();
            for (int id : new int[] {R.id.res, R.id.resdis1, R.id.resdis}) {
                assertEquals("", text(screen, id));
            }
            for (int id : ids) assertEquals("", text(screen, id));
            assertFalse(calc.isEnabled());
        }
    }

    @Test
    public void buttonsOpenTheirScreenAndFinishThisOne() {
        // Twenty-four routes, four per screen: the two other languages, the other unit system and
        // settings.
        Object[][] routes = {
                {START.class, R.id.ara, ARAMET.class}, {START.class, R.id.fra, FRAMET.class},
                {START.class, R.id.imp, ENGIMP.class}, {START.class, R.id.setting, SET.class},
                {ENGIMP.class, R.id.ara, ARAIMP.class}, {ENGIMP.class, R.id.fra, FRAIMP.class},
                {ENGIMP.class, R.id.met, START.class}, {ENGIMP.class, R.id.setting, SET.class},
                {ARAMET.class, R.id.eng, START.class}, {ARAMET.class, R.id.fra, FRAMET.class},
                {ARAMET.class, R.id.imp, ARAIMP.class}, {ARAMET.class, R.id.setting, SET.class},
                {ARAIMP.class, R.id.eng, ENGIMP.class}, {ARAIMP.class, R.id.fra, FRAIMP.class},
                {ARAIMP.class, R.id.met, ARAMET.class}, {ARAIMP.class, R.id.setting, SET.class},
                {FRAMET.class, R.id.ara, ARAMET.class}, {FRAMET.class, R.id.eng, START.class},
                {FRAMET.class, R.id.imp, FRAIMP.class}, {FRAMET.class, R.id.setting, SET.class},
                {FRAIMP.class, R.id.ara, ARAIMP.class}, {FRAIMP.class, R.id.eng, ENGIMP.class},
                {FRAIMP.class, R.id.met, FRAMET.class}, {FRAIMP.class, R.id.setting, SET.class}};
        for (Object[] route : routes) {
            Activity screen = open((Class<? extends Activity>) route[0]);
            screen.findViewById((Integer) route[1]).performClick();
            // The failure message joins the screen name and the button's resource entry name.
            String name = screen.getLocalClassName() + " " + screen.getResources().getResourceEntryName((Integer) route[1]);
            assertEquals(name, ((Class<?>) route[2]).getName(), started(screen));
            assertTrue(name, screen.isFinishing());
        }
    }

    /**
     * Visibility is checked with nothing stored first; then hide is committed, which writes
     * synchronously, so the screens built next read it during creation.
     */
    @Test
    public void languageRowIsGoneWhenHideIsStored() {
        Class<?>[] screens = {START.class, ENGIMP.class, ARAMET.class, ARAIMP.class, FRAMET.class, FRAIMP.class};
        for (Class<?> screen : screens) {
            Activity activity = open((Class<? extends Activity>) screen);
            assertEquals(activity.getLocalClassName(), View.VISIBLE,
                    activity.findViewById(R.id.linearLayout).getVisibility());
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("DATA", Context.MODE_PRIVATE).edit().putBoolean("hide", true).commit();
        for (Class<?> screen : screens) {
            Activity activity = open((Class<? extends Activity>) screen);
            assertEquals(activity.getLocalClassName(), View.GONE,
                    activity.findViewById(R.id.linearLayout).getVisibility());
        }
    }

    @Test
    public void firstBackShowsTheExitHint() {
        // Only the first press: the second, within 5 s, calls System.exit and would end the test JVM.
        Object[][] screens = {{START.class, "Press back again to exit"}, {ENGIMP.class, "Press back again to exit"},
                {ARAMET.class, "اضغط مرة اخرى للخروج"}, {ARAIMP.class, "إضغط مرة اخرى للخروج"},
                {FRAMET.class, "Appuyez sur Arrière pour quitter"}, {FRAIMP.class, "Appuyez sur Arrière pour quitter"}};
        // Each screen has its own expected hint, and one press must not finish the screen.
        for (Object[] entry : screens) {
            Activity screen = open((Class<? extends Activity>) entry[0]);
            screen.onBackPressed();
            assertEquals(entry[1], ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
        }
    }
}
