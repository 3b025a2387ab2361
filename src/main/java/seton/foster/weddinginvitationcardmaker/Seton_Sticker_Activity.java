package seton.foster.weddinginvitationcardmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import seton.foster.weddinginvitationcardmaker.model.Seton_FrameCrown;

@SuppressLint("InflateParams")
public class Seton_Sticker_Activity extends Activity implements AdapterView.OnItemClickListener {
	ImageView back, download_crown;
	GridView gv;
	StickerAdapter adapter;

	int width;
	ArrayList<Seton_FrameCrown> list1 = new ArrayList<Seton_FrameCrown>();
	/**
	 * Static, so the selected bitmap stays reachable after this activity finishes; it holds the
	 * last decoded sticker until the next selection replaces it.
	 */
	public static Bitmap bmp1;
	int w, h;
	InterstitialAd entryInterstitialAd;
	private ImageLoader imageLoader;
	DisplayImageOptions optsThumb, optsFull;
	DisplayMetrics metrics;
	String folderName ;
	String[] folders, names;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.seton_sticker_grid);

		// ============For InterstitialAd=======================================
		entryInterstitialAd = new InterstitialAd(this);
		entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		entryInterstitialAd.loadAd(adRequest);
		// ===============For Banner==========================================
		AdView banAdView = findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		banAdView.loadAd(adRequest1);

		// Keeps the display on only while this window is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		w = metrics.widthPixels;
		h = metrics.heightPixels;
		try {
			folders = getAssets().list("cap_stickers");
		} catch (IOException e1) {
		}

		back = findViewById(R.id.btnBack);

		list1.clear();
		for (int i = 0; i < folders.length; i++) {

			folders[i] = "cap_stickers/" + folders[i];
			list1.add(new Seton_FrameCrown("assets://" + folders[i], true));
		}
		

		File root = new File(getFilesDir() + "/cap_stickers/" + folderName);
		if (!root.exists()) {
			// Creates the folder on first run so listFiles below has a directory to read.
			root.mkdirs();
		}

		File[] localList = root.listFiles();
		for (File path : localList) {
			list1.add(new Seton_FrameCrown("file://" + path.getAbsolutePath(),
					true));
		}
		// Must run before the adapter calls displayImage, because the loader has to be initialised
		// first.
		initImageLoader();
		imageLoader = ImageLoader.getInstance();

		gv = findViewById(R.id.gridView1);
		adapter = new StickerAdapter(this);
		gv.setAdapter(adapter);
		gv.setOnItemClickListener(this);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * Lists the given asset folder and prefixes each entry with that folder and a slash, the same
	 * path form built for folders in onCreate.
	 */
	private String[] getNames(String string) {
		String[] n = null;
		try {
			n = getAssets().list(string);
		} catch (IOException e) {
			e.printStackTrace();
		}
		for (int i = 0; i < n.length; i++) {
			n[i] = string + "/" + n[i];
		}
		return n;
	}

	private void initImageLoader() {
		// Full options keep the original image size with no scaling and use ARGB_4444, which takes
		// 2 bytes per pixel instead of 4 for ARGB_8888; thumb options scale exactly to the target
		// view.
		optsFull = new DisplayImageOptions.Builder().cacheOnDisk(true)
				.imageScaleType(ImageScaleType.NONE).showImageOnLoading(0)
				.bitmapConfig(Bitmap.Config.ARGB_4444).build();
		optsThumb = new DisplayImageOptions.Builder().cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.ARGB_4444).build();
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
				this).defaultDisplayImageOptions(optsThumb)
				.memoryCache(new WeakMemoryCache());
		ImageLoader.getInstance().init(builder.build());
	}

	public final int RESULT_FROM_ONLINE_CROWN = 101;
	int pos = 0;
	
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		Seton_FrameCrown item = list1.get(position);

		pos = position;
		// Records the tapped position and redraws the grid.
		adapter.notifyDataSetChanged();
		if (item.IsAvailable) {
			try (InputStream in = getAssets().open(folders[position])) {
				bmp1 = BitmapFactory.decodeStream(in);
			} catch (Exception e) {
				// not a bundled asset, load the local file instead
				bmp1 = BitmapFactory.decodeFile(item.FramePath.replace(
						"file://", ""));

			}
			Intent it = new Intent();
			// The caller gets no path, only this flag and the bitmap left in bmp1.
			it.putExtra("imagName", false);
			setResult(RESULT_OK, it);
			finish();
		}

	}

	public void onBackPressed() {

		finish();

		 // The interstitial appears only if its load from onCreate has completed.
		 if (entryInterstitialAd.isLoaded()) {
				entryInterstitialAd.show();
			}

	}

	// Sticker Adapter
	private class StickerAdapter extends BaseAdapter {

		public Activity activity;
		int width;
		private LayoutInflater inflater = null;

		public StickerAdapter(Activity a) {
			activity = a;
			inflater = LayoutInflater.from(activity);

			inflater = activity
					.getLayoutInflater();
			DisplayMetrics displayMetrics = activity.getResources()
					.getDisplayMetrics();
			int screen_width = displayMetrics.widthPixels;
			// Each cell is a square one third of the screen width, e.g. 1080 px gives 360 x 360
			// cells.
			width = screen_width / 3;
		}

		@Override
		public int getCount() {

			return list1.size();
		}

		@Override
		public Object getItem(int position) {

			return list1.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Only new cells are inflated and given a holder; recycled cells reuse their tagged
			// holder, so findViewById runs once per view.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(
						R.layout.seton_grid_single, null);
				convertView.setLayoutParams(new AbsListView.LayoutParams(width,
						width));
				holder.ll_border = convertView
						.findViewById(R.id.ll_border);

				holder.iv = convertView
						.findViewById(R.id.ivpip_tiny);

				holder.iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			final Seton_FrameCrown item = list1.get(position);
			// Entries built in onCreate all pass true, so they load with optsFull; optsThumb
			// applies only to entries marked unavailable.
			if (item.IsAvailable)
				imageLoader.displayImage(item.FramePath, holder.iv, optsFull);
			else
				imageLoader.displayImage(item.FramePath, holder.iv, optsThumb);

			return convertView;
		}

		public class ViewHolder {
			ImageView iv;
			LinearLayout ll_border;

		}

	}
}
