/*
 * Shows a fixed layout and does nothing else.
 */
package app.xgm.com;

import android.app.Activity;
import android.os.Bundle;

public class OpsActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ops);
	}
}
