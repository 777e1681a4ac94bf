/*
 * Draws each row of the app info list as an icon beside a label. getView inflates a row, sets the
 * label from the string array and picks the icon by comparing that string with AppInfoFragment's
 * label constants. Because both classes use the same constants, renaming a label there carries
 * over here. A string that matches no constant leaves the image as the layout defines it.
 */
package hk.eu.nurembergpublictransport.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hk.eu.nurembergpublictransport.R;
import hk.eu.nurembergpublictransport.settings.AppInfoFragment;

public class AppInfoArrayAdapter extends ArrayAdapter<String> {

	private final Context context;
	private final String[] values;

	public AppInfoArrayAdapter(Context context, String[] values) {
		super(context, R.layout.app_info_listview, values);
		this.context = context;
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing parent with attachToRoot false gives the row the parent's layout parameters
		// without adding it to the parent; the list does that itself.
		View rowView = inflater.inflate(R.layout.app_info_listview, parent, false);
		TextView textView = rowView.findViewById(R.id.app_info_label);
		ImageView imageView = rowView.findViewById(R.id.app_info_icon);
		

		textView.setText(values[position]);
		String s = values[position];
		// The constant is the receiver of equals, so a null entry in values matches nothing and
		// gets no icon instead of throwing.
		if (AppInfoFragment.Rateapp.equals(s)) {
			imageView.setImageResource(R.drawable.ic_playstore);
		}
		else if (AppInfoFragment.ContactUS.equals(s)) {
			imageView.setImageResource(R.drawable.ic_contact_us);
		}
		else if (AppInfoFragment.AboutNurembergPT.equals(s)) {
			imageView.setImageResource(R.drawable.ic_app_info);
		}
		else if (AppInfoFragment.Copyright.equals(s)) {
			imageView.setImageResource(R.drawable.ic_copyright);
		}
		else if (AppInfoFragment.BuyAdFreeVersion.equals(s)) {
			imageView.setImageResource(R.drawable.ic_ad_free_version);
		}

		return rowView;
	}

}
