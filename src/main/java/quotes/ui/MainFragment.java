/*
 * Shows the quotes of the chosen language as swipeable pages and handles the options menu:
 * switching language, sharing the current quote as text or as a PNG image, changing font size and
 * colour, and opening store links. setupViews is the hub: it reads the language preference, loads
 * rows through QuoteListActivity.databaseHelper into maps via readQuotes, and hands them to a new
 * QuotePagerAdapter. The pager, root view, editor and instance are static and shared beyond this
 * class, and AppConstants.currentPage, updated as pages change, lets each rebuild return to the
 * page the reader was on. setupViews must run before restorePagerPosition, which reads the static
 * pager.
 */
package quotes.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import ui.adapters.ColorGridAdapter;
import ui.adapters.QuotePagerAdapter;

import lorvenor.pranks.settings.AppConstants;
import lorvenor.pranks.settings.CancelClickListener;
import lorvenor.pranks.settings.ColorItemClickListener;
import lorvenor.pranks.settings.DismissClickListener;
import lorvenor.pranks.settings.FontSizeSeekListener;
import lorvenor.pranks.settings.FontSizeTextWatcher;
import lorvenor.pranks.settings.FontStyleActivity;
import lorvenor.pranks.settings.ResetDefaultsClickListener;

import quotes.store.IconArrayAdapter;

import lorvenor.pranks.quotes.CustomViewPager;
import lorvenor.pranks.quotes.QuoteListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import poissonavril.lorvenor.pranks.R;

