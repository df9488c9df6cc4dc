/*
 * Glide listener for the viewer's full-size image that clears the preview ImageView's bitmap once
 * the new drawable is ready.
 */
package vampire.photoeditor.activity;

class PreviewLoadListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final CreationViewActivity.Fragment_comman fragment;

    PreviewLoadListener(CreationViewActivity.Fragment_comman fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        fragment.previewImage.setImageBitmap(null);
        // Returning false lets Glide go on and place the resource into its target.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        // Returning false keeps Glide's own failure handling.
        return false;
    }
}
