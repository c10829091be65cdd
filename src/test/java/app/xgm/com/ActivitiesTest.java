/*
 * Robolectric tests that start two activities and check what they display; the shopping test
 * depends on a stub HTTP server started as a Python process.
 */
package app.xgm.com;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
	
	@Test
	public void opsShowsItsLayout() {
		OpsActivity activity = Robolectric.setupActivity(OpsActivity.class);
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof FrameLayout);
	}
	
	@Test
	public void shoppingShowsHotelAndQrCode() throws Exception {
		// Gives the stub a MAC-and-name pair; Sea is the name the hotel label must later show.
		Process server = new ProcessBuilder("python3", "stubs/server.py", "02:00:00:00:00:00=Sea").inheritIO().start();
		try {
			// Waits for the server to start before the activity sends its requests.
			Thread.sleep(1000);
			ShoppingActivity activity = Robolectric.setupActivity(ShoppingActivity.class);
			ImageView qrcode = activity.findViewById(R.id.qrcode_view);
			// Polls up to 100 times, about ten seconds, running main-looper work so response
			// callbacks can set the QR drawable.
			for (int i = 0; i < 100 && qrcode.getDrawable() == null; i++) {
				Thread.sleep(100);
				ShadowLooper.idleMainLooper(100);
			}
			assertEquals("Sea", ((TextView) activity.findViewById(R.id.hotel_name)).getText().toString());
			assertNotNull(qrcode.getDrawable());
		} finally {
			// Stops the stub even when an assertion fails.
			server.destroy();
		}
	}
}
