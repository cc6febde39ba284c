/*
 * Robolectric tests that drive MainActivity through its views: the list of ten mods, the search
 * box that filters it, the rate dialog behind two icons, and the row click that waits on an
 * interstitial ad before opening ModDescription. Each test starts from a fresh activity built in
 * start. Helpers type into the search box, read the adapter's current items and read a row's text.
 * The last two tests control the ad's outcome through the static InterstitialAd.fill flag.
 */
package com.calvitra.newbestfurnituremo4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private ListView list;

	@Before
	public void start() {
		// visible() attaches and lays out the window, so the ListView has child rows that
		// getChildAt can return and performClick can click.
		activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		list = activity.findViewById(R.id.listview);
	}

	/**
	 * Sets the search text and then runs the main looper, so the filtered results are in the
	 * adapter before the caller reads it.
	 */
	private void type(String text) {
		((EditText) activity.findViewById(R.id.search)).setText(text);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads the adapter rather than the child views, so it sees every item left by the filter,
	 * including any not laid out.
	 */
	private List<String> names() {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add(((ModClass) list.getAdapter().getItem(i)).getName());
		}
		return names;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void mainScreenListsTheTenModsInOrder() {
		assertEquals(Arrays.asList("Furniture Mod", "Pocket Furniture", "Dan’s Furniture Mod",
				"ElectricsFurniture Mod", "MrCrayfish Furniture Mod", "The Furniture Mod", "More Furniture Mod",
				"Pocket Decoration Mod", "Furniture Ideas Mod", "Super Chair Sitter 2000 Mod"), names());
		// Index 2 is the third row, whose name and resources are checked against the third entry
		// in the expected order.
		View row = list.getChildAt(2);
		assertEquals("Dan’s Furniture Mod", text(row, R.id.textView1));
		assertEquals(activity.getString(R.string.description1), text(row, R.id.textView2));
		assertEquals("Tap for details", text(row, R.id.textView3));
		ImageView thumbnail = row.findViewById(R.id.imageView1);
		assertEquals(R.drawable.one, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void searchFiltersRowsByName() {
		type("pocket");
		assertEquals(Arrays.asList("Pocket Furniture", "Pocket Decoration Mod"), names());
		// The second row on screen now shows the second match, so the views follow the filtered
		// data.
		assertEquals("Pocket Decoration Mod", text(list.getChildAt(1), R.id.textView1));
	}

	@Test
	public void filterIgnoresCaseLeavesNoRowsOnNoMatchAndRestoresAllOnEmptyText() {
		List<String> all = names();
		// Upper-case input still matches mixed-case names, and "ElectricsFurniture Mod" matches
		// because the text only has to appear inside the name.
		type("FURNITURE MOD");
		assertEquals(Arrays.asList("Furniture Mod", "Dan’s Furniture Mod", "ElectricsFurniture Mod",
				"MrCrayfish Furniture Mod", "The Furniture Mod", "More Furniture Mod"), names());
		type("sofa");
		assertEquals(0, list.getAdapter().getCount());
		// Empty text brings back the full list in its first order, compared with the snapshot
		// taken before any typing.
		type("");
		assertEquals(all, names());
	}

	@Test
	public void bothIconsOpenTheRateDialogWhoseRateNowOpensTheStorePage() {
		for (int icon : new int[] { R.id.imageView2, R.id.imageView3 }) {
			activity.findViewById(icon).performClick();
			// Each click opens a new dialog, so the latest one belongs to the icon just clicked.
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals("Rate My App", shadowOf(dialog).getTitle());
			assertFalse(shadowOf(dialog).isCancelable());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// getNextStartedActivity removes the intent it returns, so each loop pass checks only
			// the intent its own click started.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("http://market.android.com/details?id=com.calvitra.newbestfurnituremo4", intent.getDataString());
		}
	}

	@Test
	public void rowClickWaitsForTheAdThenOpensTheClickedMod() {
		// With "pocket" typed, row 1 is Pocket Decoration Mod, while in the full list it would be
		// Pocket Furniture, so the extras show that the click uses the filtered position.
		type("pocket");
		list.getChildAt(1).performClick();
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		// Running the looper delivers the ad's load result, which closes the wait dialog and
		// starts the detail screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(wait.isShowing());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ModDescription.class.getName(), intent.getComponent().getClassName());
		assertEquals("Pocket Decoration Mod", intent.getStringExtra("name"));
		assertEquals(R.drawable.bigeight, intent.getIntExtra("image_link", 0));
		assertEquals("http://downloads.example/uploadmcpe/uploads/67510-pocketdecoration-v5.0-by-author-b.modpkg.zip",
				intent.getStringExtra("download_link"));
		assertEquals(activity.getString(R.string.description6), intent.getStringExtra("description"));
	}

	@Test
	public void rowClickOpensTheModWhenTheAdFailsToLoad() {
		// With fill false, loadAd reports onAdFailedToLoad, and the row click must still open the
		// mod.
		InterstitialAd.fill = false;
		try {
			list.getChildAt(1).performClick();
			ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(wait.isShowing());
			assertEquals("Pocket Furniture", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
		} finally {
			// fill is static, so it is reset even when an assertion fails, leaving later tests
			// with ads that load.
			InterstitialAd.fill = true;
		}
	}
}
