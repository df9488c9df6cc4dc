/*
 * Text view that loads a bold font from the app's assets whenever it is built with layout
 * attributes; each constructor hands its attributes to applyCustomFont.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import vampire.photoeditor.R;

public class AdsTextFont extends AppCompatTextView {

    public AdsTextFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(attrs);
    }

    public AdsTextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(attrs);
    }

    public AdsTextFont(Context context) {
        super(context);
        applyCustomFont(null);
    }

    private void applyCustomFont(AttributeSet attrs) {
        // Only the one-argument constructor passes null, so a view created in code keeps the
        // default typeface.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MyMainTextView);
            // The font is loaded from assets anew for every instance; nothing here caches it.
            Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "Typo Quik Bold_Demo.otf");
            setTypeface(customFont);
            ta.recycle();
        }
    }
}
