/*
 * Static screen helpers for tablet detection and navigation bar size.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtils {
    public static boolean isTablet(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The smallest side in dp must reach 600: 1200x1920 pixels at density 2.0 gives 1200 / 2.0
        // = 600, so true.
        return Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density >= 600;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // If the framework lacks this dimen, getIdentifier gives 0 and getDimensionPixelSize
        // throws NotFoundException.
        return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
    }
}
