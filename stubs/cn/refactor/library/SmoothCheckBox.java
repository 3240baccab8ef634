// Stand-in for SmoothCheckBox (com.github.andyxialm:SmoothCheckBox, package cn.refactor.library),
// which is not served here. A plain view that layouts can hold; it draws nothing.
package cn.refactor.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps no checked state, unlike the library view.
 */
public class SmoothCheckBox extends View {
    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
