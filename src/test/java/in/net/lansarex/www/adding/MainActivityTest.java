/*
 * Drives MainActivity through Robolectric by typing into its EditText fields and clicking its
 * buttons, then checks the running total, title, spinner entries and change shown. Each test
 * starts from a fresh activity built in start, so entries never carry across tests. The helpers
 * look views up by id on every call and cast them to the widget type the layout is expected to
 * use.
 */
package in.net.lansarex.www.adding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity;

	@Before
	public void start() {
		// setup() runs the lifecycle through create, start and resume, so views and the menu exist
		// before each test.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	String text(int id) {
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	/**
	 * Simulates one entry: fill the value field, then click the add button.
	 */
	void add(String value) {
		((EditText)activity.findViewById(R.id.txtvalue)).setText(value);
		activity.findViewById(R.id.btnaddpercentage).performClick();
	}

	String item(int position) {
		// Spinner rows are read straight from its adapter, so the cast assumes the adapter holds
		// strings.
		return (String)((Spinner)activity.findViewById(R.id.spinner1)).getAdapter().getItem(position);
	}

	int items() {
		return ((Spinner)activity.findViewById(R.id.spinner1)).getAdapter().getCount();
	}

	@Test
	public void opensWithLayoutTitleAndMenu() {
		assertNotNull(activity.findViewById(R.id.txtvalue));
		assertEquals("Adding", activity.getTitle().toString());
		// RoboMenu gives a Menu that works off-device, so onCreateOptionsMenu can inflate into it.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.developer));
	}

	@Test
	public void addsEntriesAndIgnoresBadOnes() {
		add("2.5");
		add("35");
		// 2.5 + 35 = 37.5, shown with two decimals; the title counts entries, and each spinner row
		// reads "index : amount", numbered from 1.
		assertEquals("37.50", text(R.id.txtresult));
		assertEquals("Total : 2", activity.getTitle().toString());
		assertEquals(2, items());
		assertEquals("1 : 2.50", item(0));
		assertEquals("2 : 35.00", item(1));
		assertEquals("", text(R.id.txtvalue));

		// Empty and non-numeric input must leave the total, count and list unchanged; the bad text
		// also stays in the field, unlike a good entry, which clears it.
		add("");
		add("abc");
		assertEquals("37.50", text(R.id.txtresult));
		assertEquals("Total : 2", activity.getTitle().toString());
		assertEquals(2, items());
		assertEquals("abc", text(R.id.txtvalue));
	}

	@Test
	public void givesChangeOnAmountReceived() {
		add("37.5");
		((EditText)activity.findViewById(R.id.txtrec)).setText("100");
		activity.findViewById(R.id.btncal).performClick();
		// 100 received minus the 37.50 total gives 62.50 change.
		assertEquals("62.50", text(R.id.txtret));

		((EditText)activity.findViewById(R.id.txtrec)).setText("abc");
		activity.findViewById(R.id.btncal).performClick();
		assertEquals("", text(R.id.txtret));
	}

	@Test
	public void clearEmptiesEverythingAndRestartsNumbering() {
		add("2.5");
		add("35");
		((EditText)activity.findViewById(R.id.txtrec)).setText("100");
		activity.findViewById(R.id.btncal).performClick();
		// Clear is pressed after adds and a change calculation, so every field has content to
		// wipe.
		activity.findViewById(R.id.btnclearaddx).performClick();
		assertEquals("", text(R.id.txtresult));
		assertEquals("", text(R.id.txtvalue));
		assertEquals("", text(R.id.txtrec));
		assertEquals("", text(R.id.txtret));
		assertEquals(0, items());
		assertEquals("Adding", activity.getTitle().toString());

		// After clear, numbering restarts at 1 and the total starts from zero: 4 alone gives 4.00.
		add("4");
		assertEquals("1 : 4.00", item(0));
		assertEquals("4.00", text(R.id.txtresult));
	}

	@Test
	public void menuItemAndButtonOpenDeveloperScreen() {
		shadowOf(activity).clickMenuItem(R.id.developer);
		// getNextStartedActivity removes the recorded intent, so the later check sees only the
		// button's intent.
		Intent fromMenu = shadowOf(activity).getNextStartedActivity();
		assertEquals(developer.class.getName(), fromMenu.getComponent().getClassName());

		activity.findViewById(R.id.btndeveloper).performClick();
		Intent fromButton = shadowOf(activity).getNextStartedActivity();
		assertEquals(developer.class.getName(), fromButton.getComponent().getClassName());

		// The developer screen is built from the captured intent; the first child of its content
		// frame is expected to be a TextView reading "Adding".
		developer screen = Robolectric.buildActivity(developer.class, fromButton).setup().get();
		ViewGroup content = (ViewGroup)screen.findViewById(android.R.id.content);
		assertEquals("Adding", ((TextView)content.getChildAt(0)).getText().toString());
	}
}
