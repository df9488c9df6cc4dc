package android.app.wallpaper;

/** Test-only: the Android 16 class that Robolectric's WallpaperManager shadow needs to load on 35. */
public final class WallpaperDescription {
}
