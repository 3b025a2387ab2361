package seton.foster.weddinginvitationcardmaker.textsticker;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen facts that a sticker sizes itself by.
 */
public class Seton_StickerCommon {
    private Activity activity;

    public Seton_StickerCommon(Activity activity) {
        this.activity = activity;
    }

    /**
     * The screen's width and height in pixels, in that order.
     */
    public int[] getScreenSizeInPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
