/*
 * A BMI calculator screen with Arabic text. It reads height in centimetres and weight in kilograms
 * and shows the BMI rounded to two decimals, plus a coloured label and advice text for the band it
 * falls in. The calculate button is enabled only while both fields hold text, and the new button
 * clears everything. The other buttons each open another activity and finish this one. A saved
 * preference can hide one layout, a banner ad loads on creation, and two back presses within five
 * seconds end the process.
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

public class ARAMET extends Activity {
	/**
	 * Time in milliseconds of the last back press that showed the exit toast. It starts at zero,
	 * so the first press always falls outside the five-second window.
	 */
	long lastPress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aramet);
		// The keyboard stays hidden when the screen opens, until a field is tapped.
		getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The "DATA" preferences are private to the app. The "hide" flag defaults to
		// false, which leaves the layout visible.
		SharedPreferences data = getSharedPreferences("DATA", Context.MODE_PRIVATE);
		boolean hide = data.getBoolean("hide", false);
		final LinearLayout lang = (LinearLayout) findViewById(R.id.linearLayout);

		if (hide){
			// GONE removes the view from layout entirely, so the remaining views take its space
			// rather than leaving a blank area.
			lang.setVisibility(View.GONE);
		}
		final AdView adView = (AdView) findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		Button eng = (Button) findViewById(R.id.eng);
		Button fra = (Button) findViewById(R.id.fra);
		Button imp = (Button) findViewById(R.id.imp);
		final Button calc = (Button) findViewById(R.id.calc);
		final Button neew = (Button) findViewById(R.id.neew);
		final EditText hei = (EditText) findViewById(R.id.hei);
		final EditText wei = (EditText) findViewById(R.id.wei);
		final TextView res = (TextView) findViewById(R.id.res);
		final TextView resdis = (TextView) findViewById(R.id.resdis);
		final TextView resdis1 = (TextView) findViewById(R.id.resdis1);
		Button set = (Button) findViewById(R.id.setting);
		// Each navigation button starts its activity and then finishes this one, so pressing back
		// from the new screen does not return here.
		set.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent sett = new Intent(getApplicationContext(),
						SET.class);
				startActivity(sett);
				ARAMET.this.finish();
			}
		});


		fra.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent framet = new Intent(getApplicationContext(),
						FRAMET.class);
				startActivity(framet);
				ARAMET.this.finish();
			}
		});

		imp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent araimp = new Intent(getApplicationContext(),
						ARAIMP.class);
				startActivity(araimp);
				ARAMET.this.finish();
			}
		});

		eng.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent main = new Intent(getApplicationContext(),
						START.class);
				startActivity(main);
				ARAMET.this.finish();
			}
		});


		// The calculate button is enabled only while both fields hold text
		hei.addTextChangedListener(new TextWatcher() {

			// Both fields are checked on every change, whichever field fired. Clearing either one
			// disables the button, including when the new button empties them.
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (TextUtils.isEmpty(wei.getText())) {
					calc.setEnabled(false);

				}

				else	if (TextUtils.isEmpty(hei.getText())) {
					calc.setEnabled(false);
				}

				else {
					calc.setEnabled(true);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void afterTextChanged(Editable s) {
			}

		});


		// Mirrors the height watcher with the checks in the opposite order; the outcome for any
		// pair of contents is the same.
		wei.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(hei.getText())) {
					calc.setEnabled(false);

				}

				else	if (TextUtils.isEmpty(wei.getText())) {
					calc.setEnabled(false);
				}

				else {
					calc.setEnabled(true);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void afterTextChanged(Editable s) {
			}

		});


		calc.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager inputManager = (InputMethodManager) ARAMET.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Dismisses the keyboard so the result and advice text are not covered.
				inputManager.hideSoftInputFromWindow(ARAMET.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				// Both fields are parsed as whole numbers: height in centimetres, weight in
				// kilograms. A number too long for an int leaves no result.
				final int hei1;
				final int wei1;
				try {
					hei1 = Integer.parseInt(hei.getText().toString());
					wei1 = Integer.parseInt(wei.getText().toString());
				} catch (NumberFormatException e) {
					res.setText("");
					resdis1.setText("");
					resdis.setText("");
					return;
				}
				// BMI: weight in kg divided by the square of height in metres
				double result = (wei1+0.0)/ (((hei1+0.0)/100)  * ((hei1+0.0)/100));
				// A zero height gives no BMI: infinity, or NaN when the weight is zero too.
				if (Double.isInfinite(result) || Double.isNaN(result)) {
					res.setText("");
					resdis1.setText("");
					resdis.setText("");
					return;
				}
				// With this pattern, trailing zeros and an unneeded decimal point are dropped, so
				// 25.0 shows as "25" and 22.50 as "22.5". Rounding uses DecimalFormat's default
				// half-even mode.
				DecimalFormat f = new DecimalFormat( "##.##" );

				// Writes the formatted value to standard output, which Android routes to logcat;
				// nothing on screen depends on it.
				System.out.println(f.format(result));

				res.setText(f.format(result));

				// The bands below are tested against the value rounded to two decimals, not the raw
				// result, so 22.857 is compared as 22.86. The shown text follows the device's locale
				// (Arabic digits, a decimal comma), so a copy in a fixed locale is parsed.
				double fres = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(result));
				// Because fres has at most two decimals, nothing lies strictly between 18.49 and
				// 18.5, or between 24.99 and 25, so the bands leave no gaps. For example, 31.25
				// skips the first three tests and reaches the obese branch.
				if(fres <= 18.49){
					resdis1.setText("وزنك ناقص");
					resdis1.setTextColor(Color.CYAN);
					resdis.setText("نتيجة مؤشر كتلة الجسم يشير إلى أن \u00a0وزنك ناقص. الوزن الحالي الخاص بك هو أقل من الموصى به. يجب عليك زيادة وزنك للحصول على وزن السليم. يمكنك زيادة وزنك عن طريق تناول وجبات مغذية أكثر والتي تشمل منتجات اللحوم والألبان والحبوب الكاملة والفواكه الخ... يجب التركيز على تمارين الوزن لتعزيز وزيادة العضلات\u00a0 ");
					resdis.setTextColor(Color.CYAN);
				}else if(fres <= 24.99 && fres >= 18.5){
					resdis1.setText("وزن طبيعي");
					resdis1.setTextColor(Color.GREEN);
					resdis.setText("تهانينا! نتيجة مؤشر كتلة الجسم يشير إلى أن وزنك مثالي. للحفاظ على وزنك، التزم \u00a0بتمارين منتظمة وتناول وجبات صحية ومغذية يوميا.");
					resdis.setTextColor(Color.GREEN);				

				}
				else if(fres <= 29.99 && fres >= 25){
					resdis1.setText("وزنك زائد");
					resdis1.setTextColor(Color.YELLOW);
					resdis.setText("نتيجة مؤشر كتلة الجسم يشير إلى أنك فوق الوزن الطبيعي. الوزن الحالي الخاص بك هو أعلى من الموصى به. الوزن الزائد يزيد من خطر لكثير من المشاكل الصحية مثل السكري وأمراض القلب. تحتاج إلى تقليل وزنك . يمكنك أن تفقد الوزن عن طريق تناول الأطعمة الصحية مثل الخضراوات والفواكه والحبوب الكاملة والمنتجات قليلة الدسم والابتعاد عن الأغذية الغنية بالدهون والحلويات. و عليك بممارسة النشاط البدني اليومي.");
					resdis.setTextColor(Color.YELLOW);		

				}

				else if(fres >= 30) {

					resdis1.setText("بدين");
					resdis1.setTextColor(Color.RED);
					resdis.setText("نتيجة مؤشر كتلة الجسم يشير إلى انك تعاني من السمنة. وزنك الحالي غير صحي. لديك الكثير من المخاطر الصحية مثل السكري وارتفاع ضغط الدم وارتفاع الكوليسترول في الدم وخطر الاختناق أثناء النوم وبعض أنواع السرطان، مثل سرطان القولون. يمكنك تحسين صحتك من خلال فقدان الوزن. حتى فقدان الوزن قليلا (على سبيل المثال، 10٪ من وزنك الحالي) يمكن أن تقلل من المخاطر الصحية. يمكنك تقليل وزنك عن طريق اختيار الأطعمة الصحية والابتعاد عن الأطعمة التي تحتوي على نسبة عالية من الدهون والسكريات. يجب عليك أيضا ممارسة الرياضة بانتظام واستشر طبيبك");
					resdis.setTextColor(Color.RED);	

				}	
			}


		});

		// Clearing the inputs also fires both text watchers, which disable the calculate button
		// until new values are typed.
		neew.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager inputManager = (InputMethodManager) ARAMET.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(ARAMET.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				hei.setText("");
				wei.setText("");
				res.setText("");
				resdis.setText("");
				resdis1.setText("");
			}	
		});
	}

	// A second back press within five seconds exits the app
	@Override
	public void onBackPressed()
	{

		long currentTime = System.currentTimeMillis();
		// Presses more than 5000 ms apart only show the toast and restart the window. A second
		// press inside the window ends the app.
		if (currentTime - lastPress > 5000)
		{
			Toast.makeText(getBaseContext(),"اضغط مرة اخرى للخروج", Toast.LENGTH_LONG).show();
			lastPress = currentTime;
		} else {
			// Ends the whole process immediately instead of finishing the activity, so no other
			// activity in the app survives.
			System.exit(0);
		}
	} 

}
