/*
 * Draws an expo floor plan in which every stall is a clickable TextView, and fills those views
 * with stall data fetched from a web service. onCreateView binds each view to a field and
 * registers it in a map keyed by stall number. It then starts the stall-list download only when a
 * data network is available and the application object holds no stalls yet. Both the stall list
 * and a single developer's detail arrive through onCallComplete, told apart by a request code. The
 * results are stored on the shared MCHIApplication, so the stall list survives this fragment being
 * rebuilt. setDeveloperStall copies the cached stalls into the views, and tapping a filled view
 * asks for confirmation before requesting that developer's detail.
 */
package com.pridatra.android.mchi.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridatra.android.mchi.models.DeveloperDetail;
import com.pridatra.android.mchi.models.DeveloperStall;
import com.pridatra.android.mchi.util.Commons;
import com.pridatra.android.mchi.webservices.AsyncHttp;
import com.pridatra.android.mchi.webservices.Http;
import com.pridatra.android.mchi.webservices.HttpCallBackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.alberel.android.app.ExpoActivity;
import net.alberel.android.app.MCHIApplication;
import net.alberel.android.app.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as the HTTP callback for both requests it starts and as the single click listener for every
 * stall view, so one onClick serves the whole plan.
 */
public class ExpoFragment extends Fragment implements HttpCallBackListener,
		View.OnClickListener {

	/**
	 * Shared application object holding the downloaded stall array and the last developer detail,
	 * so the data outlives this fragment.
	 */
	MCHIApplication app;
	/**
	 * Maps the server's stall-number string, such as "SA9A", to the view drawn for it. Stalls
	 * whose number has no key here are ignored when filling the plan.
	 */
	Map<String, TextView> map = new HashMap<String, TextView>();
	/**
	 * One non-cancelable dialog reused for both requests; only onCallComplete dismisses it.
	 */
	ProgressDialog progressDialog;

	/**
	 * Request codes passed to AsyncHttp and echoed back as the type argument of onCallComplete.
	 * They only need to differ from each other.
	 */
	static int DEV_STALL = 111, DEV_DETAIL = 222;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View v = inflater.inflate(R.layout.expo_fragment, container, false);

		// The cast requires the app's Application class to be MCHIApplication.
		app = (MCHIApplication) getActivity().getApplication();

		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.loading));
		// With setCancelable(false) the user cannot back out of the dialog, so it stays up until a
		// response reaches onCallComplete.
		progressDialog.setCancelable(false);

		imgView = (ImageView) v.findViewById(R.id.imgExpo);

		// Each field takes the view with the matching id from expo_fragment. If the layout lacks
		// that id, findViewById returns null and the setOnClickListener call below throws a
		// NullPointerException.
		GP1 = (TextView) v.findViewById(R.id.GP1);
		P2 = (TextView) v.findViewById(R.id.P2);
		P4 = (TextView) v.findViewById(R.id.P4);
		P6 = (TextView) v.findViewById(R.id.P6);
		P8 = (TextView) v.findViewById(R.id.P8);
		P10 = (TextView) v.findViewById(R.id.P10);
		P12 = (TextView) v.findViewById(R.id.P12);
		P14 = (TextView) v.findViewById(R.id.P14);
		P16 = (TextView) v.findViewById(R.id.P16);
		P17 = (TextView) v.findViewById(R.id.P17);
		P15 = (TextView) v.findViewById(R.id.P15);
		P13 = (TextView) v.findViewById(R.id.P13);
		P11 = (TextView) v.findViewById(R.id.P11);
		P9 = (TextView) v.findViewById(R.id.P9);
		P7 = (TextView) v.findViewById(R.id.P7);
		P5 = (TextView) v.findViewById(R.id.P5);
		P3 = (TextView) v.findViewById(R.id.P3);
		P1 = (TextView) v.findViewById(R.id.P1);

		G1 = (TextView) v.findViewById(R.id.G1);
		G2 = (TextView) v.findViewById(R.id.G2);
		G3 = (TextView) v.findViewById(R.id.G3);
		G4 = (TextView) v.findViewById(R.id.G4);
		G5 = (TextView) v.findViewById(R.id.G5);
		G6 = (TextView) v.findViewById(R.id.G6);
		G7 = (TextView) v.findViewById(R.id.G7);
		G8 = (TextView) v.findViewById(R.id.G8);
		G9 = (TextView) v.findViewById(R.id.G9);
		G10 = (TextView) v.findViewById(R.id.G10);
		G11 = (TextView) v.findViewById(R.id.G11);
		G12 = (TextView) v.findViewById(R.id.G12);
		G13 = (TextView) v.findViewById(R.id.G13);
		G14 = (TextView) v.findViewById(R.id.G14);
		G15 = (TextView) v.findViewById(R.id.G15);
		G16 = (TextView) v.findViewById(R.id.G16);
		G17 = (TextView) v.findViewById(R.id.G17);
		G18 = (TextView) v.findViewById(R.id.G18);
		G19 = (TextView) v.findViewById(R.id.G19);
		G20 = (TextView) v.findViewById(R.id.G20);
		G21 = (TextView) v.findViewById(R.id.G21);
		G22 = (TextView) v.findViewById(R.id.G22);
		G23 = (TextView) v.findViewById(R.id.G23);
		G24 = (TextView) v.findViewById(R.id.G24);
		G25 = (TextView) v.findViewById(R.id.G25);
		G26 = (TextView) v.findViewById(R.id.G26);
		G27 = (TextView) v.findViewById(R.id.G27);
		G28 = (TextView) v.findViewById(R.id.G28);
		G29 = (TextView) v.findViewById(R.id.G29);
		G30 = (TextView) v.findViewById(R.id.G30);
		G31 = (TextView) v.findViewById(R.id.G31);
		G32 = (TextView) v.findViewById(R.id.G32);
		G33 = (TextView) v.findViewById(R.id.G33);
		G34 = (TextView) v.findViewById(R.id.G34);
		G35 = (TextView) v.findViewById(R.id.G35);

		SA1 = (TextView) v.findViewById(R.id.SA1);
		SA2 = (TextView) v.findViewById(R.id.SA2);
		SA3 = (TextView) v.findViewById(R.id.SA3);
		SA4 = (TextView) v.findViewById(R.id.SA4);
		SA5 = (TextView) v.findViewById(R.id.SA5);
		SA6 = (TextView) v.findViewById(R.id.SA6);
		SA7 = (TextView) v.findViewById(R.id.SA7);
		SA8 = (TextView) v.findViewById(R.id.SA8);
		SA9 = (TextView) v.findViewById(R.id.SA9);
		SA9A = (TextView) v.findViewById(R.id.SA9A);
		SA9B = (TextView) v.findViewById(R.id.SA9B);
		SA9C = (TextView) v.findViewById(R.id.SA9C);
		SA10 = (TextView) v.findViewById(R.id.SA10);
		SA11 = (TextView) v.findViewById(R.id.SA11);
		SA12 = (TextView) v.findViewById(R.id.SA12);
		SA13 = (TextView) v.findViewById(R.id.SA13);
		SA14 = (TextView) v.findViewById(R.id.SA14);
		SA15 = (TextView) v.findViewById(R.id.SA15);
		SA15A = (TextView) v.findViewById(R.id.SA15A);
		SA16 = (TextView) v.findViewById(R.id.SA16);
		SA17 = (TextView) v.findViewById(R.id.SA17);
		SA17A = (TextView) v.findViewById(R.id.SA17A);
		SA18 = (TextView) v.findViewById(R.id.SA18);
		SA19 = (TextView) v.findViewById(R.id.SA19);
		SA20 = (TextView) v.findViewById(R.id.SA20);
		SA21 = (TextView) v.findViewById(R.id.SA21);
		SA22 = (TextView) v.findViewById(R.id.SA22);
		SA23 = (TextView) v.findViewById(R.id.SA23);
		SA24 = (TextView) v.findViewById(R.id.SA24);
		SA25 = (TextView) v.findViewById(R.id.SA25);
		SA26 = (TextView) v.findViewById(R.id.SA26);
		SA27 = (TextView) v.findViewById(R.id.SA27);
		SA28 = (TextView) v.findViewById(R.id.SA28);
		SA29 = (TextView) v.findViewById(R.id.SA29);
		SA30 = (TextView) v.findViewById(R.id.SA30);

		SB1 = (TextView) v.findViewById(R.id.SB1);
		SB2 = (TextView) v.findViewById(R.id.SB2);
		SB3 = (TextView) v.findViewById(R.id.SB3);
		SB4 = (TextView) v.findViewById(R.id.SB4);
		SB5 = (TextView) v.findViewById(R.id.SB5);
		SB6 = (TextView) v.findViewById(R.id.SB6);
		SB7 = (TextView) v.findViewById(R.id.SB7);
		SB8 = (TextView) v.findViewById(R.id.SB8);
		SB9 = (TextView) v.findViewById(R.id.SB9);
		SB10 = (TextView) v.findViewById(R.id.SB10);
		SB11 = (TextView) v.findViewById(R.id.SB11);
		SB12 = (TextView) v.findViewById(R.id.SB12);
		SB13 = (TextView) v.findViewById(R.id.SB13);
		SB14 = (TextView) v.findViewById(R.id.SB14);
		SB15 = (TextView) v.findViewById(R.id.SB15);
		SB16 = (TextView) v.findViewById(R.id.SB16);
		SB17 = (TextView) v.findViewById(R.id.SB17);

		SC1 = (TextView) v.findViewById(R.id.SC1);
		SC2 = (TextView) v.findViewById(R.id.SC2);
		SC3 = (TextView) v.findViewById(R.id.SC3);
		SC4 = (TextView) v.findViewById(R.id.SC4);
		SC5 = (TextView) v.findViewById(R.id.SC5);
		SC6 = (TextView) v.findViewById(R.id.SC6);
		SC7 = (TextView) v.findViewById(R.id.SC7);
		SC8 = (TextView) v.findViewById(R.id.SC8);
		SC9 = (TextView) v.findViewById(R.id.SC9);
		SC10 = (TextView) v.findViewById(R.id.SC10);
		SC11 = (TextView) v.findViewById(R.id.SC11);
		SC12 = (TextView) v.findViewById(R.id.SC12);
		SC13 = (TextView) v.findViewById(R.id.SC13);
		SC14 = (TextView) v.findViewById(R.id.SC14);
		SC15 = (TextView) v.findViewById(R.id.SC15);
		SC16 = (TextView) v.findViewById(R.id.SC16);
		SC17 = (TextView) v.findViewById(R.id.SC17);
		SC18 = (TextView) v.findViewById(R.id.SC18);
		SC19 = (TextView) v.findViewById(R.id.SC19);
		SC20 = (TextView) v.findViewById(R.id.SC20);
		SC21 = (TextView) v.findViewById(R.id.SC21);
		SC22 = (TextView) v.findViewById(R.id.SC22);
		SC23 = (TextView) v.findViewById(R.id.SC23);
		SC24 = (TextView) v.findViewById(R.id.SC24);
		SC25 = (TextView) v.findViewById(R.id.SC25);
		SC26 = (TextView) v.findViewById(R.id.SC26);
		SC27 = (TextView) v.findViewById(R.id.SC27);
		SC28 = (TextView) v.findViewById(R.id.SC28);
		SC29 = (TextView) v.findViewById(R.id.SC29);
		SC30 = (TextView) v.findViewById(R.id.SC30);
		SC31 = (TextView) v.findViewById(R.id.SC31);
		SC32 = (TextView) v.findViewById(R.id.SC32);
		SC33 = (TextView) v.findViewById(R.id.SC33);
		SC34 = (TextView) v.findViewById(R.id.SC34);
		SC35 = (TextView) v.findViewById(R.id.SC35);
		SC36 = (TextView) v.findViewById(R.id.SC36);
		SC37 = (TextView) v.findViewById(R.id.SC37);
		SC38 = (TextView) v.findViewById(R.id.SC38);
		SC39 = (TextView) v.findViewById(R.id.SC39);
		SC40 = (TextView) v.findViewById(R.id.SC40);
		SC41 = (TextView) v.findViewById(R.id.SC41);
		SC42 = (TextView) v.findViewById(R.id.SC42);
		SC43 = (TextView) v.findViewById(R.id.SC43);
		SC44 = (TextView) v.findViewById(R.id.SC44);
		SC45 = (TextView) v.findViewById(R.id.SC45);
		SC46 = (TextView) v.findViewById(R.id.SC46);
		SC47 = (TextView) v.findViewById(R.id.SC47);
		SC48 = (TextView) v.findViewById(R.id.SC48);
		SC49 = (TextView) v.findViewById(R.id.SC49);
		SC50 = (TextView) v.findViewById(R.id.SC50);
		SC51 = (TextView) v.findViewById(R.id.SC51);
		SC52 = (TextView) v.findViewById(R.id.SC52);
		SC53 = (TextView) v.findViewById(R.id.SC53);
		SC54 = (TextView) v.findViewById(R.id.SC54);
		SC55 = (TextView) v.findViewById(R.id.SC55);
		SC56 = (TextView) v.findViewById(R.id.SC56);
		SC57 = (TextView) v.findViewById(R.id.SC57);
		SC58 = (TextView) v.findViewById(R.id.SC58);
		SC59 = (TextView) v.findViewById(R.id.SC59);
		SC60 = (TextView) v.findViewById(R.id.SC60);
		SC61 = (TextView) v.findViewById(R.id.SC61);
		SC62 = (TextView) v.findViewById(R.id.SC62);
		SC63 = (TextView) v.findViewById(R.id.SC63);

		// Platinum stalls
		GP1.setOnClickListener(this);
		// Every stall view gets this fragment as its listener. A tap does nothing until
		// setDeveloperStall has tagged the view with a DeveloperStall.
		P2.setOnClickListener(this);
		P4.setOnClickListener(this);
		P6.setOnClickListener(this);
		P8.setOnClickListener(this);
		P10.setOnClickListener(this);
		P12.setOnClickListener(this);
		P14.setOnClickListener(this);
		P16.setOnClickListener(this);
		P17.setOnClickListener(this);
		P15.setOnClickListener(this);
		P13.setOnClickListener(this);
		P11.setOnClickListener(this);
		P9.setOnClickListener(this);
		P7.setOnClickListener(this);
		P5.setOnClickListener(this);
		P3.setOnClickListener(this);
		P1.setOnClickListener(this);

		// Gold stalls
		G1.setOnClickListener(this);
		G2.setOnClickListener(this);
		G3.setOnClickListener(this);
		G4.setOnClickListener(this);
		G5.setOnClickListener(this);
		G6.setOnClickListener(this);
		G7.setOnClickListener(this);
		G8.setOnClickListener(this);
		G9.setOnClickListener(this);
		G10.setOnClickListener(this);
		G11.setOnClickListener(this);
		G12.setOnClickListener(this);
		G13.setOnClickListener(this);
		G14.setOnClickListener(this);
		G15.setOnClickListener(this);
		G16.setOnClickListener(this);
		G17.setOnClickListener(this);
		G18.setOnClickListener(this);
		G19.setOnClickListener(this);
		G20.setOnClickListener(this);
		G21.setOnClickListener(this);
		G22.setOnClickListener(this);
		G23.setOnClickListener(this);
		G24.setOnClickListener(this);
		G25.setOnClickListener(this);
		G26.setOnClickListener(this);
		G27.setOnClickListener(this);
		G28.setOnClickListener(this);
		G29.setOnClickListener(this);
		G30.setOnClickListener(this);
		G31.setOnClickListener(this);
		G32.setOnClickListener(this);
		G33.setOnClickListener(this);
		G34.setOnClickListener(this);
		G35.setOnClickListener(this);

		// Silver blue stalls
		SA1.setOnClickListener(this);
		SA2.setOnClickListener(this);
		SA3.setOnClickListener(this);
		SA4.setOnClickListener(this);
		SA5.setOnClickListener(this);
		SA6.setOnClickListener(this);
		SA7.setOnClickListener(this);
		SA8.setOnClickListener(this);
		SA9.setOnClickListener(this);
		SA9A.setOnClickListener(this);
		SA9B.setOnClickListener(this);
		SA9C.setOnClickListener(this);
		SA10.setOnClickListener(this);
		SA11.setOnClickListener(this);
		SA12.setOnClickListener(this);
		SA13.setOnClickListener(this);
		SA14.setOnClickListener(this);
		SA15.setOnClickListener(this);
		SA15A.setOnClickListener(this);
		SA16.setOnClickListener(this);
		SA17.setOnClickListener(this);
		SA17A.setOnClickListener(this);
		SA18.setOnClickListener(this);
		SA19.setOnClickListener(this);
		SA20.setOnClickListener(this);
		SA21.setOnClickListener(this);
		SA22.setOnClickListener(this);
		SA23.setOnClickListener(this);
		SA24.setOnClickListener(this);
		SA25.setOnClickListener(this);
		SA26.setOnClickListener(this);
		SA27.setOnClickListener(this);
		SA28.setOnClickListener(this);
		SA29.setOnClickListener(this);
		SA30.setOnClickListener(this);

		// Silver pink stalls
		SB1.setOnClickListener(this);
		SB2.setOnClickListener(this);
		SB3.setOnClickListener(this);
		SB4.setOnClickListener(this);
		SB5.setOnClickListener(this);
		SB6.setOnClickListener(this);
		SB7.setOnClickListener(this);
		SB8.setOnClickListener(this);
		SB9.setOnClickListener(this);
		SB10.setOnClickListener(this);
		SB11.setOnClickListener(this);
		SB12.setOnClickListener(this);
		SB13.setOnClickListener(this);
		SB14.setOnClickListener(this);
		SB15.setOnClickListener(this);
		SB16.setOnClickListener(this);
		SB17.setOnClickListener(this);

		// Silver green and yellow stalls
		SC1.setOnClickListener(this);
		SC2.setOnClickListener(this);
		SC3.setOnClickListener(this);
		SC4.setOnClickListener(this);
		SC5.setOnClickListener(this);
		SC6.setOnClickListener(this);
		SC7.setOnClickListener(this);
		SC8.setOnClickListener(this);
		SC9.setOnClickListener(this);
		SC10.setOnClickListener(this);
		SC11.setOnClickListener(this);
		SC12.setOnClickListener(this);
		SC13.setOnClickListener(this);
		SC14.setOnClickListener(this);
		SC15.setOnClickListener(this);
		SC16.setOnClickListener(this);
		SC17.setOnClickListener(this);
		SC18.setOnClickListener(this);
		SC19.setOnClickListener(this);
		SC20.setOnClickListener(this);
		SC21.setOnClickListener(this);
		SC22.setOnClickListener(this);
		SC23.setOnClickListener(this);
		SC24.setOnClickListener(this);
		SC25.setOnClickListener(this);
		SC26.setOnClickListener(this);
		SC27.setOnClickListener(this);
		SC28.setOnClickListener(this);
		SC29.setOnClickListener(this);
		SC30.setOnClickListener(this);
		SC31.setOnClickListener(this);
		SC32.setOnClickListener(this);
		SC33.setOnClickListener(this);
		SC34.setOnClickListener(this);
		SC35.setOnClickListener(this);
		SC36.setOnClickListener(this);
		SC37.setOnClickListener(this);
		SC38.setOnClickListener(this);
		SC39.setOnClickListener(this);
		SC40.setOnClickListener(this);
		SC41.setOnClickListener(this);
		SC42.setOnClickListener(this);
		SC43.setOnClickListener(this);
		SC44.setOnClickListener(this);
		SC45.setOnClickListener(this);
		SC46.setOnClickListener(this);
		SC47.setOnClickListener(this);
		SC48.setOnClickListener(this);
		SC49.setOnClickListener(this);
		SC50.setOnClickListener(this);
		SC51.setOnClickListener(this);
		SC52.setOnClickListener(this);
		SC53.setOnClickListener(this);
		SC54.setOnClickListener(this);
		SC55.setOnClickListener(this);
		SC56.setOnClickListener(this);
		SC57.setOnClickListener(this);
		SC58.setOnClickListener(this);
		SC59.setOnClickListener(this);
		SC60.setOnClickListener(this);
		SC61.setOnClickListener(this);
		SC62.setOnClickListener(this);
		SC63.setOnClickListener(this);

		// Keys must match the stall numbers the server returns exactly, because setDeveloperStall
		// looks them up with containsKey. Insertion order does not matter in a HashMap. Adding a
		// stall means touching four places: the field, findViewById, setOnClickListener and this
		// map.
		map.put("P8", P8);
		map.put("P4", P4);
		map.put("P6", P6);
		map.put("P2", P2);
		map.put("GP1", GP1);
		map.put("P10", P10);
		map.put("P12", P12);
		map.put("P14", P14);
		map.put("P16", P16);
		map.put("P17", P17);
		map.put("P15", P15);
		map.put("P13", P13);
		map.put("P11", P11);
		map.put("P9", P9);
		map.put("P7", P7);
		map.put("P5", P5);
		map.put("P3", P3);
		map.put("P1", P1);

		// Gold stall keys G1 to G35.
		map.put("G1", G1);
		map.put("G2", G2);
		map.put("G3", G3);
		map.put("G4", G4);
		map.put("G5", G5);
		map.put("G6", G6);
		map.put("G7", G7);
		map.put("G8", G8);
		map.put("G9", G9);
		map.put("G10", G10);
		map.put("G11", G11);
		map.put("G12", G12);
		map.put("G13", G13);
		map.put("G14", G14);
		map.put("G15", G15);
		map.put("G16", G16);
		map.put("G17", G17);
		map.put("G18", G18);
		map.put("G19", G19);
		map.put("G20", G20);
		map.put("G21", G21);
		map.put("G22", G22);
		map.put("G23", G23);
		map.put("G24", G24);
		map.put("G25", G25);
		map.put("G26", G26);
		map.put("G27", G27);
		map.put("G28", G28);
		map.put("G29", G29);
		map.put("G30", G30);
		map.put("G31", G31);
		map.put("G32", G32);
		map.put("G33", G33);
		map.put("G34", G34);
		map.put("G35", G35);

		// Silver keys include lettered sub-stalls such as SA9A and SA15A, which are separate
		// entries and separate views.
		map.put("SA1", SA1);
		map.put("SA2", SA2);
		map.put("SA3", SA3);
		map.put("SA4", SA4);
		map.put("SA5", SA5);
		map.put("SA6", SA6);
		map.put("SA7", SA7);
		map.put("SA8", SA8);
		map.put("SA9", SA9);
		map.put("SA9A", SA9A);
		map.put("SA9B", SA9B);
		map.put("SA9C", SA9C);
		map.put("SA10", SA10);
		map.put("SA11", SA11);
		map.put("SA12", SA12);
		map.put("SA13", SA13);
		map.put("SA14", SA14);
		map.put("SA15", SA15);
		map.put("SA15A", SA15A);
		map.put("SA16", SA16);
		map.put("SA17", SA17);
		map.put("SA17A", SA17A);
		map.put("SA18", SA18);
		map.put("SA19", SA19);
		map.put("SA20", SA20);
		map.put("SA21", SA21);
		map.put("SA22", SA22);
		map.put("SA23", SA23);
		map.put("SA24", SA24);
		map.put("SA25", SA25);
		map.put("SA26", SA26);
		map.put("SA27", SA27);
		map.put("SA28", SA28);
		map.put("SA29", SA29);
		map.put("SA30", SA30);

		map.put("SB1", SB1);
		map.put("SB2", SB2);
		map.put("SB3", SB3);
		map.put("SB4", SB4);
		map.put("SB5", SB5);
		map.put("SB6", SB6);
		map.put("SB7", SB7);
		map.put("SB8", SB8);
		map.put("SB9", SB9);
		map.put("SB10", SB10);
		map.put("SB11", SB11);
		map.put("SB12", SB12);
		map.put("SB13", SB13);
		map.put("SB14", SB14);
		map.put("SB15", SB15);
		map.put("SB16", SB16);
		map.put("SB17", SB17);

		// SC1 to SC63 all map here. setDeveloperStall later splits them into two colour bands by
		// number.
		map.put("SC1", SC1);
		map.put("SC2", SC2);
		map.put("SC3", SC3);
		map.put("SC4", SC4);
		map.put("SC5", SC5);
		map.put("SC6", SC6);
		map.put("SC7", SC7);
		map.put("SC8", SC8);
		map.put("SC9", SC9);
		map.put("SC10", SC10);
		map.put("SC11", SC11);
		map.put("SC12", SC12);
		map.put("SC13", SC13);
		map.put("SC14", SC14);
		map.put("SC15", SC15);
		map.put("SC16", SC16);
		map.put("SC17", SC17);
		map.put("SC18", SC18);
		map.put("SC19", SC19);
		map.put("SC20", SC20);
		map.put("SC21", SC21);
		map.put("SC22", SC22);
		map.put("SC23", SC23);
		map.put("SC24", SC24);
		map.put("SC25", SC25);
		map.put("SC26", SC26);
		map.put("SC27", SC27);
		map.put("SC28", SC28);
		map.put("SC29", SC29);
		map.put("SC30", SC30);
		map.put("SC31", SC31);
		map.put("SC32", SC32);
		map.put("SC33", SC33);
		map.put("SC34", SC34);
		map.put("SC35", SC35);
		map.put("SC36", SC36);
		map.put("SC37", SC37);
		map.put("SC38", SC38);
		map.put("SC39", SC39);
		map.put("SC40", SC40);
		map.put("SC41", SC41);
		map.put("SC42", SC42);
		map.put("SC43", SC43);
		map.put("SC44", SC44);
		map.put("SC45", SC45);
		map.put("SC46", SC46);
		map.put("SC47", SC47);
		map.put("SC48", SC48);
		map.put("SC49", SC49);
		map.put("SC50", SC50);
		map.put("SC51", SC51);
		map.put("SC52", SC52);
		map.put("SC53", SC53);
		map.put("SC54", SC54);
		map.put("SC55", SC55);
		map.put("SC56", SC56);
		map.put("SC57", SC57);
		map.put("SC58", SC58);
		map.put("SC59", SC59);
		map.put("SC60", SC60);
		map.put("SC61", SC61);
		map.put("SC62", SC62);
		map.put("SC63", SC63);

		// The network check runs first. The download happens only when a network exists and no
		// stalls are cached. A fragment created again after a successful download reuses the
		// cached array through onResume instead of fetching it again.
		if (Commons.checkDataNetwork(getActivity())
				&& app.getDeveloperStalls() == null)
			downloadDevelopers();

		// When a download was started, onResume runs next with no cached data and changes nothing.
		// The views are filled only when onCallComplete receives the array.
		return v;
	}

	/** TextViews **/
	TextView P8, P4, P6, P2, GP1, P10, P12, P14, P16, P17, P15, P13, P11, P9,
			P7, P5, P3, P1;

	/**
	 * Plain gold stall views, matching the G1 to G35 ids in the layout.
	 */
	TextView G1, G2, G3, G4, G5, G6, G7, G8, G9, G10, G11, G12, G13, G14, G15,
			G16, G17, G18, G19, G20, G21, G22, G23, G24, G25, G26, G27, G28,
			G29, G30, G31, G32, G33, G34, G35;

	/**
	 * Silver blue stall views, including the lettered extras SA9A, SA9B, SA9C, SA15A and SA17A.
	 */
	TextView SA1, SA2, SA3, SA4, SA5, SA6, SA7, SA8, SA9, SA9A, SA9B, SA9C,
			SA10, SA11, SA12, SA13, SA14, SA15, SA15A, SA16, SA17, SA17A, SA18,
			SA19, SA20, SA21, SA22, SA23, SA24, SA25, SA26, SA27, SA28, SA29,
			SA30;

	/**
	 * Silver pink stall views SB1 to SB17.
	 */
	TextView SB1, SB2, SB3, SB4, SB5, SB6, SB7, SB8, SB9, SB10, SB11, SB12,
			SB13, SB14, SB15, SB16, SB17;

	/**
	 * Silver green and yellow stall views, one field per SC number from 1 to 63.
	 */
	TextView SC1, SC2, SC3, SC4, SC5, SC6, SC7, SC8, SC9, SC10, SC11, SC12,
			SC13, SC14, SC15, SC16, SC17, SC18, SC19, SC20, SC21, SC22, SC23,
			SC24, SC25, SC26, SC27, SC28, SC29, SC30, SC31, SC32, SC33, SC34,
			SC35, SC36, SC37, SC38, SC39, SC40, SC41, SC42, SC43, SC44, SC45,
			SC46, SC47, SC48, SC49, SC50, SC51, SC52, SC53, SC54, SC55, SC56,
			SC57, SC58, SC59, SC60, SC61, SC62, SC63;

	ImageView imgView;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Logs only; the cached stalls on the application object are not cleared here.
		Log.d("DATA", "Fragment destroyed");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("DATA", "Back in expo fragment");
		// Re-applies the cached stalls every time the fragment becomes visible, for example after
		// returning from the detail screen. With no cache yet this is a no-op.
		setDeveloperStall();
	}

	// stall.php
	/**
	 * Downloads list of Developers
	 */
	public void downloadDevelopers() {
		// The stall list is requested with stallno set to "all". The detail request in onClick
		// sends a single stall number in the same parameter.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("stallno", "all"));
		Http http = new Http(nameValuePairs,
				"http://www.expo-server.example/webservices/stall.php",
				DeveloperStall[].class);
		// The request is asynchronous, and onCallComplete with DEV_STALL dismisses the dialog again.
		AsyncHttp asyncHttp = new AsyncHttp(http, this, DEV_STALL);
		// getResponseArray pairs with DeveloperStall[].class, and that pairing is what the array
		// cast in onCallComplete relies on.
		asyncHttp.getResponseArray();
		progressDialog.show();
	}

	/**
	 * Collapses the section prefix to a plain "S" for display. For example, "SA9A" becomes "S9A"
	 * and "SC12" becomes "S12", while "P8" and "G3" come back unchanged. contains is used rather
	 * than startsWith, and replace swaps every occurrence. The else-if chain applies only the
	 * first prefix found.
	 */
	public String filterSection(String stallNo) {
		if (stallNo.contains("SA"))
			stallNo = stallNo.replace("SA", "S");
		else if (stallNo.contains("SB"))
			stallNo = stallNo.replace("SB", "S");
		else if (stallNo.contains("SC"))
			stallNo = stallNo.replace("SC", "S");
		// The returned label is only shown on screen; map keys and request parameters keep the raw
		// stall number.
		return stallNo;
	}

	/**
	 * Sets the content like developer name, background color etc. in the
	 * TextViews depending on the data from DeveloperStalls from app
	 */
	public void setDeveloperStall() {
		// Reads the cached array rather than taking a parameter, so onResume and onCallComplete
		// can both call it. A null or empty array leaves every view as the layout drew it.
		DeveloperStall[] developerStalls = app.getDeveloperStalls();
		if (developerStalls != null && developerStalls.length > 0)
			for (DeveloperStall developerStall : developerStalls) {
				if (map.containsKey(developerStall.getStallNo())) {
					TextView tv = map.get(developerStall.getStallNo());
					// Tagging the view with its DeveloperStall is what turns the view on for
					// onClick. A view with no tag ignores taps.
					tv.setTag(developerStall);

					// SC stalls show only the shortened number, for example "S45", while all other
					// sections append the developer name, as in "P8 " followed by the name.
					if (developerStall.getStallNo().contains("SC"))
						tv.setText(filterSection(developerStall.getStallNo()));
					else
						tv.setText(filterSection(developerStall.getStallNo())
								+ " " + developerStall.getDeveloperName());

					// The checks are independent ifs, so when several match, the last one wins.
					// "GP1" contains both G and P, so it ends up with the platinum colour. Names
					// starting with S contain neither G nor P.
					if (developerStall.getStallNo().contains("G")) {
						tv.setBackgroundColor(getResources().getColor(
								R.color.gold_bg_color));
					}
					if (developerStall.getStallNo().contains("P")) {
						tv.setBackgroundColor(getResources().getColor(
								R.color.platinum_bg_color));
					}
					if (developerStall.getStallNo().contains("SB")) {
						tv.setBackgroundColor(getResources().getColor(
								R.color.silver_pink_bg_color));
					}
					if (developerStall.getStallNo().contains("SA")) {
						tv.setBackgroundColor(getResources().getColor(
								R.color.silver_blue_bg_color));
					}
					// The substring test also matches longer numbers, so the second loop must run
					// after the first. For "SC45", i=4 in the first loop matches "SC4" and sets
					// green. Then i=45 in the second loop sets yellow, which stays. For "SC39",
					// green from i=3 is likewise replaced by yellow from i=39. For "SC38", both
					// hits fall in the green loop, giving SC1 to SC38 green and SC39 to SC63
					// yellow.
					if (developerStall.getStallNo().contains("SC")) {
						for (int i = 1; i <= 38; i++)
							if (developerStall.getStallNo().contains("SC" + i))
								tv.setBackgroundColor(getResources().getColor(
										R.color.silver_green_bg_color));
						for (int i = 39; i <= 63; i++)
							if (developerStall.getStallNo().contains("SC" + i))
								tv.setBackgroundColor(getResources().getColor(
										R.color.silver_yellow_bg_color));
					}
				}
			}
	}

	@Override
	public void onCallComplete(Object result, int type) {
		// A response can arrive after the fragment has left its activity. Returning early avoids
		// getResources and getActivity, which need an attached activity.
		if (!isAdded())
			return;
		// The dialog is dismissed for every response type, so the same dialog serves both the
		// stall list and the developer detail requests.
		progressDialog.dismiss();
		// A null result still dismisses the dialog but changes nothing, so the map keeps whatever it
		// showed before. The cast relies on this request having been made with
		// DeveloperStall[].class through getResponseArray.
		if (type == DEV_STALL && result != null) {
			// The array is stored on the application before the views are filled, so later
			// instances skip the download at onCreateView.
			DeveloperStall[] developerStalls = (DeveloperStall[]) result;
			app.setDeveloperStalls(developerStalls);
			setDeveloperStall();
		}
		if (type == DEV_DETAIL && result != null) {
			// This cast relies on the detail request using DeveloperDetail.class with
			// getResponseObject.
			DeveloperDetail developerDetail = (DeveloperDetail) result;
			// The detail is stored on the application before the screen switches. The cast on the
			// next line requires the host activity to be ExpoActivity, or it throws
			// ClassCastException.
			app.setDeveloperDetail(developerDetail);
			((ExpoActivity) getActivity()).gotoDevDetails();
		}
	}

	@Override
	public void onClick(View v) {
		// Only views tagged by setDeveloperStall react; the cast assumes the tag is always a
		// DeveloperStall.
		if (v.getTag() != null) {
			final DeveloperStall developerStall = (DeveloperStall) v.getTag();
			if (developerStall != null) {
				// The user confirms in a dialog before any request is sent. The message uses the
				// raw stall number, such as "SA9A", not the shortened label.
				new AlertDialog.Builder(getActivity())
						.setIcon(android.R.drawable.ic_dialog_map)
						.setTitle("Show Developer Details")
						.setMessage(
								"Stall no: " + developerStall.getStallNo()
										+ " \nDeveloper: "
										+ developerStall.getDeveloperName())
						.setPositiveButton("View Details",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										// Without a data network the button only closes the
										// dialog: no request is sent and no progress dialog
										// appears.
										if (Commons
												.checkDataNetwork(getActivity())) {
											List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
											// The raw stall number from the tag is sent, for
											// example "SC45" rather than the displayed "S45".
											nameValuePairs
													.add(new BasicNameValuePair(
															"stallno",
															developerStall
																	.getStallNo()));
											Http http = new Http(
													nameValuePairs,
													"http://www.expo-server.example/webservices/developerpage.php",
													DeveloperDetail.class);
											// ExpoFragment.this is required because a plain this
											// inside the anonymous listener would refer to the
											// DialogInterface.OnClickListener.
											AsyncHttp asyncHttp = new AsyncHttp(
													http, ExpoFragment.this,
													DEV_DETAIL);
											asyncHttp.getResponseObject();
											// The dialog is shown after the request starts and
											// stays up until onCallComplete handles the DEV_DETAIL
											// response.
											progressDialog.show();
										}
									}
								}).setNegativeButton("Close", null).show();
			}
		}
	}
}
