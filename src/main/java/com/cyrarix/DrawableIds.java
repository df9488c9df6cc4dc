package com.cyrarix;

/**
 * The library's drawable ids, from the generated R.
 */
public final class DrawableIds {
    public static final int icon_imageset_save = R.drawable.icon_imageset_save;
    public static final int icon_imageset_setwall = R.drawable.icon_imageset_setwall;
}
