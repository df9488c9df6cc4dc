/*
 * Application subclass that keeps a process-wide handle to itself and lazily builds one Volley
 * request queue and one image loader on top of it. Other classes reach it through getInstance and
 * queue requests with addToRequestQueue, whose tags let cancelPendingRequests drop them.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.app.Application;
import android.text.TextUtils;

public class AppController extends Application {

    public static final String TAG = "AppController";
    private static AppController instance;

    private com.android.volley.RequestQueue requestQueue;
    private com.android.volley.toolbox.ImageLoader mImageLoader;

    /**
     * Returns whatever onCreate stored, so it is null until the Application's onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public com.android.volley.toolbox.ImageLoader getImageLoader() {
        // Called first so that the requestQueue field read below is set.
        getRequestQueue();
        if (mImageLoader == null) {
            mImageLoader = new com.android.volley.toolbox.ImageLoader(this.requestQueue,
                    new BitmapLruCache());
        }
        return this.mImageLoader;
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> req, String tag) {
        // A null or empty tag falls back to TAG.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // If no queue was ever created there is nothing to cancel, and none is created just for
        // this.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
