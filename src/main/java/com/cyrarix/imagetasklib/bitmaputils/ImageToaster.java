/*
 * Shows a short toast from either a string or a string resource id; the id form works with any
 * Context, and the Activity overload for ids passes straight through to it.
 */
package com.cyrarix.imagetasklib.bitmaputils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the image tasks' messages.
 */
public class ImageToaster {
    public static void show(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Activity activity, int messageId) {
        showMessage(activity, messageId);
    }

    public static void showMessage(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }
}
