package com.cyrarix.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the crop library's entry point (no registry serves that library): a builder that
 * starts CropImageActivity for request 203, and the reading of its result.
 */
public class CropImage {
    public static final int CROP_REQUEST = 203;
    public static final int CROP_ERROR = 204;
    static final String EXTRA_SOURCE = "CROP_IMAGE_SOURCE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_ASPECT_Y";
    static final String EXTRA_RESULT = "CROP_IMAGE_RESULT";

    public static Builder a(Uri source) {
        return new Builder(source);
    }

    /**
     * The result that the crop screen returned, or null when it returned no data.
     */
    public static ActivityResult a(Intent data) {
        return data == null ? null : new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static class Builder {
        private final Uri source;
        private int aspectX = 1;
        private int aspectY = 1;

        Builder(Uri source) {
            this.source = source;
        }

        /**
         * Guidelines; the stand-in's screen has none.
         */
        public Builder a(t guidelines) {
            return this;
        }

        /**
         * An option of the real crop screen's interface, which the stand-in does not have.
         */
        public Builder c(boolean value) {
            return this;
        }

        /**
         * An option of the real crop screen's interface, which the stand-in does not have.
         */
        public Builder d(boolean value) {
            return this;
        }

        public Builder a(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        public void a(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            activity.startActivityForResult(intent, CROP_REQUEST);
        }
    }

    public static class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri c() {
            return uri;
        }
    }
}
