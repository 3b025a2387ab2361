/*
 * Starts the card list from the package's launch intent, which also checks that the manifest makes
 * it the launcher. It then checks that every one of the 15 grid cells shows its own card. Native
 * graphics mode lets real PNG decoding and pixel reads work, and each cell's pixel is compared
 * with its asset within the loss of the grid's 16-bit decode.
 */
package seton.foster.weddinginvitationcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Seton_CardListActivityTest {

    @After
    public void tearDown() {
        // Each test initialises the ImageLoader singleton through the list's onCreate, so it goes
        // through resetImageLoader afterwards.
        Seton_TestSupport.resetImageLoader();
    }

    @Test
    public void launcherShowsEachOfTheFifteenCards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Seton_CardListActivity.class.getName(), launch.getComponent().getClassName());
        Seton_CardListActivity activity = Robolectric.buildActivity(Seton_CardListActivity.class, launch).setup().get();

        GridView grid = activity.findViewById(R.id.cardGrid);
        assertEquals(15, grid.getAdapter().getCount());
        for (int i = 0; i < 15; i++) {
            // Each cell is built fresh, and its image view is found by the ivpip_tiny id.
            ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.ivpip_tiny);
            // The image loader fills the cell asynchronously, so the bitmap is awaited before any
            // pixel is read.
            Bitmap shown = Seton_TestSupport.waitForImage(cell);
            int expected = BitmapFactory.decodeStream(app.getAssets().open("cards/" + (i + 1) + ".png")).getPixel(0, 0);
            assertColorNear("card " + (i + 1), expected, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
    }

    /** The grid decodes into RGB_565, which keeps 5 or 6 bits a channel. */
    private static void assertColorNear(String what, int expected, int actual) {
        // Shifts 0, 8 and 16 pick blue, green and red. Alpha is not compared.
        for (int shift = 0; shift <= 16; shift += 8) {
            int diff = Math.abs(((expected >> shift) & 0xFF) - ((actual >> shift) & 0xFF));
            // RGB_565 keeps 5 bits for red and blue, so a channel moves in steps of 256 / 32 = 8.
            // For example, 0xFF can come back as 0xF8, a difference of 7, which is allowed.
            assertTrue(what + ": " + Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), diff <= 8);
        }
    }
}
