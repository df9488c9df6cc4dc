package vampire.photoeditor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Test-only: the device's media provider ("media"); a delete by _data removes the row and its file. */
public class TestMediaProvider extends ContentProvider {
    final List<ContentValues> rows = new ArrayList<>();

    static TestMediaProvider register() {
        TestMediaProvider provider = Robolectric.setupContentProvider(TestMediaProvider.class);
        ShadowContentResolver.registerProviderInternal("media", provider);
        return provider;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int deleted = 0;
        for (ContentValues row : new ArrayList<>(rows)) {
            if ((MediaStore.MediaColumns.DATA + "=?").equals(selection) && args[0].equals(row.getAsString(MediaStore.MediaColumns.DATA))) {
                rows.remove(row);
                new File(args[0]).delete();
                deleted++;
            }
        }
        return deleted;
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
