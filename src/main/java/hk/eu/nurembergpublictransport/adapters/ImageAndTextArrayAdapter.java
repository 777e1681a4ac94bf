/*
 * Extends the app info row adapter so a map of label to drawable id becomes a list whose text
 * comes from the keys and whose icon comes from the value for each key.
 */
package hk.eu.nurembergpublictransport.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import hk.eu.nurembergpublictransport.R;

import java.util.Map;

/**
 * Rows for the home list, in the map's order: each label with the icon it maps to. The row is
 * the app info row, with the icon taken from the map instead of from the label.
 */
public class ImageAndTextArrayAdapter extends AppInfoArrayAdapter {

	private final Map<String, Integer> values;

	public ImageAndTextArrayAdapter(Context context, Map<String, Integer> values) {
		// The superclass holds the labels in the map's iteration order, so row order is whatever
		// order the passed Map implementation iterates in.
		super(context, values.keySet().toArray(new String[values.size()]));
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = super.getView(position, convertView, parent);
		ImageView imageView = rowView.findViewById(R.id.app_info_icon);

		// The label is looked up again in the same map, so changing the map after construction can
		// give a null here and fail on unboxing.
		imageView.setImageResource(values.get(getItem(position)));

		return rowView;
	}

}
