// Stand-in for AVLoadingIndicatorView (com.wang.avi:library, package com.wang.avi), which is not
// served here. A plain view that layouts can hold; it draws nothing.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
