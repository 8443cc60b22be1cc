package ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import lorvenor.pranks.settings.FontStyleActivity;

import java.util.ArrayList;
import java.util.HashMap;

import poissonavril.lorvenor.pranks.R;

public class QuotePagerAdapter extends c.a0.a.a  {
	public LayoutInflater inflater;
	public ArrayList<HashMap<String, String>> pages;
	public Typeface typeface;
	public Context context;

	/**
	 * Keeps the passed list itself, so the page count follows later changes to it.
	 */
	public QuotePagerAdapter(Context context,ArrayList pages,Typeface typeface) {
			this.pages = pages;
			this.context = context;
			this.typeface = typeface;
			inflater = LayoutInflater.from(context);
			((Activity) context).getActionBar();
	}

	// Removes the page view from the pager
	@Override
	public void a(ViewGroup container, int position, Object object) {
			container.removeView((ScrollView) object);
	}

	// Number of pages
	@Override
	public int b() {
			return pages.size();
	}

	// Makes the page of one quote, in the typeface and the stored text style
	@Override
	public Object c(ViewGroup container, int position) {
			ScrollView page = (ScrollView) inflater.inflate(R.layout.quote_page, container, false);
			TextView description = page.findViewById(R.id.description);
			TextView id = page.findViewById(R.id.id);
			description.setText(pages.get(position).get("uni"));
			description.setTypeface(typeface);
			FontStyleActivity.applyTextStyle(description, id, id, context);
			container.addView(page);
			return page;
	}

	// Whether the view is the page made for the object
	@Override
	public boolean d(View view, Object object) {
			return view == object;
	}

}
