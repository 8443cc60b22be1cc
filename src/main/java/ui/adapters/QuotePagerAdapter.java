package ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashMap;

public class QuotePagerAdapter extends c.a0.a.a  {
	public LayoutInflater inflater;
	public ArrayList<HashMap<String, String>> pages;
	public Typeface typeface;
	public Context context;

	/**
	 * Keeps the passed list itself, so the page count follows later changes to it.
	 */
	public QuotePagerAdapter(Context context1,ArrayList pages1,Typeface typeface1) {
			this.pages = pages1;
			context = context1;
			((Activity) context).getActionBar();
	}

	// Removes the page view from the pager
	@Override
	public void a(ViewGroup container, int position, Object object) {
			((c.a0.a.b_2) container).removeView((ScrollView) object);
	}

	// Number of pages
	@Override
	public int b() {
			return pages.size();
	}

}
