/*
 * Shows the app information list on the settings screen and acts on taps. onCreateView fixes the
 * order of the five labels in stringAppInfoItems and hands them to AppInfoArrayAdapter, which uses
 * the same public label constants to choose icons. onListItemClick reads the tapped label back by
 * position and then either opens a store page or mail app through an ACTION_VIEW intent, or builds
 * one of two dialogs. The labels are non-final static fields, so changing one changes both the
 * displayed text and the matching here and in the adapter.
 */
package hk.eu.nurembergpublictransport.settings;

import android.app.AlertDialog;
import android.app.ListFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import hk.eu.nurembergpublictransport.R;
import hk.eu.nurembergpublictransport.adapters.AppInfoArrayAdapter;

public class AppInfoFragment extends ListFragment {

	/**
	 * Each string is both the visible row text and the key for matching taps and icons; the
	 * embedded newline makes this row span two lines.
	 */
	public static String Rateapp = "Thanks for Using \nRate Our App";
	public static String ContactUS = "Send Email";
	public static String AboutNurembergPT = "About Nuremberg Public Transport";
	public static String Copyright = "Copyright";
	public static String BuyAdFreeVersion = "Buy Ad Free Version";
	
	String[] stringAppInfoItems;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.app_info, container, false);

		ListView listViewAppInfoItems = rootView
				.findViewById(R.id.listViewAppInfoItems);
		
		// This order sets the list positions, and the adapter displays this same array.
		stringAppInfoItems = new String[] {BuyAdFreeVersion, Rateapp, ContactUS, AboutNurembergPT, Copyright};
		
		setListAdapter(new AppInfoArrayAdapter(getActivity().getBaseContext(), stringAppInfoItems));
		
		this.registerForContextMenu(listViewAppInfoItems);		

		return rootView;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {

		// Reading the label from the array the adapter shows keeps each tapped row tied to its own
		// action, even if the order above changes.
		String item = stringAppInfoItems[position];

		if (Rateapp.equals(item)) {
			// The text after the id is appended to the store URL's query as its own parameter.
			String appName = "hk.eu.nurembergpublictransport&hl=en";
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id="
							+ appName)));
		}

		else if (ContactUS.equals(item)) {

			// ACTION_VIEW with a mailto URI hands composing to whichever mail app handles it, with
			// the subject already filled in.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("mailto:contact@developer.example?subject=NurembergPublicTransport:")));
		}

		else if (AboutNurembergPT.equals(item)) {

			showAboutAppDialog();
		}

		else if (Copyright.equals(item)) {

			showCopyrightDialog();
		}
		
		else if (BuyAdFreeVersion.equals(item)) {
			
			// Same store link pattern as the rating entry, but aimed at the separate ad-free
			// package.
			String appName = "hk.eu.nurembergpublictransportpro&hl=en";
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id="
							+ appName)));
			
		}

		super.onListItemClick(l, v, position, id);
	}

	private void showAboutAppDialog() {

		// The builder uses the hosting activity for its window and theme; the neutral button only
		// dismisses, and setCancelable(true) lets the back key close the dialog too.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setTitle(AboutNurembergPT).setCancelable(true)
				.setIcon(R.drawable.ic_launcher)
				.setNeutralButton(R.string.close, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		// Inflated with a null root because setView attaches the view to the dialog's own
		// container.
		View rootView = getActivity().getLayoutInflater().inflate(
				R.layout.about_app, null);
		builder.setView(rootView);

		TextView textViewDeveloperEmail = rootView
				.findViewById(R.id.textViewDeveleperEmailId);

		// LinkMovementMethod makes links in this text view respond to taps; without it they would
		// show but do nothing.
		textViewDeveloperEmail.setMovementMethod(LinkMovementMethod
				.getInstance());

		AlertDialog alertDialog = builder.create();

		alertDialog.show();

	}

	private void showCopyrightDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setTitle(Copyright).setCancelable(true)
				.setIcon(R.drawable.ic_copyright)
				.setNeutralButton(R.string.close, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		View rootView = getActivity().getLayoutInflater().inflate(
				R.layout.copyright, null);

		builder.setView(rootView);

		AlertDialog alertDialog = builder.create();

		alertDialog.show();
	}
}
