/*
 * Loads images as bitmaps from content URIs or file paths and saves a bitmap to app-private
 * storage, returning a file URI. Each method opens and closes its own streams and returns null
 * instead of throwing when decoding or writing fails, except decodeSampledBitmap, which lets I/O
 * errors propagate. The sampled decoder reads the dimensions first and uses them to pick a
 * power-of-two sample size before the real decode.
 */
package app.vampire.photoeditor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class BitmapLoader {
    /**
     * Decodes in two passes. The first pass reads only the dimensions. The second pass reopens the
     * URI, because the first stream has been consumed; each stream is closed after its pass. It
     * throws FileNotFoundException if the URI cannot be opened and returns null if the data cannot
     * be decoded.
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri imageUri) throws IOException {
        Bitmap bitmap = null;
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the dimensions are filled into options on this pass; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        try (InputStream boundsStream = context.getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }

        // Calculate inSampleSize
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        // Halves both dimensions while each half stays at least 1000, so the sample size is always
        // a power of two. Example: 4000x3000 gives 2000x1500 with sample 2, then stops because 750
        // is under 1000, so the result is about 2000x1500. Any image with a side under 2000,
        // including zero or negative dimensions from a failed first pass, keeps sample size 1.
        while (true) {
            if (width / 2 < 1000 || height / 2 < 1000) break;
            width /= 2;
            height /= 2;
            inSampleSize *= 2;
        }
        // Decode bitmap with inSampleSize set
        BitmapFactory.Options loadOptions = new BitmapFactory.Options();
        // A fresh Options object is used so that inJustDecodeBounds from the first pass does not
        // carry over and the pixels are actually decoded.
        loadOptions.inSampleSize = inSampleSize;
        try (InputStream loadStream = context.getContentResolver().openInputStream(imageUri)) {
            bitmap = BitmapFactory.decodeStream(loadStream, null, loadOptions);
        }

        return bitmap;
    }

    public static Bitmap decodeBitmapFromUri(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The URI's string form is passed straight to decodeFile as a filesystem path.
     */
    public static Bitmap decodeBitmapFromPath(Uri path) {
        String imgPath = path.toString();
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(imgPath);
        } catch (OutOfMemoryError e) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only an OutOfMemoryError on the full-size decode triggers this retry, which
                // decodes at half width and half height.
                options.inSampleSize = 2;
                bitmap = BitmapFactory.decodeFile(imgPath, options);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return bitmap;
    }

    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        Uri outputFileUri = null;
        try {
            // The file object only supplies the name and the absolute path; openFileOutput writes
            // the bytes into the same app files directory.
            File file = new File(context.getFilesDir(), "Image" + new Random().nextInt() + ".jpeg");
            try (FileOutputStream out = context.openFileOutput(file.getName(), Context.MODE_PRIVATE)) {
                // Encodes as JPEG at quality 80. Any exception leaves outputFileUri null, so
                // callers must handle a null return.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
            }
            outputFileUri = Uri.fromFile(new File(file.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputFileUri;
    }
}
