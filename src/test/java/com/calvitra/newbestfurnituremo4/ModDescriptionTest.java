/*
 * Starts ModDescription with the four extras it reads and checks that the name, description and
 * image show them and that the download button opens the link.
 */
package com.calvitra.newbestfurnituremo4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModDescriptionTest {

	@Test
	public void showsTheModAndDownloadOpensItsLink() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModDescription.class)
				.putExtra("name", "Dan’s Furniture Mod")
				.putExtra("image_link", R.drawable.bigone)
				.putExtra("download_link", "http://downloads.example/uploadmcpe/uploads/47269-dansfurnituremod.apk.zip")
				.putExtra("description", "Chairs and tables.");
		// setup() runs onCreate, which reads the intent's extras and fills the views.
		ModDescription activity = Robolectric.buildActivity(ModDescription.class, intent).setup().get();

		assertEquals("Dan’s Furniture Mod", ((TextView) activity.findViewById(R.id.name)).getText().toString());
		assertEquals("Chairs and tables.", ((TextView) activity.findViewById(R.id.description)).getText().toString());
		ImageView image = activity.findViewById(R.id.image);
		// The drawable records which resource it was made from, so this confirms that the
		// image_link extra became the shown image.
		assertEquals(R.drawable.bigone, shadowOf(image.getDrawable()).getCreatedFromResId());

		activity.findViewById(R.id.download).performClick();
		// The button starts an ACTION_VIEW intent whose data is the download_link extra, parsed as
		// a Uri.
		Intent download = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://downloads.example/uploadmcpe/uploads/47269-dansfurnituremod.apk.zip", download.getDataString());
	}
}
