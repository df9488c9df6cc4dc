package com.cyrarix;

/**
 * The library's view ids, from the generated R.
 */
public final class ViewIds {
    public static final int txtTitleDlg = R.id.txtTitleDlg;
    public static final int imgIconDlg = R.id.imgIconDlg;
}
