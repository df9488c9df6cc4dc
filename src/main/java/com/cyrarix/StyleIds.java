package com.cyrarix;

/**
 * The library's style ids, from the generated R.
 */
public final class StyleIds {
    public static final int CustomtransparentDialog = R.style.CustomtransparentDialog;
}
