package app.vampire.photoeditor.utils;

import vampire.photoeditor.R;

/**
 * Names and resource lists shared by the screens. Pictures are saved into, and listed from, one
 * folder on external storage, whichever of its names a class reads.
 */
public class AppConstants {
    public static final String SAVE_FOLDER = "VampirePhotoMaker";
    public static final String FOLDER_NAME = SAVE_FOLDER;
    public static final String saveFolderName = SAVE_FOLDER;
    public static final String SHARE_TEXT = "Made with Vampire Photo Maker";

    // Smileys of the nine categories of the smiley screen: ears, eyes, face, horn, mask, mouth,
    // other, tattoo and teeth.
    public static final Integer[] smileysCategory1 = {R.drawable.smiley_1_1, R.drawable.smiley_1_2, R.drawable.smiley_1_3};
    public static final Integer[] smileysCategory2 = {R.drawable.smiley_2_1, R.drawable.smiley_2_2, R.drawable.smiley_2_3};
    public static final Integer[] smileysCategory3 = {R.drawable.smiley_3_1, R.drawable.smiley_3_2, R.drawable.smiley_3_3};
    public static final Integer[] smileysCategory4 = {R.drawable.smiley_4_1, R.drawable.smiley_4_2, R.drawable.smiley_4_3};
    public static final Integer[] smileysCategory5 = {R.drawable.smiley_5_1, R.drawable.smiley_5_2, R.drawable.smiley_5_3};
    public static final Integer[] smileysCategory6 = {R.drawable.smiley_6_1, R.drawable.smiley_6_2, R.drawable.smiley_6_3};
    public static final Integer[] smileysCategory7 = {R.drawable.smiley_7_1, R.drawable.smiley_7_2, R.drawable.smiley_7_3};
    public static final Integer[] smileysCategory8 = {R.drawable.smiley_8_1, R.drawable.smiley_8_2, R.drawable.smiley_8_3};
    public static final Integer[] smileysCategory9 = {R.drawable.smiley_9_1, R.drawable.smiley_9_2, R.drawable.smiley_9_3};
}
