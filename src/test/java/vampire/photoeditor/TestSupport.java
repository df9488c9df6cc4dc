package vampire.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import vampire.photoeditor.activity.EditActivity;

/**
 * Shared test steps: photos made on the spot, the editor opened on one, and waiting for work that
 * finishes on other threads (AsyncTask, Volley) and posts back to the main looper.
 */
public final class TestSupport {

    public interface Condition {
        boolean holds();
    }

    /**
     * Idles the main looper until the condition holds, for at most 10 seconds.
     */
    public static void waitFor(Condition condition) {
        for (int i = 0; i < 400 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.holds()) {
            throw new AssertionError("condition not reached in time");
        }
    }

    /**
     * Clicks a button (DialogInterface.BUTTON_*) of the latest dialog, then idles the main looper.
     */
    public static void clickDialogButton(int which) {
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a PNG whose left half is one colour and right half another.
     */
    public static File halvesPng(File file, int width, int height, int left, int right) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, x < width / 2 ? left : right);
            }
        }
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /**
     * Opens the editor on the image file, as the launcher does after the crop, and waits until
     * LoadImageTask has shown the photo.
     */
    public static EditActivity openEditor(File image) {
        Intent intent = new Intent().putExtra("FINAL_URI", Uri.fromFile(image).toString());
        final EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return activity.findViewById(R.id.img_main) != null
                        && ((android.widget.ImageView) activity.findViewById(R.id.img_main)).getDrawable() != null;
            }
        });
        return activity;
    }

    /**
     * A red-and-blue photo of the given size in the app's cache folder.
     */
    public static File redBluePhoto(android.content.Context context, int width, int height) throws IOException {
        return halvesPng(new File(context.getCacheDir(), "photo_" + width + "x" + height + ".png"),
                width, height, Color.RED, Color.BLUE);
    }
}
