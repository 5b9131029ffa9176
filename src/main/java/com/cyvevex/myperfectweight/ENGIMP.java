/*
 * Computes body mass index from a height in feet and inches and a weight in pounds. It shows the
 * value rounded to two decimals, with an English label and advice text coloured by category, and
 * links to the other screens. All wiring happens in onCreate: three text watchers keep the
 * calculate button enabled only while every input field has text, the calculate handler parses,
 * computes and classifies, and the new button clears inputs and results. Each navigation button
 * starts another activity and finishes this one, and back must be pressed twice within five
 * seconds to end the process.
 */
package com.cyvevex.myperfectweight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ENGIMP extends Activity {

    /**
     * Time in milliseconds of the back press that last showed the exit toast. It starts at 0, so
     * the first press always shows the toast, since the current time is far more than 5000 ms past
     * it.
     */
    long lastPress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, because each view is used directly
        // without a check.
        setContentView(R.layout.engimp);

        // Keeps the soft keyboard hidden when the screen opens, even if an input field takes
        // focus.
        getWindow().setSoftInputMode(

                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // "hide" defaults to false, so the row stays visible until true is stored under "DATA".
        SharedPreferences sharedPreferences = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        boolean hide = sharedPreferences.getBoolean("hide",false);
        LinearLayout lang = (LinearLayout)findViewById(R.id.linearLayout);


        // Only hides the row; a false value leaves whatever visibility the layout declares.
        if(hide){
            lang.setVisibility(View.GONE);
        }
        // Loads the banner with a default request that has nothing added to the builder.
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Views are final locals so the anonymous listeners below can capture them; no field keeps
        // them.
        final Button ara = (Button)findViewById(R.id.ara);
        final Button fra = (Button)findViewById(R.id.fra);
        final Button met = (Button)findViewById(R.id.met);
        final Button calc = (Button)findViewById(R.id.calc);
        final Button neew = (Button)findViewById(R.id.neew);
        final EditText heift = (EditText) findViewById(R.id.heift);
        final EditText heiin = (EditText) findViewById(R.id.heiin);
        final EditText wei = (EditText) findViewById(R.id.wei);
        final TextView res = (TextView) findViewById(R.id.res);
        final TextView resdis= (TextView) findViewById(R.id.resdis);
        final TextView resdis1= (TextView) findViewById(R.id.resdis1);


        Button set = (Button)findViewById(R.id.setting);
        // Every navigation handler starts its target and then calls finish, so this screen does
        // not stay on the back stack.
        set.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sett = new Intent(getApplicationContext(),SET.class);

                startActivity(sett);
                finish();
            }
        });

        // Goes to START and closes this screen, in the same way as the settings button.
        met.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent main = new Intent(getApplicationContext(),START.class);

                startActivity(main);
                finish();

            }
        });

        // Opens FRAIMP and finishes this activity.
        fra.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent fraimp = new Intent(getApplicationContext(),FRAIMP.class);

                startActivity(fraimp);
                finish();

            }
        });



        // Opens ARAIMP and finishes this activity.
        ara.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent araimp = new Intent(getApplicationContext(),ARAIMP.class);

                startActivity(araimp);
                finish();

            }
        });



        // The three watchers together keep one rule: calc is enabled only when all three fields
        // hold at least one character. The checks run in a different order in each watcher, but
        // the outcome is the same.
        heift.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(heiin.getText())) {
                    // is empty
                    calc.setEnabled(false);
                }else if (TextUtils.isEmpty(wei.getText())){
                    calc.setEnabled(false);
                } else if (TextUtils.isEmpty(heift.getText())){
                    calc.setEnabled(false);
                }
                else {
                    // is not empty

                    calc.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }


        });

        // Applies the same all-fields-non-empty rule when the inches field changes.
        heiin.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(heift.getText())) {
                    // is empty
                    calc.setEnabled(false);
                }else if (TextUtils.isEmpty(wei.getText())){
                    calc.setEnabled(false);
                } else if (TextUtils.isEmpty(heiin.getText())){
                    calc.setEnabled(false);
                }
                else {
                    // is not empty

                    calc.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }


        });

        // Applies the rule for the weight field as well, so editing any field re-evaluates the
        // button.
        wei.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(heift.getText())) {
                    // is empty
                    calc.setEnabled(false);
                }else if (TextUtils.isEmpty(heiin.getText())){
                    calc.setEnabled(false);
                } else if (TextUtils.isEmpty(wei.getText())){
                    calc.setEnabled(false);
                }
                else {
                    // is not empty

                    calc.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }


        });






        calc.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {

                InputMethodManager inputManager = (InputMethodManager)

                        getSystemService(Context.INPUT_METHOD_SERVICE);

                // Closes the keyboard that typing opened, so the result views are not covered.
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),

                        InputMethodManager.HIDE_NOT_ALWAYS);
                // The fields must hold integer text; the watchers only check that they are
                // non-empty. A number too long for an int leaves no result.
                int heift1;
                int heiin1;
                int wei1;
                try {
                    // Example: "5.5" in the feet field throws here, and the catch below runs
                    // before any arithmetic.
                    heift1 = Integer.parseInt(heift.getText().toString());
                    heiin1 = Integer.parseInt(heiin.getText().toString());
                    wei1 = Integer.parseInt(wei.getText().toString());
                } catch (NumberFormatException e) {
                    // Clearing all three views means a failed parse never leaves an earlier result
                    // on screen.
                    res.setText("");
                    resdis1.setText("");
                    resdis.setText("");
                    return;
                }
                // Total height in inches: 5 ft 10 in gives 5*12+10 = 70. Adding 0d makes the
                // arithmetic double, so squaring large values cannot overflow an int.
                double totheiin = (heift1 + 0d)* 12 + (heiin1 + 0d);
                double totweiimp = (wei1 + 0d);
                double totheiimp = totheiin * totheiin;
                // Imperial BMI, pounds times 703 over inches squared: 160 lb at 70 in gives 112480
                // / 4900 ≈ 22.955.
                double result = totweiimp * 703 / totheiimp;
                // A zero height gives no BMI: infinity, or NaN when the weight is zero too.
                if (Double.isInfinite(result) || Double.isNaN(result)) {
                    res.setText("");
                    resdis1.setText("");
                    resdis.setText("");
                    return;
                }
                // fixed symbols so the formatted value can be parsed back below
                DecimalFormat f = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                // Also writes the formatted value to standard output, which Android sends to the
                // log.
                System.out.println(f.format(result));
                // The pattern keeps at most two decimals, rounds half-even and drops trailing
                // zeros, so 22.955… shows as "22.96" and 25.0 as "25".
                res.setText(f.format(result));
                // The category is taken from the rounded text, not the raw result. So fres has at
                // most two decimals, and no value can fall in a gap between bands, such as between
                // 18.49 and 18.50. Here 22.96 is read back as normal.
                double fres = Double.parseDouble(res.getText().toString());

                // Bands: up to 18.49 is underweight (cyan), 18.50–24.99 is normal (green),
                // 25.00–29.99 is overweight (yellow), and 30.00 and up is obese (red). The short
                // label and the advice text always share the band's colour.
                if (fres <=18.49) {
                    resdis1.setText("You are Underweight");
                    resdis1.setTextColor(Color.CYAN);
                    resdis.setText("The result of your Body Mass Index indicates that you are Underweight. Your current weight is lower than recommended. You should increase your weight to get a healthy body mass index. You can increase your weight by eating more nutritious meals that include meat,dairy products,whole grains and fruit...etc. You should focus on weight exercises to strengthen and increase muscle and soften the body mass ");
                    resdis.setTextColor(Color.CYAN);
                }
                else if(fres <= 24.99 && fres >= 18.50) {
                    resdis1.setText("Normal Weight");
                    resdis1.setTextColor(Color.GREEN);
                    resdis.setText("Congratulations! The result of your Body Mass Index indicates that you are in a Perfect weight. To maintain your weight, do exercises regularly and eat healthy and nutritious meals daily.");
                    resdis.setTextColor(Color.GREEN);
                }
                else if(fres <= 29.99 && fres >= 25.00){
                    resdis1.setText("You are Overweight");
                    resdis1.setTextColor(Color.YELLOW);
                    resdis.setText("The result of your Body Mass Index indicates that you above normal weight. Your current weight is above than recommended. Excess weight increases your risk for many health problems such as diabetes and heart disease.  You need to reduce your body mass. You can lose weight by eating healthy foods such as vegetables, fruits, whole grains and low-fat products stay away from food rich in fats and sweets. And practice physical activity daily. ");
                    resdis.setTextColor(Color.YELLOW);}
                else if(fres >= 30.00) {
                    resdis1.setText("You are Obese");
                    resdis1.setTextColor(Color.RED);
                    resdis.setText("The result of your Body Mass Index indicates that you are suffering obesity. The current weight is unhealthy. Obviously, you have a lot of health risks such as diabetes, high blood pressure, high cholesterol and the risk of suffocation during sleep and some cancers, such as colon cancer. You can improve your health through weight loss. Even a little weight loss (eg, 10% of your current weight) can reduce health risks. You can reduce your weight by choosing healthy foods and staying away from foods that contain a high percentage of fats and sugars. You should also exercise regularly and consult your doctor");
                    resdis.setTextColor(Color.RED);
                }

            }

        });
        // Clears inputs and results. Emptying the fields also fires the watchers, which disable
        // calc until all three are filled again.
        neew.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {

                InputMethodManager inputManager = (InputMethodManager)

                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),

                        InputMethodManager.HIDE_NOT_ALWAYS);
                heift.setText("");
                heiin.setText("");
                wei.setText("");
                res.setText("");
                resdis.setText("");
                resdis1.setText("");

            }

        });

    }
    /**
     * Two-press exit: a press more than 5000 ms after the recorded one shows a toast and records
     * its time. A second press within 5000 ms ends the whole process instead of only finishing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: presses at t and t+3000 exit; a press at t+6000 shows the toast again and
        // restarts the window.
        if (currentTime - lastPress > 5000) {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
            lastPress = currentTime;
        } else {
            System.exit(0);
        }
    }
}
