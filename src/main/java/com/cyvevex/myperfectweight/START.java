/*
 * Computes a body mass index from a height field and a weight field and shows the rounded value
 * with a colour-coded category and advice text. Two text watchers keep the calculate button
 * enabled only while both fields hold text, and the calculate handler parses both fields, divides,
 * rounds and picks one of four bands. Four other buttons each open another screen and finish this
 * one, and a "new" button clears the inputs and outputs. A stored flag can hide one layout, an ad
 * banner is loaded on creation, and back must be pressed twice within five seconds to exit.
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

public class START extends Activity {

    /**
     * Time in milliseconds of the back press that last showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    long lastPress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Reads the flag from the private "DATA" preferences; when the key is absent the default
        // false leaves the layout visible.
        SharedPreferences sharedpreferences = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        boolean hide = sharedpreferences.getBoolean("hide", false);
        LinearLayout lang = (LinearLayout) findViewById(R.id.linearLayout);
        if(hide){lang.setVisibility(View.GONE);}

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is built and loaded once for each creation of this screen.
        mAdView.loadAd(adRequest);

        // Keeps the keyboard closed when the screen opens, even though an input field may take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Button ara = (Button) findViewById(R.id.ara);
        Button fra = (Button) findViewById(R.id.fra);
        Button imp = (Button) findViewById(R.id.imp);
        Button set = (Button) findViewById(R.id.setting);
        // Views used inside the anonymous listeners are declared final so those listeners can
        // capture them.
        final Button calc = (Button) findViewById(R.id.calc);
        Button neew = (Button) findViewById(R.id.neew);

        final EditText hei = (EditText) findViewById(R.id.hei);
        final EditText wei = (EditText) findViewById(R.id.wei);
        final TextView res = (TextView) findViewById(R.id.res);
        final TextView resdis = (TextView) findViewById(R.id.resdis);
        final TextView resdis1 = (TextView) findViewById(R.id.resdis1);

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each navigation button starts its target screen and then calls finish(), so this
                // screen is closed rather than left underneath.
                Intent sett = new Intent(getApplicationContext(), SET.class);
                startActivity(sett);
                finish();
            }
        });
        ara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ara = new Intent(getApplicationContext(), ARAMET.class);
                startActivity(ara);
                finish();
            }
        });

        fra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent framet = new Intent(getApplicationContext(), FRAMET.class);
                startActivity(framet);
                finish();
            }
        });

        imp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent engimp = new Intent(getApplicationContext(), ENGIMP.class);
                startActivity(engimp);
                finish();
            }
        });

        hei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after each edit to the height field; both fields are read fresh, so the
                // button is enabled only when neither is empty.
                if (TextUtils.isEmpty(wei.getText())) {
                    calc.setEnabled(false);
                } else if (TextUtils.isEmpty(hei.getText())) {
                    calc.setEnabled(false);
                } else {
                    calc.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        wei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the height watcher, checked in the other order, so an edit to
                // either field updates the button the same way.
                if (TextUtils.isEmpty(hei.getText())) {
                    calc.setEnabled(false);
                } else if (TextUtils.isEmpty(wei.getText())) {
                    calc.setEnabled(false);
                } else {
                    calc.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the keyboard before the result is shown.
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Both fields are read as whole numbers: height in centimetres, weight in
                // kilograms. A number too long for an int leaves no result.
                int hei1;
                int wei1;
                try {
                    // A value with a decimal point, such as "170.5", also fails to parse and
                    // clears the outputs.
                    hei1 = Integer.parseInt(hei.getText().toString());
                    wei1 = Integer.parseInt(wei.getText().toString());
                } catch (NumberFormatException e) {
                    res.setText("");
                    resdis1.setText("");
                    resdis.setText("");
                    return;
                }
                // BMI = weight (kg) / height (m) squared
                double result = (wei1 + 0.0) / (((hei1 + 0.0) / 100.0) * ((hei1 + 0.0) / 100.0));
                // A zero height gives no BMI: infinity, or NaN when the weight is zero too.
                if (Double.isInfinite(result) || Double.isNaN(result)) {
                    res.setText("");
                    resdis1.setText("");
                    resdis.setText("");
                    return;
                }
                // The pattern keeps at most two fraction digits and drops trailing zeros. It uses
                // the default locale, so the text shown may use a comma, as in "24,22". Integer
                // digits are not cut, so 123.456 becomes "123.46".
                DecimalFormat df = new DecimalFormat("##.##");
                // Also writes the formatted value to standard output.
                System.out.println(df.format(result));
                res.setText(df.format(result));
                // Rounded value parsed in a fixed locale so the decimal separator is always '.'
                final double fres = Double.parseDouble(
                        new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(result));

                // Bands are tested on the value rounded to two decimals, so the bounds 18.49/18.5,
                // 24.99/25.0 and 29.99/30.0 leave no value between bands. The example value 24.22
                // takes the Normal branch in green. Each branch sets the heading and the advice
                // text together, with the same colour.
                if (fres <= 18.49) {
                    resdis1.setText("You are Underweight");
                    resdis1.setTextColor(Color.CYAN);
                    resdis.setText("The result of your Body Mass Index indicates that you are Underweight. " +
                            "Your current weight is lower than recommended. You should increase your weight to get a healthy body mass index. " +
                            "You can increase your weight by eating more nutritious meals that include meat,dairy products," +
                            "whole grains and fruit...etc. You should focus on weight exercises to strengthen and increase muscle and soften the body mass ");
                    resdis.setTextColor(Color.CYAN);
                } else if (fres <= 24.99 && fres >= 18.5) {
                    resdis1.setText("Normal Weight");
                    resdis1.setTextColor(Color.GREEN);
                    resdis.setText("Congratulations! The result of your Body Mass Index indicates that you are in a Perfect weight. " +
                            "To maintain your weight, do exercises regularly and eat healthy and nutritious meals daily.");
                    resdis.setTextColor(Color.GREEN);
                } else if (fres <= 29.99 && fres >= 25.0) {
                    resdis1.setText("You are Overweight");
                    resdis1.setTextColor(Color.YELLOW);
                    resdis.setText("The result of your Body Mass Index indicates that you above normal weight. " +
                            "Your current weight is above than recommended. Excess weight increases your risk for many health problems such as diabetes and heart disease.  " +
                            "You need to reduce your body mass. You can lose weight by eating healthy foods such as vegetables, fruits," +
                            " whole grains and low-fat products stay away from food rich in fats and sweets. And practice physical activity daily. ");
                    resdis.setTextColor(Color.YELLOW);
                } else if (fres >= 30.0) {
                    resdis1.setText("You are Obese");
                    resdis1.setTextColor(Color.RED);
                    resdis.setText("The result of your Body Mass Index indicates that you are suffering obesity. " +
                            "The current weight is unhealthy. Obviously, you have a lot of health risks such as diabetes, " +
                            "high blood pressure, high cholesterol and the risk of suffocation during sleep and some cancers, such as colon cancer. " +
                            "You can improve your health through weight loss. Even a little weight loss (eg, 10% of your current weight) can reduce health risks." +
                            " You can reduce your weight by choosing healthy foods and staying away from foods that contain a high percentage of fats and sugars." +
                            " You should also exercise regularly and consult your doctor");
                    resdis.setTextColor(Color.RED);
                }

            }
        });

        neew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Clearing the inputs fires both text watchers, which disable the calculate button
                // until both fields are filled again.
                hei.setText("");
                wei.setText("");
                // The result and both description views are emptied so that no old category is
                // left showing.
                res.setText("");
                resdis.setText("");
                resdis1.setText("");
            }
        });

    }

    @Override
    public void onBackPressed() {
        // A press more than 5000 ms after the last toast shows the toast again and restarts the
        // window. A second press within that window exits.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastPress > 5000) {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
            lastPress = currentTime;
        } else {
            // Ends the whole process at once instead of only finishing this activity.
            System.exit(0);
        }
    }

}
