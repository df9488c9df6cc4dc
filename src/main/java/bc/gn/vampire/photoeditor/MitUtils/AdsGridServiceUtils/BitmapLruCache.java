/*
 * Caches decoded bitmaps for Volley's ImageLoader in an LruCache whose limit and entry sizes are
 * both counted in kilobytes, dropping least recently used entries past the limit.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> implements com.android.volley.toolbox.ImageLoader.ImageCache {

    public BitmapLruCache()
    {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int sizeInKiloBytes)
    {
        super(sizeInKiloBytes);
    }

    /**
     * One eighth of the heap limit: a 256 MB limit is 262144 KB, giving 32768 KB.
     */
    public static int defaultCacheSize()
    {
        long maxMemory = Runtime.getRuntime().maxMemory();
        int sizeInKiloBytes = (int) (maxMemory / 1024);
        return sizeInKiloBytes / 8;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap)
    {
        //The cache size will be measured in kilobytes rather than
        //number of items
        return bitmapSize(key, bitmap);
    }

    protected int bitmapSize(String key, Bitmap bitmap)
    {
        // A 100x100 ARGB_8888 bitmap has 400 row bytes, so 40000 bytes count as 39 KB; under 1024
        // bytes counts as 0.
        return bitmap.getRowBytes()*bitmap.getHeight()/1024;
    }

    @Override
    public Bitmap getBitmap(String url)
    {
        return get(url);
    }


    @Override
    public void putBitmap(String key, Bitmap bitmap)
    {
        put(key, bitmap);
    }
}
