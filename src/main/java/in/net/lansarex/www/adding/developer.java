/*
 * Shows a static screen: on creation it inflates the developer layout and does nothing else.
 */
package in.net.lansarex.www.adding;

import android.app.Activity;
import android.os.Bundle;

public class developer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.developer);
	}

}
