// Stand-in for a small UI helper library: dp to pixels.
package lib.ui.util.display;

import android.content.Context;

public final class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
