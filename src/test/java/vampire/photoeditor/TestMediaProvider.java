/*
 * Stores a copy of each inserted row in memory and returns the row count as its id; delete
 * recognises only the selection "_data=?", while query, getType and update do nothing.
 */
package vampire.photoeditor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Test-only: the device's media provider, registered as "media" once created; a delete by _data
 * removes the matching rows and their files.
 */
public class TestMediaProvider extends ContentProvider {
    final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        ShadowContentResolver.registerProviderInternal("media", this);
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        // The first insert gives id 1 and the second gives id 2.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int deleted = 0;
        // Iterates over a copy so that rows can be removed inside the loop.
        for (ContentValues row : new ArrayList<>(rows)) {
            // Any other selection deletes nothing. Each row with the given path is removed and
            // counted, and a failed file delete is ignored.
            if ((MediaStore.MediaColumns.DATA + "=?").equals(selection) && args[0].equals(row.getAsString(MediaStore.MediaColumns.DATA))) {
                rows.remove(row);
                new File(args[0]).delete();
                deleted++;
            }
        }
        return deleted;
    }

    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
