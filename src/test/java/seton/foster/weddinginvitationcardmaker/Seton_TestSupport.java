/*
 * Test helpers that poll an ImageView while idling the Robolectric main looper, so the image
 * loader's posted display work runs, and that tear down the shared ImageLoader singleton between
 * tests.
 */
package seton.foster.weddinginvitationcardmaker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.time.Duration;

/**
 * Waits for what the ImageLoader displays off the main thread, and resets the singleton.
 */
final class Seton_TestSupport {

    private Seton_TestSupport() {
    }

    static Bitmap waitForImage(ImageView view) throws InterruptedException {
        // Polls at most 200 times with 20 ms sleeps (about 4 seconds), idling the main looper each
        // pass, because display results are posted there.
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lets the fade-in of the grid's displayer end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A timeout without any drawable fails here.
        assertNotNull("no image arrived", view.getDrawable());
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static void resetImageLoader() {
        // Destroys only an initialised loader, so calling this on a fresh singleton does nothing.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }
}
