package vampire.photoeditor;

/**
 * Styleable attribute sets, from the generated R.
 */
public final class StyleableIds {
    public static final int[] MyMainTextView = R.styleable.MyMainTextView;
}
