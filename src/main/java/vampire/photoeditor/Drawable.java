/*
 * Holds the compile-time integer ID of one drawable resource.
 */
package vampire.photoeditor;

public final class Drawable {
    public static final int design_appbar_state_list_animator = 2130837504;
}