public class MainFragment extends Fragment implements
		View.OnTouchListener {

	/**
	 * Reassigned to this fragment on each setupViews call.
	 */
	public static MainFragment instance;
	public Context context;
	public SharedPreferences preferences;
	/**
	 * Static editor assigned by toggleLanguage; null until that method first runs.
	 */
	public static SharedPreferences.Editor editor;

	public ScrollView scrollView;
	public static CustomViewPager pager;
	public static View rootView;
	/**
	 * Rows from readQuotes, indexed by pager position; replaced on each setupViews call.
	 */
	public ArrayList<HashMap<String, String>> quotes;
	/**
	 * Number in the next shared image's file name; starts at 1 and rises after each written image
	 * reaches the chooser, so the first image is quotes1.PNG and the second quotes2.PNG.
	 */
	public int shareIndex = 1;


	/**
	 * Static, so it acts on whichever pager setupViews last found; before the first setupViews the
	 * pager is null.
	 */
	public
	static void restorePagerPosition(){
		pager.setCurrentItem(AppConstants.currentPage);
	}
	
	/**
	 * Flips lang_pref between lang_guj and lang_eng, treating an absent value as lang_guj, so a
	 * first call stores lang_eng; any other stored value is left as is, and setupViews then
	 * reloads the quotes.
	 */
	public void toggleLanguage() {
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		editor = preferences.edit();       
	    if((preferences.getString("lang_pref", "lang_guj").equals("lang_guj"))){
	    	editor.putString("lang_pref", "lang_eng");
	        editor.commit();
	    }
	    else if((preferences.getString("lang_pref", "lang_guj").equals("lang_eng"))){
	    	editor.putString("lang_pref", "lang_guj");
	        editor.commit();
	    }

	    setupViews(rootView);

	}

	/**
	 * Text and Image are paired with their icons by index, so which 0 is Text and which 1 is
	 * Image.
	 */
	public void showShareDialog() {
		final String[] items = {"Text","Image"};
        Integer[] icons = {
            R.drawable.text,
            R.drawable.image
        };
        IconArrayAdapter adapter = new IconArrayAdapter(getActivity(), items, icons);

		new AlertDialog.Builder(getActivity())
    	.setTitle("Share As")
    	.setAdapter(adapter, new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int which) {
	          if(which == 0){
				try {
					// Takes the uni text of the page on screen; any exception here, such as a
					// position past the list, ends in the toast below.
					String quoteText = quotes.get(pager.getCurrentItem()).get("uni");

					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT, "quotes");
					intent.putExtra(Intent.EXTRA_TEXT, quoteText);
					startActivity(Intent.createChooser(intent, "share_using"));

				} catch (Exception e) {
					Toast.makeText(getActivity(), "error" + e, Toast.LENGTH_LONG).show();
				}
			}
			else if(which == 1){

				try{
					// Views are looked up through rootView's parent, so the search covers the
					// container rootView was added to and not only rootView itself.
					ViewGroup parent = (ViewGroup) rootView.getParent();
					TextView description = parent.findViewById(R.id.description);
					RelativeLayout relativeLayout = parent.findViewById(R.id.top);

					TextView id = parent.findViewById(R.id.id);

					String value = quotes.get(pager.getCurrentItem()).get("uni");
					// Concatenation turns a missing value into the text null instead of throwing.
					description.setText(""+value);

					// Render the quote layout into a bitmap to share it as an image
					relativeLayout.setBackgroundColor(getActivity().getResources().getIntArray(
							R.array.androidcolors)[pager.getCurrentItem()]);
					// The cached drawing is copied with createBitmap before the cache is disabled,
					// because disabling it discards the cached bitmap the copy is taken from.
					relativeLayout.setDrawingCacheEnabled(true);
					relativeLayout.buildDrawingCache(true);
					Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getDrawingCache());
					relativeLayout.setDrawingCacheEnabled(false);

					// The file is written off the main thread; the share chooser opens from
					// onPostExecute only after the write succeeds.
					new ShareImageTask().execute(new Bitmap[]{bitmap});
					// The text style is reapplied and the pages rebuilt, then the pager is set
					// back to AppConstants.currentPage since setupViews makes a new adapter.
					FontStyleActivity.applyTextStyle(description,id,id,context);
					setupViews(rootView);
					restorePagerPosition();

				} catch (Exception e){
					Toast.makeText(getActivity(), "error" + e, Toast.LENGTH_LONG).show();
				}
			}

          }
    }).show();
	}

	/**
	 * Opens the font size and text colour dialog on the stored size; each choice restyles the pages.
	 */
	public void showFontStyleDialog() {
		View dialogView = getActivity().getLayoutInflater().inflate(R.layout.font_style_dialog, null);
		EditText fontSize = dialogView.findViewById(R.id.fontSize);
		SeekBar fontSeek = dialogView.findViewById(R.id.fontSeek);
		GridView colorGrid = dialogView.findViewById(R.id.colorGrid);

		AlertDialog dialog = new AlertDialog.Builder(getActivity())
		.setTitle("Font Style")
		.setView(dialogView)
		.setPositiveButton("Reset", new ResetDefaultsClickListener(this, rootView))
		.setNegativeButton("Cancel", new CancelClickListener())
		.create();

		// The watcher is attached before setText, so loading the stored size, 18 when unset, also
		// passes through it.
		fontSize.addTextChangedListener(new FontSizeTextWatcher(fontSize, fontSeek));
		fontSeek.setOnSeekBarChangeListener(new FontSizeSeekListener(fontSize, this, rootView));
		fontSize.setText(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("fontSizePref", "18"));
		colorGrid.setAdapter(new ColorGridAdapter(getActivity()));
		colorGrid.setOnItemClickListener(new ColorItemClickListener(dialog, getActivity(), this, rootView));
		dialogView.findViewById(R.id.close).setOnClickListener(new DismissClickListener(dialog));
		dialog.show();
	}

	/**
	 * Deletes every file in the quotes folder on external storage, writes params[0] there as a PNG
	 * and, once written, opens a share chooser for it, so only one shared image is kept.
	 */
	public class ShareImageTask extends AsyncTask {

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public Object doInBackground(Object[] params) {

			// showShareDialog passes a one-element Bitmap array; only its first element is
			// written.
			Bitmap[] images = (Bitmap[]) params;
			String root = Environment.getExternalStorageDirectory().toString();
			File folder = new File(root + "/quotes");
			// mkdirs returns false when the folder already exists, so the directory check below is
			// what decides whether to clear it.
			folder.mkdirs();
			if (folder.isDirectory()) {
				String[] children = folder.list();
				for (int i = 0; i < children.length; i++) {
					new File(folder, children[i]).delete();
				}
			}
			// The name uses the current shareIndex; onPostExecute rebuilds the same path from the
			// same index before raising it, so the two paths must stay in step.
			File imageFile = new File(folder, "quotes" + shareIndex + ".PNG");
			try {
				FileOutputStream fout = new FileOutputStream(imageFile);
				// PNG is lossless, so the quality value of 100 has no effect on the output.
				images[0].compress(Bitmap.CompressFormat.PNG, 100, fout);
				fout.flush();
				fout.close();
			} catch (Exception e) {
				e.printStackTrace();
				return e;
			}
			return null;

		}

		@Override
		public void onPostExecute(Object result) {
			// A failed write returns its exception from doInBackground; there is no file to share then.
			if (result != null) {
				Toast.makeText(getActivity(), "error" + result, Toast.LENGTH_LONG).show();
				return;
			}
			String root = Environment.getExternalStorageDirectory().toString();
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(root + "/quotes" + "/quotes" + shareIndex + ".PNG")));
			// Raised before the chooser opens, so the next share writes a new file name.
			shareIndex++;
			startActivity(Intent.createChooser(intent, "Share Image"));
		}
	}

	/**
	 * Returns one map per row with keys id and uni, and records row number to id in
	 * AppConstants.lookup from 1, e.g. the third row's id under key 3. An empty cursor gives an
	 * empty list; a NULL column becomes the text "null". The cursor is closed once it is read.
	 */
	public ArrayList<HashMap<String, String>> readQuotes(Cursor c) {
		ArrayList<HashMap<String, String>> quotes = new ArrayList<HashMap<String, String>>();
		int j = 1;
		// A fresh map is made after each add, so every list element is its own map and not one
		// shared instance.
		HashMap<String, String> map = new HashMap<String, String>();
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			AppConstants.lookup.put(j, c.getString(0));
			map.put("id", "" + c.getString(0));
			map.put("uni", "" + c.getString(1));
			quotes.add(map);
			map = new HashMap<String, String>();
			j++;
		}
		c.close();
		return quotes;
	}

	/**
	 * Rebuilds the pager from the database on each call; any exception is logged and leaves the
	 * remaining steps undone.
	 */
	public void setupViews(View rootView) {
		context = getActivity();
		try {
			instance = this;
			pager = rootView.findViewById(R.id.pager);

			scrollView = rootView.findViewById(R.id.scroll);
			Typeface typeface = Typeface.createFromAsset(getActivity()
					.getAssets(), "fonts/final.ttf");
			preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
			// lang_guj selects the lan_hin column and lang_eng the lan_eng column, the only names
			// this method passes into queryQuotes' SQL text; with any other value quotes keeps its
			// previous list, which is null before the first load.
			if ((preferences.getString("lang_pref", "lang_guj").equals("lang_guj"))) {
				quotes = readQuotes(QuoteListActivity.databaseHelper.queryQuotes("lan_hin"));
			} else if ((preferences.getString("lang_pref", "lang_guj").equals("lang_eng"))) {
				quotes = readQuotes(QuoteListActivity.databaseHelper.queryQuotes("lan_eng"));
			}

			QuotePagerAdapter pagerAdapter = new QuotePagerAdapter(getActivity(), quotes, typeface);

			pager.setAdapter(pagerAdapter);
			// The firstLoad flag sends the pager to the first page once, then is cleared so later
			// rebuilds restore the saved page.
			if (AppConstants.firstLoad) {
				pager.setCurrentItem(0);
				AppConstants.firstLoad = false;
			} else {
				restorePagerPosition();
			}

			// Only c keeps state: it records its argument in AppConstants.currentPage, the value
			// restorePagerPosition later sets the pager back to.
			c.a0.a.b_2.h listener = new c.a0.a.b_2.h(){
				@Override
				public void a(int pos, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void c(int pos) {
					AppConstants.currentPage = pos;

				}


				@Override
				public void b(int state) {

				}
			};


			pager.setOnPageChangeListener(listener);
			
			// Simulate dispatching an up event
			MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis()+100, 
				MotionEvent.ACTION_UP, 0, 0, 0);
			pager.dispatchTouchEvent(upEvent);


			pager.setClipToPadding(false);
			pager.w(false, new c.a0.a.b_2.i() {
			});


			// On a move the scroll view is told not to intercept the gesture, so a drag stays with
			// the pager; returning false leaves the event to the pager's own handling.
			pager.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_MOVE) {
						if (scrollView != null)
							scrollView.requestDisallowInterceptTouchEvent(true);
					}
					return false;
				}
			});

		} catch (Exception e) {
			Log.d("Error", e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Asks for write storage and audio recording together under request code 1, on API 23 and
	 * above when either is missing; below API 23 it does nothing.
	 */
	public void requestStoragePermissions() {
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= Build.VERSION_CODES.M
				&& (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED
				|| getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO)
				!= PackageManager.PERMISSION_GRANTED)) {
			Activity activity = getActivity();
			String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
			if (sdkInt >= Build.VERSION_CODES.M) {
				if (activity instanceof c.i.b.b_2.b_3) {
					((c.i.b.b_2.b_3) activity).b(1);
				}
				activity.requestPermissions(permissions, 1);
			} else if (activity instanceof c.i.b.b_2.a) {
				new Handler(Looper.getMainLooper()).post(new c.i.b.a(permissions, activity, 1));
			}
		}
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflates with the activity's inflater, not the one passed in; setHasOptionsMenu in
		// onCreateView is what makes this method get called.
		getActivity().getMenuInflater().inflate(R.menu.main_menu, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
		ViewGroup container, Bundle savedInstanceState) {
		try {
			// The layout is stored in the static rootView; if inflation throws, the method returns
			// whatever rootView held before.
			rootView = inflater.inflate(R.layout.screen_display_layout,
				container, false);
			setHasOptionsMenu(true);
			setupViews(rootView);

		} catch (Exception e) {
			Log.d("Error", e.toString());
			e.printStackTrace();
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			switch (item.getItemId()) {
				case R.id.language:
					toggleLanguage();
					return true;

				case R.id.share:
					// The dialog opens in the same step as the permission request and does not
					// wait for the user's answer.
					requestStoragePermissions();
					showShareDialog();
					return true;

				case R.id.font_style:
					showFontStyleDialog();
					return true;

				case R.id.menu_rateus:
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(AppConstants.playStoreUrl));
					startActivity(intent);
					return true;

				case R.id.Moreapp:
					Intent app = new Intent(Intent.ACTION_VIEW);
					app.setData(Uri.parse(AppConstants.developerUrl));
					startActivity(app);
					return true;

				default:

					return super.onOptionsItemSelected(item);
			}

		} catch (Exception e) {
			// Any exception from a menu action is dropped and the item handed to the superclass
			// instead.
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Every event is consumed; only an up event also triggers performClick.
		if(event.getAction() == MotionEvent.ACTION_UP ) {
			view.performClick();
			return true;           
		}else {
			return true;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, perms, grantResults);
		// grantResults follow the order of the requested permissions, so for a request from
		// requestStoragePermissions index 0 is write storage and 1 is audio.
		if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			int i = (grantResults[1]);
		}
	}

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

}
