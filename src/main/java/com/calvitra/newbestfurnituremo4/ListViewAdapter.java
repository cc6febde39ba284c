/*
 * Binds a list of ModClass entries to list rows and opens a details screen when a row is tapped.
 * The constructor keeps the caller's list as the live list that is shown, and copies every entry
 * into a second list. filter rebuilds the live list from that copy by a case-insensitive name
 * match and asks the view to redraw. A tap shows a progress dialog and requests an interstitial
 * ad. When the ad loads or fails, the tap starts ModDescription with the entry's data and then
 * shows the ad if one loaded.
 */
package com.calvitra.newbestfurnituremo4;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {

	// Declare Variables
	Context mContext;
	private ProgressDialog mProgressDialog;
	LayoutInflater inflater;
	/**
	 * This is the caller's own list object, not a copy, so filter clears and refills the list that
	 * MainActivity passed in.
	 */
	private List<ModClass> modList = null;
	/**
	 * filter draws only from this copy, so it keeps the complete set of entries while modList is
	 * narrowed.
	 */
	private ArrayList<ModClass> arraylist;
	/**
	 * Both the progress dialog and this ad are replaced by new objects on every row tap.
	 */
	private InterstitialAd interstitial;

	public ListViewAdapter(Context context,
			List<ModClass> modList) {
		mContext = context;
		this.modList = modList;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<ModClass>();
		this.arraylist.addAll(modList);

	}

	/**
	 * Holds a row's child views and is stored as the row's tag, so a recycled row skips the
	 * findViewById lookups.
	 */
	public class ViewHolder {
		TextView name;
		ImageView image;
		TextView description;
		TextView population;
	}

	@Override
	public int getCount() {
		return modList.size();
	}

	@Override
	public ModClass getItem(int position) {
		return modList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position in the current filtered list, so the same entry can get a
		// different id after filtering.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		// A null view means there is no recycled row to reuse, so a new row is inflated and its
		// holder is built once.
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.listview_item, null);
			holder.name = view.findViewById(R.id.textView1);
			holder.description = view.findViewById(R.id.textView2);
			holder.population = view.findViewById(R.id.textView3);
			holder.image = view.findViewById(R.id.imageView1);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Set the results into TextViews
		holder.name.setText(modList.get(position).getName());
		holder.description.setText(modList.get(position).getDescription());

		// Set the results into ImageView
		holder.image.setImageResource(modList.get(position).getImg());

		// Listen for ListView Item Click
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The entry is taken at click time, as the search may change the list before the ad
				// loads.
				final ModClass mod = modList.get(position);
				mProgressDialog = new ProgressDialog(mContext);
				mProgressDialog.setTitle("Loading");
				// Set progressdialog message
				mProgressDialog.setMessage("Please Wait..");
				mProgressDialog.show();

				interstitial = new InterstitialAd(mContext);
				interstitial.setAdUnitId(mContext.getResources().getString(R.string.interstitialAds));

				AdRequest adRequest = new AdRequest.Builder().build();

				// Begin loading your interstitial.
				interstitial.loadAd(adRequest);

				// Set Ad Listener to use the callbacks below
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						mProgressDialog.dismiss();
						// Send all the required data to ModDescription
						Intent intent = new Intent(mContext, com.calvitra.newbestfurnituremo4.ModDescription.class);
						// The big image resource id is sent under "image_link", alongside the
						// name, download link and description.
						intent.putExtra("name", mod.getName());
						intent.putExtra("image_link", mod.getBigImg());
						intent.putExtra("download_link", mod.getDownloadLink());
						intent.putExtra("description", mod.getDescription());

						// The details activity starts first, and the ad is shown only if isLoaded
						// reports true, which is never the case on the failure path.
						mContext.startActivity(intent);
						if (interstitial.isLoaded()) {
							interstitial.show();
						}
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						// With no ad to wait for (offline, no fill), the details open without one.
						onAdLoaded();
					}
				});
			}
		});

		return view;
	}

	// Filter the list by name
	public void filter(String charText) {
		// The query and each name are lower-cased with the same locale, so the match ignores case;
		// for example, "CHAIR" matches "Super Chair Sitter 2000 Mod".
		charText = charText.toLowerCase(Locale.getDefault());
		modList.clear();
		// An empty query restores every entry from the full copy.
		if (charText.length() == 0) {
			modList.addAll(arraylist);
		} else {
			for (ModClass mod : arraylist) {
				if (mod.getName().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					modList.add(mod);
				}
			}
		}
		// Without this call the ListView would keep drawing the old rows and counts.
		notifyDataSetChanged();
	}

}
