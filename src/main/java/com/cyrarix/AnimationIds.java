package com.cyrarix;

/**
 * The library's animation ids, from the generated R.
 */
public final class AnimationIds {
    public static final int fadein_lib = R.anim.fadein_lib;
    public static final int fadeout_lib = R.anim.fadeout_lib;
}
