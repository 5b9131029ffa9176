/*
 * Settings screen that picks which screen opens at launch and sets the "hide" flag. It first
 * restores from the "DATA" preferences the saved choice, label text, checkbox and each option
 * button's text colour. An option click marks its button green and the other five red and puts its
 * labels in open, txv and saver. Nothing is stored until con is tapped, which writes everything
 * through one editor and restarts MainActivity to route by the new choice; back is ignored.
 */
package com.cyvevex.myperfectweight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class SET extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		SharedPreferences data = getSharedPreferences("DATA", Context.MODE_PRIVATE);
		// The single editor is captured by con's handler; its edits stay pending until commit().
		final SharedPreferences.Editor editor = data.edit();
		boolean hide=data.getBoolean("hide", false);
		String auto=data.getString("auto", "");
		String txvv=data.getString("txv", "");
		String engmett=data.getString("engmet", "");
		String engimpp=data.getString("engimp", "");
		String aramett=data.getString("aramet", "");
		String araimpp=data.getString("araimp", "");
		String framett=data.getString("framet", "");
		String fraimpp=data.getString("fraimp", "");
		final Button engmet = (Button) findViewById(R.id.engmet);
		final Button engimp = (Button) findViewById(R.id.engimp);
		final Button aramet = (Button) findViewById(R.id.aramet);
		final Button araimp = (Button) findViewById(R.id.araimp);
		final Button framet = (Button) findViewById(R.id.framet);
		final Button fraimp = (Button) findViewById(R.id.fraimp);
		Button con = (Button) findViewById(R.id.con);
		final TextView open = (TextView) findViewById(R.id.open);
		final TextView txv = (TextView) findViewById(R.id.textView);
		final TextView saver = (TextView) findViewById(R.id.saver);
		final CheckBox hidecheck=(CheckBox) findViewById(R.id.checkBox);
		if(hide){
			hidecheck.setChecked(true);
		}
		// saver has to start with the saved choice, because con writes saver's text back to "auto"
		// whether or not a new option is picked.
		if(auto!=""){
			open.setText(auto);
			saver.setText(auto);
		}
		// For the two Arabic choices open gets the Arabic heading, matching how those options
		// place heading and name. txv always ends with the stored txvv text, since the last step
		// here overwrites whatever the branches set.
		if(txvv!=""){
			if(auto.equals("عربي/متري")){
				txv.setText("عربي/متري");
				open.setText("الفتح التلقائي إلى:");
			}else if(auto.equals("عربي/إمبراطوري")){
				open.setText("الفتح التلقائي إلى:");
				txv.setText("عربي/إمبراطوري");
			}
			txv.setText(txvv);
		}
		if(engmett!=""){
			// Colours are stored as the decimal text of the ARGB int; opaque colours are negative,
			// e.g. Color.GREEN (0xFF00FF00) is stored as "-16711936", which Integer.parseInt reads
			// back.
			engmet.setTextColor(Integer.parseInt(engmett));
		}
		if(engimpp!=""){
			engimp.setTextColor(Integer.parseInt(engimpp));
		}
		if(aramett!=""){
			aramet.setTextColor(Integer.parseInt(aramett));
		}
		if(araimpp!=""){
			araimp.setTextColor(Integer.parseInt(araimpp));
		}
		if(framett!=""){
			framet.setTextColor(Integer.parseInt(framett));
		}
		if(fraimpp!=""){
			fraimp.setTextColor(Integer.parseInt(fraimpp));
		}
		// Each option handler sets all six colours, so exactly one button is green after a click;
		// those colours double as the saved record of the selection.
		engmet.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				engmet.setTextColor(Color.GREEN);
				engimp.setTextColor(Color.RED);
				aramet.setTextColor(Color.RED);
				araimp.setTextColor(Color.RED);
				framet.setTextColor(Color.RED);
				fraimp.setTextColor(Color.RED);
				open.setText("English/Metric");
				txv.setText("Auto open to:");
				saver.setText("English/Metric");
			}
		});
		engimp.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				engmet.setTextColor(Color.RED);
				engimp.setTextColor(Color.GREEN);
				aramet.setTextColor(Color.RED);
				araimp.setTextColor(Color.RED);
				framet.setTextColor(Color.RED);
				fraimp.setTextColor(Color.RED);
				open.setText("English/Imperial");
				txv.setText("Auto open to:");
				saver.setText("English/Imperial");
			}
		});
		aramet.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				engmet.setTextColor(Color.RED);
				engimp.setTextColor(Color.RED);
				aramet.setTextColor(Color.GREEN);
				araimp.setTextColor(Color.RED);
				framet.setTextColor(Color.RED);
				fraimp.setTextColor(Color.RED);
				// The Arabic options swap roles: the heading goes in open and the option name in
				// txv, the layout the restore step above rebuilds.
				open.setText("الفتح التلقائي إلى:");
				txv.setText("عربي/متري");
				saver.setText("عربي/متري");
			}
		});
		araimp.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				engmet.setTextColor(Color.RED);
				engimp.setTextColor(Color.RED);
				aramet.setTextColor(Color.RED);
				araimp.setTextColor(Color.GREEN);
				framet.setTextColor(Color.RED);
				fraimp.setTextColor(Color.RED);
				open.setText("الفتح التلقائي إلى:");
				txv.setText("عربي/إمبراطوري");
				saver.setText("عربي/إمبراطوري");
			}
		});
		framet.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				engmet.setTextColor(Color.RED);
				engimp.setTextColor(Color.RED);
				aramet.setTextColor(Color.RED);
				araimp.setTextColor(Color.RED);
				framet.setTextColor(Color.GREEN);
				fraimp.setTextColor(Color.RED);
				open.setText("Français/métrique");
				txv.setText("Auto ouvert à:");
				saver.setText("Français/métrique");
			}
		});
		fraimp.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				engmet.setTextColor(Color.RED);
				engimp.setTextColor(Color.RED);
				aramet.setTextColor(Color.RED);
				araimp.setTextColor(Color.RED);
				framet.setTextColor(Color.RED);
				fraimp.setTextColor(Color.GREEN);
				open.setText("Français/impériale");
				txv.setText("Auto ouvert à:");
				saver.setText("Français/impériale");
			}
		});
		// If no option was picked during this visit, saver still holds the stored choice, so "auto"
		// keeps it. commit() writes synchronously, so MainActivity reads the new values
		// when it routes.
		con.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// This text becomes "auto" and must equal one of the strings MainActivity tests,
				// or the app falls back to START.
				editor.putString("auto", saver.getText().toString());
				editor.putBoolean("hide", hidecheck.isChecked());
				editor.putString("txv", txv.getText().toString());
				editor.putString("engmet", String.valueOf(engmet.getCurrentTextColor()));
				editor.putString("engimp", String.valueOf(engimp.getCurrentTextColor()));
				editor.putString("aramet", String.valueOf(aramet.getCurrentTextColor()));
				editor.putString("araimp", String.valueOf(araimp.getCurrentTextColor()));
				editor.putString("framet", String.valueOf(framet.getCurrentTextColor()));
				editor.putString("fraimp", String.valueOf(fraimp.getCurrentTextColor()));
				editor.commit();
				// MainActivity is started fresh and reads "auto" at once, so the user lands on the
				// newly chosen screen; finish() drops the settings screen from the back stack.
				Intent start = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(start);
				finish();
			}
		});
	}
	/**
	 * Leaves back doing nothing, so the screen's own way out is con, which also saves the
	 * settings.
	 */
	public void onBackPressed() {	
	}
}
