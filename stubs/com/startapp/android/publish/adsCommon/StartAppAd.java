// Stand-in for the StartApp ad service, which is not rebuilt here: it shows no ad and only lets
// the app's calls run.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

	public static void showAd(Context context) {
	}

	public static void onBackPressed(Context context) {
	}
}
