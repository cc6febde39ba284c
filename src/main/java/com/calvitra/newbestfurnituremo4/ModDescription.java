package com.calvitra.newbestfurnituremo4;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Detail screen: the name, big image and description that ListViewAdapter sends, and a button
 * that opens the download link.
 */
public class ModDescription extends Activity {

	// Declare Variables
	TextView txtname, txtdescription;
	ImageView imgmod;
	Button btndownload;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views.
		setContentView(R.layout.activity_mod_description);

		// Retrieve data from ListViewAdapter on item click event
		Intent i = getIntent();
		// Final so the click listener below can capture it; the link is read once, when the screen
		// is created.
		final String downloadLink = i.getStringExtra("download_link");

		txtname = findViewById(R.id.name);
		imgmod = findViewById(R.id.image);
		txtdescription = findViewById(R.id.description);
		btndownload = findViewById(R.id.download);

		txtname.setText(i.getStringExtra("name"));
		// The extra holds a drawable resource id, not a link; 0 is the default when the extra is
		// absent.
		imgmod.setImageResource(i.getIntExtra("image_link", 0));
		txtdescription.setText(i.getStringExtra("description"));

		btndownload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink)));
			}
		});
	}
}
