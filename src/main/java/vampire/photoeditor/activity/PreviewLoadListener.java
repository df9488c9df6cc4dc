package vampire.photoeditor.activity;

/**
 * Glide request listener for the viewer preview.
 */
class PreviewLoadListener implements com.bumptech.glide.f.h<String, com.bumptech.glide.load.resource.b.b> {
    final CreationViewActivity.Fragment_comman fragment;

    PreviewLoadListener(CreationViewActivity.Fragment_comman f) {
        fragment = f;
    }

    @Override
    public boolean a(com.bumptech.glide.load.resource.b.b resource, String model,
            com.bumptech.glide.f.b.n<com.bumptech.glide.load.resource.b.b> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Clears the old bitmap before Glide sets the new one; returning false lets Glide apply
        // the resource itself.
        fragment.previewImage.setImageBitmap(null);
        return false;
    }

    @Override
    public boolean a(Exception e, String model, com.bumptech.glide.f.b.n<com.bumptech.glide.load.resource.b.b> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's default.
        return false;
    }
}
