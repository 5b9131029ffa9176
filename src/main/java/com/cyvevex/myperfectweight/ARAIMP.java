/*
 * An Arabic-language BMI calculator screen that takes height in feet and inches and weight in
 * pounds. On creation it reads a stored flag that may hide a layout, loads a banner ad, and wires
 * buttons that replace this screen with other activities. Three text watchers keep the calculate
 * button enabled only while every input holds text. The calculate button computes the BMI, then
 * sorts the rounded value into one of four bands, each with its own label, message and colour. The
 * new button clears everything, and a second back press within five seconds ends the process.
 */
package com.cyvevex.myperfectweight;

import android.annotation.SuppressLint;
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

/**
 * Apart from lastPress, all state lives in local variables of onCreate that the anonymous
 * listeners capture, so each view is looked up once per creation.
 */
public class ARAIMP extends Activity {
    @Override
    public void onBackPressed (){
        long currentTime = System.currentTimeMillis();
        // lastPress starts at 0, so the first press always shows the toast. For example, a press
        // at t then another at t+3000 ms exits, while a second press at t+6000 ms shows the toast
        // again and resets the timer.
        if (currentTime - lastPress > 5000){
            Toast.makeText(getBaseContext(), "إضغط مرة اخرى للخروج", Toast.LENGTH_LONG).show();
            lastPress= currentTime;
        } else{
            // System.exit stops the whole process rather than only finishing this activity.
            System.exit(0);
        }
    }
    /**
     * Holds the time in milliseconds of the last back press that showed the toast, and stays 0
     * until the first one.
     */
    long lastPress;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.araimp);

        final AdView adView;


        final Button eng,fra , met , calc , neew , setting;
        final EditText heift , heiin , wei  ;
        final TextView res , resdis , resdis1 ;


        // Keeps the soft keyboard closed when the screen opens, even if an input field takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // "hide" defaults to false, so the layout stays visible unless that flag has been stored as
        // true.
        SharedPreferences data = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        boolean hide= data.getBoolean("hide", false);

        LinearLayout linearLayout=findViewById(R.id.linearLayout);
        if (hide){
            linearLayout.setVisibility(View.GONE);
        }

        adView = findViewById(R.id.adView);

        // The request carries no targeting options; it is built with the builder's defaults.
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        adView.loadAd(adRequest);
        res = findViewById(R.id.res);
        setting = findViewById(R.id.setting);
        calc = findViewById(R.id.calc);
        neew = findViewById(R.id.neew);
        eng = findViewById(R.id.eng);
        fra = findViewById(R.id.fra);
        met = findViewById(R.id.met);
        heift = findViewById(R.id.heift);
        heiin = findViewById(R.id.heiin);
        wei = findViewById(R.id.wei);
        resdis = findViewById(R.id.resdis);
        resdis1 = findViewById(R.id.resdis1);

        // Each navigation button starts its target activity and then calls finish(), so this
        // screen is not left underneath it on the back stack.
        setting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent sett = new Intent(getApplicationContext(), SET.class);
                startActivity(sett);
                finish();
            }
        });



        met.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent aramet = new Intent(getApplicationContext(), ARAMET.class);
                startActivity(aramet);
                finish();
            }
        });


        fra.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent fraimp = new Intent(getApplicationContext(), FRAIMP.class);
                startActivity(fraimp);
                finish();
            }
        });

        eng.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent engimp = new Intent(getApplicationContext(), ENGIMP.class);
                startActivity(engimp);
                finish();
            }
        });
        // All three watchers run the same test after any change. The button ends up enabled only
        // when the feet, inches and weight fields are all non-empty, so the order of the checks
        // does not change the outcome.
        heift.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if(TextUtils.isEmpty(heiin.getText())){
                    calc.setEnabled(false);
                }else if(TextUtils.isEmpty(wei.getText())){
                    calc.setEnabled(false);
                }else if(TextUtils.isEmpty(heift.getText())){
                    calc.setEnabled(false);
                }else{
                    calc.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        heiin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(TextUtils.isEmpty(heift.getText())){
                    calc.setEnabled(false);
                }else if(TextUtils.isEmpty(wei.getText())){
                    calc.setEnabled(false);
                }else if(TextUtils.isEmpty(heiin.getText())){
                    calc.setEnabled(false);
                }else{
                    calc.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        wei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(TextUtils.isEmpty(heift.getText())){
                    calc.setEnabled(false);
                }else if(TextUtils.isEmpty(heiin.getText())){
                    calc.setEnabled(false);
                }else if(TextUtils.isEmpty(wei.getText())){
                    calc.setEnabled(false);
                }else{
                    calc.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        calc.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard so it does not cover the result views.
                inputManager.hideSoftInputFromWindow(ARAIMP.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);



                // The calc button is enabled only while all three fields are non-empty, so these
                // parses never see an empty string. A number too long for an int leaves no
                // result.
                int heift1;
                int heiin1;
                int wei1;
                try {
                    heift1 = Integer.parseInt(heift.getText().toString());
                    heiin1 = Integer.parseInt(heiin.getText().toString());
                    wei1 = Integer.parseInt(wei.getText().toString());
                } catch (NumberFormatException e) {
                    res.setText("");
                    resdis1.setText("");
                    resdis.setText("");
                    return;
                }


                // BMI from pounds and height in feet and inches
                double result = ((wei1+0.0)*703.0)/(((heift1+0.0)*(12)+(heiin1+0.0))*((heift1+0.0)*(12)+(heiin1+0.0)));
                // A zero height gives no BMI: infinity, or NaN when the weight is zero too.
                if (Double.isInfinite(result) || Double.isNaN(result)) {
                    res.setText("");
                    resdis1.setText("");
                    resdis.setText("");
                    return;
                }


                // The pattern keeps at most two decimals and drops trailing zeros, using the
                // default locale's separator and half-even rounding. So 22.955 shows as "22.96",
                // and 25.0 shows as "25".
                DecimalFormat formatter = new DecimalFormat("##.##");
                // Also writes the formatted value to standard output, which does not affect the
                // screen.
                System.out.println(formatter.format(result));
                res.setText(formatter.format(result));


                // parse a locale-independent copy of the rounded value
                double fres = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(result));



                // The bands are compared on the rounded value, so nothing falls into the gaps
                // between them. A raw 24.996 becomes 25.0 and counts as overweight, and no rounded
                // value can lie strictly between 24.99 and 25.
                if (fres<=18.49){
                    resdis1.setText("وزنك ناقص");
                    // The text colours mark the band: cyan for under, green for normal, yellow for
                    // over, red for obese.
                    resdis1.setTextColor(Color.CYAN);
                    resdis.setText("نتيجة مؤشر كتلة الجسم يشير إلى أن \u00a0وزنك ناقص. الوزن الحالي الخاص بك هو أقل من الموصى به. يجب عليك زيادة وزنك للحصول على وزن السليم. يمكنك زيادة وزنك عن طريق تناول وجبات مغذية أكثر والتي تشمل منتجات اللحوم والألبان والحبوب الكاملة والفواكه الخ... يجب التركيز على تمارين الوزن لتعزيز وزيادة العضلات\u00a0 " );
                    resdis.setTextColor(Color.CYAN);

                } else if (fres<=24.99 && fres>=18.5){
                    resdis1.setText("وزن طبيعي");
                    resdis1.setTextColor(Color.GREEN);
                    resdis.setText("تهانينا! نتيجة مؤشر كتلة الجسم يشير إلى أن وزنك مثالي. للحفاظ على وزنك، التزم \u00a0بتمارين منتظمة وتناول وجبات صحية ومغذية يوميا.");
                    resdis.setTextColor(Color.GREEN);

                }else if (fres<=29.99 && fres>=25){
                    resdis1.setText("وزنك زائد");
                    resdis1.setTextColor(Color.YELLOW);
                    resdis.setText("نتيجة مؤشر كتلة الجسم يشير إلى أنك فوق الوزن الطبيعي. الوزن الحالي الخاص بك هو أعلى من الموصى به. الوزن الزائد يزيد من خطر لكثير من المشاكل الصحية مثل السكري وأمراض القلب. تحتاج إلى تقليل وزنك . يمكنك أن تفقد الوزن عن طريق تناول الأطعمة الصحية مثل الخضراوات والفواكه والحبوب الكاملة والمنتجات قليلة الدسم والابتعاد عن الأغذية الغنية بالدهون والحلويات. و عليك بممارسة النشاط البدني اليومي.");
                    resdis.setTextColor(Color.YELLOW);

                }else if (fres>=30){
                    resdis1.setText("بدين");
                    resdis1.setTextColor(Color.RED);
                    resdis.setText("نتيجة مؤشر كتلة الجسم يشير إلى انك تعاني من السمنة. وزنك الحالي غير صحي. لديك الكثير من المخاطر الصحية مثل السكري وارتفاع ضغط الدم وارتفاع الكوليسترول في الدم وخطر الاختناق أثناء النوم وبعض أنواع السرطان، مثل سرطان القولون. يمكنك تحسين صحتك من خلال فقدان الوزن. حتى فقدان الوزن قليلا (على سبيل المثال، 10٪ من وزنك الحالي) يمكن أن تقلل من المخاطر الصحية. يمكنك تقليل وزنك عن طريق اختيار الأطعمة الصحية والابتعاد عن الأطعمة التي تحتوي على نسبة عالية من الدهون والسكريات. يجب عليك أيضا ممارسة الرياضة بانتظام واستشر طبيبك");
                    resdis.setTextColor(Color.RED);

                }
            }
        });
        // Setting the inputs to empty text fires their watchers, which disable the calculate
        // button again until all three fields are filled.
        neew.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(ARAIMP.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                heift.setText("");
                heiin.setText("");
                wei.setText("");
                res.setText("");
                resdis.setText("");
                resdis1.setText("");



            }
        });
    }
}
