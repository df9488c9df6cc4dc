package com.cyrarix;

/**
 * The library's layout ids, from the generated R.
 */
public final class LayoutIds {
    public static final int dlg_imageset_msg = R.layout.dlg_imageset_msg;
}
