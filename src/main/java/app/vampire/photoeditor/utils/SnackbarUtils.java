/*
 * Shows short or long snackbars over the activity's root content view with recoloured text. Errors
 * use the short duration with cyan text, and plain messages use the long duration with white text.
 * Any exception while building or showing one is printed and no snackbar appears.
 */
package app.vampire.photoeditor.utils;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.widget.TextView;

import vampire.photoeditor.R;

public class SnackbarUtils {
    public static void showErrorMessage(Activity activity, String message) {
        try {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                    message, Snackbar.LENGTH_SHORT);

            // The text view is looked up by the support design library's id so its colour can be
            // changed before the snackbar is shown.
            TextView textview = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textview.setTextColor(Color.CYAN);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showMessage(Activity activity, String message) {
        try {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                    message, Snackbar.LENGTH_LONG);

            TextView textview = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textview.setTextColor(Color.WHITE);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
