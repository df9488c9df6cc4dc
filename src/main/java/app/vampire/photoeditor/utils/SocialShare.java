/*
 * Shares the app's share text with a specific social app. Each share method checks whether the
 * target package is installed. If it is, the method builds a SEND intent limited to that package,
 * carrying AppConstants.SHARE_TEXT, and launches it through a chooser. If it is not, the method
 * shows an error snackbar. Exceptions are printed, never thrown.
 */
package app.vampire.photoeditor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class SocialShare {
	public static void shareToFacebook(Activity thisActivity) {
		try {
			if (SocialShare.isAppInstalled("com.facebook.katana", thisActivity)) {
				Intent shareIntent = new Intent("android.intent.action.SEND");
				shareIntent.setType("text/plain");
				// setPackage restricts the intent to the target package's activities, so the
				// chooser lists only that app.
				shareIntent.setPackage("com.facebook.katana");
				shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.SHARE_TEXT);
				thisActivity.startActivity(Intent.createChooser(shareIntent,
						"Share with Facebook"));
			} else {
				SnackbarUtils.showErrorMessage(thisActivity,"Facebook Not Installed");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void shareToTwitter(Activity thisActivity) {
		try {
			if (SocialShare.isAppInstalled("com.twitter.android", thisActivity)) {
				Intent shareIntent = new Intent("android.intent.action.SEND");
				shareIntent.setType("text/plain");
				shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setPackage("com.twitter.android");
				shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.SHARE_TEXT);
				thisActivity.startActivity(Intent.createChooser(shareIntent,
						"Share with Twitter"));
			} else {
				SnackbarUtils.showErrorMessage(thisActivity,"Twitter Not Installed");

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void shareToWhatsApp(Activity thisActivity) {
		try {
			if (SocialShare.isAppInstalled("com.whatsapp", thisActivity)) {
				Intent shareIntent = new Intent("android.intent.action.SEND");
				shareIntent.setType("text/plain");
				shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setPackage("com.whatsapp");
				shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.SHARE_TEXT);
				thisActivity.startActivity(Intent.createChooser(shareIntent,
						"Share with WhatsApp"));
			} else {
				SnackbarUtils.showErrorMessage(thisActivity,"WhatsApp Not Installed");

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void shareToHike(Activity thisActivity) {
		try {
			if (SocialShare.isAppInstalled("com.bsb.hike", thisActivity)) {
				Intent shareIntent = new Intent("android.intent.action.SEND");
				shareIntent.setType("image/*");
				shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setPackage("com.bsb.hike");
				shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.SHARE_TEXT);
				thisActivity.startActivity(Intent.createChooser(shareIntent,
						"Share with Hike"));
			} else {
				SnackbarUtils.showErrorMessage(thisActivity,"Hike Not Installed");

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Function to check if Package is Installed Or Not
	private static boolean isAppInstalled(String packageName, Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
