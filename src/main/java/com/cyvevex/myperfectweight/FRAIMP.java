/*
 * Computes body mass index from feet, inches and pounds, and reports it rounded to two decimals
 * with a French label and advice text coloured by category. It has no ad banner. In onCreate,
 * three watchers enable the calculate button only while all input fields have text, the calculate
 * handler parses the integers, applies the imperial formula and picks a band from the rounded
 * value, and the new button resets everything. Navigation buttons open another screen and finish
 * this one, and a double back press within five seconds exits the process.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FRAIMP extends Activity {

    /**
     * Millisecond time of the back press that last produced the toast. Its initial 0 makes the
     * first press always show the toast.
     */
    long lastPress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id found below must exist in this layout, since each view is used without a check.
        setContentView(R.layout.fraimp);
        // The soft keyboard stays hidden when the window opens, even if a field has focus.
        getWindow().setSoftInputMode(

                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // "hide" defaults to false, so the row stays visible unless true is stored under "DATA".
        SharedPreferences sharedPreferences = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        boolean hide = sharedPreferences.getBoolean("hide",false);
        LinearLayout lang = (LinearLayout)findViewById(R.id.linearLayout);


        // True hides the row; false leaves the visibility set in the layout.
        if(hide){
            lang.setVisibility(View.GONE);
        }

        // Kept as final locals so the anonymous listeners can use them.
        final Button ara = (Button)findViewById(R.id.ara);
        final Button eng = (Button)findViewById(R.id.eng);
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
        // Starts the settings screen and finishes this one, so it is not kept behind on the back
        // stack.
        set.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sett = new Intent(getApplicationContext(),SET.class);

                startActivity(sett);
                finish();
            }
        });

        // The met button here leads to FRAMET, closing this screen.
        met.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent framet = new Intent(getApplicationContext(),FRAMET.class);

                startActivity(framet);
                finish();

            }
        });

        // Switches to ENGIMP and closes this screen.
        eng.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent engimp = new Intent(getApplicationContext(),ENGIMP.class);

                startActivity(engimp);
                finish();

            }
        });



        // Switches to ARAIMP and closes this screen.
        ara.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent araimp = new Intent(getApplicationContext(),ARAIMP.class);

                startActivity(araimp);
                finish();

            }
        });



        // Each watcher checks all three fields, not just its own. So calc ends enabled only when
        // every field is non-empty, whatever the order of the checks.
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

        // Re-runs the all-fields check when the inches text changes.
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

        // Re-runs the all-fields check for the weight text, covering the third field.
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

                // Dismisses the keyboard before the result appears.
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),

                        InputMethodManager.HIDE_NOT_ALWAYS);
                // Each field must hold integer text, since emptiness is the only condition the
                // watchers enforce. A number too long for an int leaves no result.
                int heift1;
                int heiin1;
                int wei1;
                try {
                    // Example: "5.5" or a value above 2147483647 throws here, skipping the
                    // calculation.
                    heift1 = Integer.parseInt(heift.getText().toString());
                    heiin1 = Integer.parseInt(heiin.getText().toString());
                    wei1 = Integer.parseInt(wei.getText().toString());
                } catch (NumberFormatException e) {
                    // All three result views are emptied, so no stale value stays visible after
                    // bad input.
                    res.setText("");
                    resdis1.setText("");
                    resdis.setText("");
                    return;
                }
                // Height becomes inches as a double: 6 ft 2 in gives 74. Squaring in double avoids
                // int overflow.
                double totheiin = (heift1 + 0d)* 12 + (heiin1 + 0d);
                double totweiimp = (wei1 + 0d);
                double totheiimp = totheiin * totheiin;
                // Pounds times 703 over inches squared: 200 lb at 74 in gives 140600 / 5476 ≈
                // 25.676.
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
                // The same text also goes to standard output, which Android routes to the log.
                System.out.println(f.format(result));
                // At most two decimals, half-even rounding and no trailing zeros: 25.676… becomes
                // "25.68".
                res.setText(f.format(result));
                // Reading back the rounded text, rather than the raw double, keeps every value on
                // a two-decimal step. So the ranges below, which leave gaps such as 24.99 to
                // 25.00, cover every case. Here 25.68 is classed as overweight.
                double fres = Double.parseDouble(res.getText().toString());

                // Up to 18.49 is underweight in cyan, 18.50–24.99 is normal in green, 25.00–29.99
                // is overweight in yellow, and 30.00 and above is obese in red. Label and advice
                // share the colour.
                if (fres <=18.49) {
                    resdis1.setText("Vous êtes une insuffisance pondérale");
                    resdis1.setTextColor(Color.CYAN);
                    resdis.setText("Le résultat de votre indice de masse corporelle indique que vous êtes une insuffisance pondérale. Votre poids actuel est inférieure à celle recommandée. Vous devez augmenter votre poids pour obtenir un bon indice de masse corporelle. Vous pouvez augmenter votre poids en mangeant des aliments plus nutritifs que inclure la viande, produits laitiers, céréales et fruits ... etc. Vous devez vous concentrer sur le poids exercices afin de renforcer et de raffermir les muscles et adoucir la masse du corps");
                    resdis.setTextColor(Color.CYAN);
                }
                else if(fres <= 24.99 && fres >= 18.50) {
                    resdis1.setText("Poids Normal");
                    resdis1.setTextColor(Color.GREEN);
                    resdis.setText("Félicitations ! Le résultat de votre indice de masse corporelle indique que vous êtes dans un poids idéal. Pour maintenir votre poids, faire des exercices régulièrement et manger sain et nutritif repas tous les jours.");
                    resdis.setTextColor(Color.GREEN);
                }
                else if(fres <= 29.99 && fres >= 25.00){
                    resdis1.setText("Vous êtes un surpoids");
                    resdis1.setTextColor(Color.YELLOW);
                    resdis.setText("Le résultat de votre indice de masse corporelle indique que vous êtes au-dessus de la normale poids. Votre poids actuel est supérieure à celle recommandée. Un excès de poids augmente votre risque de nombreux problèmes de santé comme le diabète et les maladies du coeur. Vous avez besoin pour réduire votre masse corporelle. Vous pouvez perdre du poids en mangeant les aliments sains comme les légumes, les fruits, les grains entiers et produits à faible teneur en matière grasse rester à l'écart des aliments riches en graisses et des bonbons. Pratique et activité physique quotidienne. ");
                resdis.setTextColor(Color.YELLOW);}
                else if(fres >= 30.00) {
                resdis1.setText("Vous êtes obèse");
                resdis1.setTextColor(Color.RED);
                resdis.setText("Le résultat de votre indice de masse corporelle indique que vous êtes souffrant l'obésité. Le poids actuel est malsain. De toute évidence, vous avez beaucoup de risques pour la santé, comme le diabète, l'hypertension, le cholestérol et les risques d'étouffement pendant le sommeil et certains cancers, comme le cancer du côlon. Vous pouvez améliorer votre santé grâce à perte de poids. Même une petite perte de poids (par exemple, 10% de votre poids actuel) peut réduire les risques pour la santé.");
                resdis.setTextColor(Color.RED);
            }

            }

        });
        // Empties inputs and outputs. The cleared fields trigger the watchers, which turn calc
        // off.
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
     * A press more than 5000 ms after the recorded time shows the French toast and records the
     * press. A press inside that window ends the process.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: presses 2000 ms apart exit; presses 7000 ms apart show the toast again.
        if (currentTime - lastPress > 5000) {
            Toast.makeText(getBaseContext(), "Appuyez sur Arrière pour quitter", Toast.LENGTH_LONG).show();
            lastPress = currentTime;
        } else {
            System.exit(0);
        }
    }

}
