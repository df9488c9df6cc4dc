package app.vampire.photoeditor.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/**
 * State shared between the screens, and the bitmap helpers they use.
 */
public class AppState {
    /**
     * Fonts of the text styles, under the "style/" asset folder.
     */
    public static final String[] fontFiles = {"DejaVuSansMono-Oblique.ttf",
            "DejaVuSerifCondensed-Bold.ttf", "DejaVuSansMono-BoldOblique.ttf"};

    /**
     * Pattern drawables of the text screen, filled by AddtextActivity.
     */
    public static final ArrayList<IntHolder> patterns = new ArrayList<>();

    /**
     * The finished picture that the editor captures and the final screen shows.
     */
    public static Bitmap finalBitmap;

    /**
     * Decodes a drawable, halving it while both sides stay at least the requested size.
     */
    public static Bitmap loadBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Draws the view into a bitmap of its size.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
