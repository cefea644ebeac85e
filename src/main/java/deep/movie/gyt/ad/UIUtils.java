/*
 * Reads screen sizes from the context's DisplayMetrics and converts pixels to dp by dividing by
 * the density.
 */
package deep.movie.gyt.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the ad slots.
 */
public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 1080 px at density 3 gives 360 dp; the float isn't rounded.
        return dm.widthPixels / dm.density;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dip(Context context, float px) {
        // Adding 0.5 before truncating rounds to the nearest dp: 100 px at density 3 is 33.33,
        // plus 0.5 gives 33.83, which truncates to 33.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
