/*
 * Sets up the main screen: a banner ad, an interstitial ad, a searchable list of mod entries and
 * two icons that open a rating dialog. onCreate fills arraylist with ten fixed ModClass entries
 * and then hands that same list to ListViewAdapter, so the adapter's filtering edits this list
 * object. Every edit to the search field passes the lower-cased text to adapter.filter. Both icons
 * show the same dialog, whose button opens a URL built from the app_url string resource.
 */
package com.calvitra.newbestfurnituremo4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends Activity {

	private InterstitialAd interstitial;
	// Declare Variables
	ListView list;
	ListViewAdapter adapter;
	EditText editsearch;
	String[] rank;
	String[] country;
	String[] population;
	String[] downloadLink;
	String[] description;
	int[] flag;
	int[] modImg;
	/**
	 * Filled by ADD_Data_into_Arraylist and then shared with the adapter, which clears and refills
	 * it on each search.
	 */
	ArrayList<ModClass> arraylist = new ArrayList<ModClass>();
	ImageView imvheart, imvlike;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		imvlike = findViewById(R.id.imageView2);
		imvheart = findViewById(R.id.imageView3);
		// Prepare the Interstitial Ad Activity
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstitialAds));

		AdView adView = this.findViewById(R.id.adView);

		// One request object is used for both the banner and the interstitial load.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Initiate the AdView and load an ad

		adView.loadAd(adRequest);

		// Initiate a generic request for Int Ad
		interstitial.loadAd(adRequest);

		// Receive Ad Event
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitial.isLoaded()) {
				}
			}
		});

		// Locate the ListView
		list = findViewById(R.id.listview);

		// Pass results to ListViewAdapter Class
		ADD_Data_into_Arraylist();
		adapter = new ListViewAdapter(this, arraylist);
		// Binds the Adapter to the ListView
		list.setAdapter(adapter);

		// Locate the EditText
		editsearch = findViewById(R.id.search);

		// Capture Text in EditText
		editsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				// afterTextChanged fires after every edit, deletions included, so clearing the
				// field sends an empty string and brings back the full list.
				String text = editsearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				adapter.filter(text);
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
		});

		// The heart and like icons get identical handlers, so either one opens the same dialog.
		imvheart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
				alert.setTitle("Rate My App");
				// The dialog cannot be cancelled and has only the Rate Now button, so it closes
				// only through that button, which also opens the listing.
				alert.setCancelable(false);
				alert.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {

						// The URL is the fixed prefix followed by the app_url string resource as
						// the id value.
						String url = "http://market.android.com/details?id=" + getResources().getString(R.string.app_url);
						// ACTION_VIEW lets the system choose an app that can handle the parsed
						// URL.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
				});
				alert.show();


			}

		});

		imvlike.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
				alert.setTitle("Rate My App");
				alert.setCancelable(false);
				alert.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {

						String url = "http://market.android.com/details?id=" + getResources().getString(R.string.app_url);
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
				});
				alert.show();


			}

		});

	}



	/**
	 * Appends ten entries in the order in which they will be listed, starting with wp3 and wp4,
	 * then wp1 and wp2, then wp5 to wp10. Each entry takes a small drawable, a big drawable, a
	 * display name, a description string resource and a download link. Each call appends again, so
	 * calling it twice would list every entry twice.
	 */
	public void ADD_Data_into_Arraylist() {


	
		ModClass wp3 = new ModClass(R.drawable.three,R.drawable.bigthree,"Furniture Mod", getResources().getString(R.string.description3),"http://downloads.example/uploadmcpe/uploads/37143-furniture.zip");
		arraylist.add(wp3);
			ModClass wp4 = new ModClass(R.drawable.four,R.drawable.bigfour,"Pocket Furniture", getResources().getString(R.string.description4),"http://downloads.example/uploadmcpe/uploads/85002-pocket-furniture.zip");
		arraylist.add(wp4);
		ModClass wp1 = new ModClass(R.drawable.one,R.drawable.bigone,"Dan’s Furniture Mod", getResources().getString(R.string.description1),"http://downloads.example/uploadmcpe/uploads/47269-dansfurnituremod.apk.zip");
		arraylist.add(wp1);
		ModClass wp2 = new ModClass(R.drawable.two,R.drawable.bigtwo,"ElectricsFurniture Mod", getResources().getString(R.string.description2),"http://downloads.example/uploadmcpe/uploads/53776-electricsfurnitureaddonv1.zip");
		arraylist.add(wp2);
		ModClass wp5 = new ModClass(R.drawable.five,R.drawable.bigfive,"MrCrayfish Furniture Mod", getResources().getString(R.string.description5),"http://downloads.example/uploadmcpe/uploads/MrCrayfishFurnitureModv3.6(1.8).jar.zip");
		arraylist.add(wp5);
		ModClass wp6 = new ModClass(R.drawable.six,R.drawable.bigsix,"The Furniture Mod", getResources().getString(R.string.description6),"http://downloads.example/uploadmcpe/uploads/76065-mcpe-furniture-mod-v1.8-by-author-a.zip");
		arraylist.add(wp6);
		ModClass wp7 = new ModClass(R.drawable.seven,R.drawable.bigseven,"More Furniture Mod", getResources().getString(R.string.description6),"http://downloads.example/uploadmcpe/uploads/4449-caueh-ultilities-mod-v3.2---fix.apk.zip");
		arraylist.add(wp7);
		ModClass wp8= new ModClass(R.drawable.eight,R.drawable.bigeight,"Pocket Decoration Mod", getResources().getString(R.string.description6),"http://downloads.example/uploadmcpe/uploads/67510-pocketdecoration-v5.0-by-author-b.modpkg.zip");
		arraylist.add(wp8);
		ModClass wp9 = new ModClass(R.drawable.nine,R.drawable.bignine,"Furniture Ideas Mod", getResources().getString(R.string.description6),"http://downloads.example/uploadmcpe/uploads/69421-furniture-pe-v1.zip");
		arraylist.add(wp9);
		ModClass wp10 = new ModClass(R.drawable.ten,R.drawable.bigten,"Super Chair Sitter 2000 Mod", getResources().getString(R.string.description6),"http://downloads.example/uploadmcpe/uploads/15855-super-chair-sitter-2000.js.zip");
		arraylist.add(wp10);

	}

	/**
	 * Only the base class behaviour runs here; the adapter, list and ads keep their state across a
	 * pause.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}



}
