// Stand-in for Toasty (com.github.GrenderG:Toasty, package es.dmoral.toasty), which is not
// served here. info and error make and return a plain android.widget.Toast with the message
// (no styling); callers call show() on it.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private Toasty() {
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
