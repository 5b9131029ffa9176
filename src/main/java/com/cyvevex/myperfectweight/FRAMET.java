/*
 * Runs the French, metric body mass index screen: it computes BMI from a height in centimetres and
 * a weight in kilograms and shows the value with a French category label and advice, coloured by
 * band. On creation it reads the shared "DATA" preferences, where a true "hide" flag set by the
 * settings screen removes one layout, then loads a banner ad and wires every control. Four buttons
 * open other screens and finish this one, the two text watchers gate the calculate button whose
 * handler does all the arithmetic, and back needs two presses within five seconds to end the
 * process.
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

public class FRAMET extends Activity {
	/**
	 * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
	 * the first press is always more than 5000 ms after it and only shows the toast.
	 */
	long lastPress;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.framet);
		// The keyboard stays hidden when the screen opens, until the user taps a field.
		getWindow().setSoftInputMode(
			    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		final SharedPreferences data = getSharedPreferences("DATA", Context.MODE_PRIVATE);
		boolean hide=data.getBoolean("hide", false);
		LinearLayout linearLayout=(LinearLayout)findViewById(R.id.linearLayout);
		// GONE removes the layout from measurement as well as hiding it, so the rest of the screen
		// moves up into its space.
		if(hide){
			linearLayout.setVisibility(View.GONE);
		}
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    final Button ara = (Button) findViewById(R.id.ara);
		final Button eng = (Button) findViewById(R.id.eng);
		final Button fraimp = (Button) findViewById(R.id.imp);
		final Button calc = (Button) findViewById(R.id.calc);
		final Button neew = (Button) findViewById(R.id.neew);
		final EditText hei = (EditText) findViewById(R.id.hei);
		final EditText wei = (EditText) findViewById(R.id.wei);
		final TextView res = (TextView) findViewById(R.id.res);
		final TextView resdis = (TextView) findViewById(R.id.resdis);
		final TextView resdis1 = (TextView) findViewById(R.id.resdis1);
		Button set=(Button) findViewById(R.id.setting);
		// Every navigation handler starts its screen and then calls finish(), so this screen is
		// not kept on the back stack and coming back to it builds a fresh instance with empty
		// fields.
		set.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
	    		Intent sett = new Intent(getApplicationContext(), SET.class);
				startActivity(sett);
				finish();
			}
		});
		eng.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
	    		Intent main = new Intent(getApplicationContext(), START.class);
				startActivity(main);
				finish();
			}
		});
		fraimp.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
	    		Intent fraimp = new Intent(getApplicationContext(), FRAIMP.class);
				startActivity(fraimp);
				finish();
			}
		});
		ara.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
	    		Intent ara = new Intent(getApplicationContext(), ARAMET.class);
				startActivity(ara);
				finish();
			}
		});
		hei.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			// Both watchers apply one rule to both fields' current text: calc is enabled only when
			// neither field is empty, so testing just the field that changed would miss the other
			// being empty. A non-empty field may still not parse as a number, and the click
			// handler then clears the results instead.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(wei.getText())) {
					calc.setEnabled(false);
				} else if (TextUtils.isEmpty(hei.getText())) {
					calc.setEnabled(false);
				} else {
					calc.setEnabled(true);
				}
			}
		});
		wei.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (TextUtils.isEmpty(hei.getText())) {
					calc.setEnabled(false);
				} else if (TextUtils.isEmpty(wei.getText())) {
					calc.setEnabled(false);
				} else {
					calc.setEnabled(true);
				}
			}
		});
		calc.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				// Height is read as whole centimetres and weight as whole kilograms. A number too long
				// for an int leaves no result.
				int hei1;
				int wei1;
				try {
					hei1 = Integer.parseInt(hei.getText().toString());
					wei1 = Integer.parseInt(wei.getText().toString());
				} catch (NumberFormatException e) {
					res.setText("");
					resdis1.setText("");
					resdis.setText("");
					return;
				}
				// Adding 0.0 makes each int a double so the divisions are not integer divisions;
				// height is turned into metres and squared. Example: 70 kg and 175 cm give 70 /
				// (1.75 × 1.75) = 70 / 3.0625 = 22.857…
				double result = (wei1+0.0) / (((hei1+0.0) / 100.0) * ((hei1+0.0) / 100.0));
				// A zero height gives no BMI: infinity, or NaN when the weight is zero too.
				if (Double.isInfinite(result) || Double.isNaN(result)) {
					res.setText("");
					resdis1.setText("");
					resdis.setText("");
					return;
				}
				// "##.##" keeps at most two decimals and drops trailing zeros, rounding half-even
				// by default, so 22.857… shows as "22.86" and 22.5 as "22.5"; the integer part
				// still shows all its digits.
				DecimalFormat formatter = new DecimalFormat("##.##");
				System.out.println(formatter.format(result));
				res.setText(formatter.format(result));
				// The shown text follows the device's locale (a decimal comma, Arabic digits), so a
				// copy in a fixed locale is parsed.
				double fres = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(result));
				// The bands test that rounded copy rather than result. A raw 24.996
				// displays as "25" and so falls in the 25.0 band, matching the number shown, and
				// with two decimals no value lands between 18.49 and 18.5.
				if (fres <= 18.49) {
					resdis1.setText("Vous êtes une insuffisance pondérale"); 
					resdis1.setTextColor(Color.CYAN);
					resdis
							.setText("Le résultat de votre indice de masse corporelle indique que vous êtes une insuffisance pondérale. Votre poids actuel est inférieure à celle recommandée. Vous devez augmenter votre poids pour obtenir un bon indice de masse corporelle. Vous pouvez augmenter votre poids en mangeant des aliments plus nutritifs que inclure la viande, produits laitiers, céréales et fruits ... etc. Vous devez vous concentrer sur le poids exercices afin de renforcer et de raffermir les muscles et adoucir la masse du corps");
					resdis.setTextColor(Color.CYAN);
				} else if (fres <= 24.99 && fres >= 18.5) {
					resdis1.setText("Poids Normal");
					resdis1.setTextColor(Color.GREEN);
					resdis
							.setText("Félicitations ! Le résultat de votre indice de masse corporelle indique que vous êtes dans un poids idéal. Pour maintenir votre poids, faire des exercices régulièrement et manger sain et nutritif repas tous les jours.");
					resdis.setTextColor(Color.GREEN);
				} else if (fres <= 29.99 && fres >= 25.0) {
					resdis1.setText("Vous êtes un surpoids"); 
					resdis1.setTextColor(Color.YELLOW);
					resdis
							.setText("Le résultat de votre indice de masse corporelle indique que vous êtes au-dessus de la normale poids. Votre poids actuel est supérieure à celle recommandée. Un excès de poids augmente votre risque de nombreux problèmes de santé comme le diabète et les maladies du coeur. Vous avez besoin pour réduire votre masse corporelle. Vous pouvez perdre du poids en mangeant les aliments sains comme les légumes, les fruits, les grains entiers et produits à faible teneur en matière grasse rester à l'écart des aliments riches en graisses et des bonbons. Pratique et activité physique quotidienne. ");
					resdis.setTextColor(Color.YELLOW);
				} else if (fres >= 30.0) { 
					resdis1.setText("Vous êtes obèse");
					resdis1.setTextColor(Color.RED);
					resdis
							.setText("Le résultat de votre indice de masse corporelle indique que vous êtes souffrant l'obésité. Le poids actuel est malsain. De toute évidence, vous avez beaucoup de risques pour la santé, comme le diabète, l'hypertension, le cholestérol et les risques d'étouffement pendant le sommeil et certains cancers, comme le cancer du côlon. Vous pouvez améliorer votre santé grâce à perte de poids. Même une petite perte de poids (par exemple, 10% de votre poids actuel) peut réduire les risques pour la santé.");
					resdis.setTextColor(Color.RED);
				}
			}
		});
		// Clears both inputs and all three results; emptying the inputs fires both watchers, which
		// disable calc until new values are typed.
		neew.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				hei.setText("");
				wei.setText("");
				res.setText("");
				resdis.setText("");
				resdis1.setText("");
			}
		});
	}
	/**
	 * Does not call the superclass, so back never simply closes this screen. A press more than 5 s
	 * after the last toast shows the toast again and restarts the window; a press within it calls
	 * System.exit(0), ending the whole process rather than finishing the activity, and leaves
	 * lastPress unchanged.
	 */
	public void onBackPressed() {		
		long currentTime = System.currentTimeMillis();
		  if ((currentTime - lastPress) > 5000) {
		   Toast.makeText(getBaseContext(), "Appuyez sur Arrière pour quitter",
			Toast.LENGTH_LONG).show();
		   lastPress = currentTime;
		  } else {
		System.exit(0);
		  }
	}
}
