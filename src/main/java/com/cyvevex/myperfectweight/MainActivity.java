/*
 * Routes at launch to the screen stored under "auto" in the "DATA" preferences, which the settings
 * screen writes. Each branch starts one screen and then calls finish(), so back never returns
 * here, and an empty or unrecognised value falls back to START, the same screen as
 * "English/Metric".
 */
package com.cyvevex.myperfectweight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		SharedPreferences data = getSharedPreferences("DATA", Context.MODE_PRIVATE);
		String auto=data.getString("auto", "");
		// Matching is exact, so these strings must equal the texts SET puts in its saver view,
		// including the Arabic ones.
		if(auto.equals("English/Metric")){
    		Intent main = new Intent(getApplicationContext(), START.class);
			startActivity(main);
			finish();
		}else if(auto.equals("English/Imperial")){
    		Intent engimp = new Intent(getApplicationContext(), ENGIMP.class);
			startActivity(engimp);
			finish();
		}else if(auto.equals("عربي/متري")){
			Intent ara = new Intent(getApplicationContext(), ARAMET.class);
			startActivity(ara);
			finish();
		}else if(auto.equals("عربي/إمبراطوري")){
			Intent araimp = new Intent(getApplicationContext(), ARAIMP.class);
			startActivity(araimp);
			finish();
		}else if(auto.equals("Français/métrique")){
			Intent framet = new Intent(getApplicationContext(), FRAMET.class);
			startActivity(framet);
			finish();
		}else if(auto.equals("Français/impériale")){
			Intent fraimp = new Intent(getApplicationContext(), FRAIMP.class);
			startActivity(fraimp);
			finish();
		}else{
			Intent main = new Intent(getApplicationContext(), START.class);
			startActivity(main);
			finish();
		}
	}
}
