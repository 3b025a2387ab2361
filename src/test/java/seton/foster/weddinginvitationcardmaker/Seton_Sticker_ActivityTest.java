/*
 * Checks the sticker picker's grid and what a tap hands back. Bundled cap_stickers assets come
 * first, and images stored under the app's files directory in cap_stickers/null follow them. A tap
 * sets RESULT_OK and leaves the decoded bitmap in the static bmp1 field, not in the intent. The
 * width and height of bmp1 are compared with the tapped source.
 */
package seton.foster.weddinginvitationcardmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.GridView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import seton.foster.weddinginvitationcardmaker.model.Seton_FrameCrown;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Seton_Sticker_ActivityTest {

    @After
    public void tearDown() {
        // The picker's grid uses the ImageLoader singleton, so it goes through resetImageLoader
        // after each test.
        Seton_TestSupport.resetImageLoader();
    }

    @Test
    public void tappedBundledStickerIsHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Seton_Sticker_Activity activity = Robolectric.buildActivity(Seton_Sticker_Activity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView1);
        String[] bundled = app.getAssets().list("cap_stickers");
        // With nothing stored, there is one cell per bundled file.
        assertEquals(bundled.length, grid.getAdapter().getCount());

        grid.performItemClick(null, 2, 2);

        Bitmap expected = BitmapFactory.decodeStream(app.getAssets().open("cap_stickers/" + bundled[2]));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // bmp1 is decoded from the same file, so its width and height match the asset's.
        assertEquals(expected.getWidth(), Seton_Sticker_Activity.bmp1.getWidth());
        assertEquals(expected.getHeight(), Seton_Sticker_Activity.bmp1.getHeight());
    }

    @Test
    public void storedImageComesAfterTheBundledOnesAndIsHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is the folder the picker reads stored images from: cap_stickers/null under the
        // files directory.
        File folder = new File(app.getFilesDir() + "/cap_stickers/null");
        folder.mkdirs();
        File stored = new File(folder, "stored.png");
        try (FileOutputStream out = new FileOutputStream(stored)) {
            // The stored image is 41 × 27, a size that identifies it when it comes back.
            Bitmap.createBitmap(41, 27, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Seton_Sticker_Activity activity = Robolectric.buildActivity(Seton_Sticker_Activity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView1);
        // The bundled count is the index of the first stored image.
        int last = app.getAssets().list("cap_stickers").length;
        assertEquals(last + 1, grid.getAdapter().getCount());
        assertEquals("file://" + stored.getAbsolutePath(), ((Seton_FrameCrown) grid.getAdapter().getItem(last)).FramePath);

        grid.performItemClick(null, last, last);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The size matches the stored image, so the tap decoded that file and no bundled asset.
        assertEquals(41, Seton_Sticker_Activity.bmp1.getWidth());
        assertEquals(27, Seton_Sticker_Activity.bmp1.getHeight());
    }
}
