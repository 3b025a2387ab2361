/*
 * Drives both pickers as a user would. The editor for card 3 clicks a button, the shadow records
 * the startActivityForResult intent, the test builds the picker from that intent and taps a row or
 * cell, and receiveResult hands the picker's result code and intent back to the editor's
 * onActivityResult. The tests cover a cancel that changes nothing, the picked text's place among
 * the children and its colour, and the sticker's drawing, shadow, close button and handles. The
 * handle checks trace concrete drags to their effect on margins, rotation, size and flip.
 */
package seton.foster.weddinginvitationcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import seton.foster.weddinginvitationcardmaker.textsticker.Seton_ClipArt;

/**
 * The invitation text and sticker pickers, started from the card editor, and the sticker's
 * handles on the card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Seton_CardPickersTest {

    @After
    public void tearDown() {
        // Every test opens the card list through openCard, which initialises the ImageLoader
        // singleton, so it goes through resetImageLoader afterwards.
        Seton_TestSupport.resetImageLoader();
    }

    @Test
    public void pickedInvitationTextGoesOnTheCard() {
        Seton_CardEditorActivity editor = Seton_CardEditorActivityTest.openCard(3);
        RelativeLayout card = editor.findViewById(R.id.card);
        editor.findViewById(R.id.textButton).performClick();
        // The recorded call keeps its request code, so receiveResult routes the result to
        // PICK_TEXT.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // A cancelled result makes onActivityResult return at once, so no seventh child appears.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(6, card.getChildCount());

        Seton_QoutesActivity quotes = Robolectric.buildActivity(Seton_QoutesActivity.class, started.intent).setup().get();
        ListView list = quotes.findViewById(R.id.quotesList);
        // As the quotes test shows, a tap finishes the picker with RESULT_OK and puts the row's
        // text under "Text".
        list.performItemClick(null, 7, 7);
        shadowOf(editor).receiveResult(started.intent, shadowOf(quotes).getResultCode(), shadowOf(quotes).getResultIntent());

        // The invitation text is appended after the five texts, so it is child 6.
        TextView text = (TextView) card.getChildAt(6);
        assertEquals(list.getAdapter().getItem(7), text.getText().toString());
        // The invitation text takes the address's colour, so this is card 3's address colour.
        assertEquals(Color.parseColor("#062d2f"), text.getCurrentTextColor());
    }

    /** Opens card 3, picks the first bundled sticker and returns it as it stands on the card. */
    private static Seton_ClipArt pickSticker(Seton_CardEditorActivity editor) {
        editor.findViewById(R.id.stickerButton).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // A tap on cell 0 leaves the decoded image in the static bmp1 field, which the editor
        // reads when it gets the result.
        Seton_Sticker_Activity stickers = Robolectric.buildActivity(Seton_Sticker_Activity.class, started.intent).setup().get();
        ((GridView) stickers.findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        // The PICK_STICKER branch creates a Seton_ClipArt, adds it to the card and gives it bmp1.
        shadowOf(editor).receiveResult(started.intent, shadowOf(stickers).getResultCode(), shadowOf(stickers).getResultIntent());
        // Runs the work queued on the main thread, so the new sticker has a size and a place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout card = editor.findViewById(R.id.card);
        // The sticker was added last, so it is the last child.
        return (Seton_ClipArt) card.getChildAt(card.getChildCount() - 1);
    }

    @Test
    public void pickedStickerShowsInItsOwnColoursAndCloses() throws Exception {
        Seton_CardEditorActivity editor = Seton_CardEditorActivityTest.openCard(3);
        RelativeLayout card = editor.findViewById(R.id.card);
        Seton_ClipArt sticker = pickSticker(editor);

        // Cell 0 is the first file in the cap_stickers listing.
        Bitmap asset = BitmapFactory.decodeStream(editor.getAssets().open("cap_stickers/" + editor.getAssets().list("cap_stickers")[0]));
        // ARGB_8888 keeps full colour, so the centre pixels can match exactly.
        Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        assertEquals(asset.getPixel(asset.getWidth() / 2, asset.getHeight() / 2), drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));

        // With the shadow on, the sticker shows as its grey silhouette.
        sticker.showShadow(true);
        sticker.draw(new Canvas(drawn));
        // With the shadow on, the centre is opaque grey 0x555555 and not the image's colour.
        assertEquals(0xFF555555, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));

        sticker.findViewById(R.id.close).performClick();
        // Close removes the sticker, leaving the layout's child and the five texts.
        assertEquals(6, card.getChildCount());
    }

    private static void touch(View view, int action, float rawX, float rawY) {
        long now = SystemClock.uptimeMillis();
        // An event made by obtain has no offset, so its raw coordinates are the x and y given
        // here. recycle returns it to the pool after it is dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void handlesMoveTurnResizeAndFlipTheSticker() {
        Seton_CardEditorActivity editor = Seton_CardEditorActivityTest.openCard(3);
        Seton_ClipArt sticker = pickSticker(editor);
        View image = sticker.findViewById(R.id.stikerimage);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sticker.getLayoutParams();
        // The sticker's place is its margins in the card, and its side is read once as the
        // starting width.
        int left = params.leftMargin, top = params.topMargin, side = sticker.getWidth();

        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        touch(image, MotionEvent.ACTION_MOVE, 130, 120);
        // A drag of (30, 20) from the down point moves the margins by the same amounts.
        assertEquals(left + 30, params.leftMargin);
        assertEquals(top + 20, params.topMargin);
        // Lets the relayout from the new margins run before screen positions are read for the
        // turn.
        shadowOf(Looper.getMainLooper()).idle();

        // From right of the centre to below it: a quarter turn clockwise.
        int[] cardOnScreen = new int[2];
        ((View) sticker.getParent()).getLocationOnScreen(cardOnScreen);
        // The centre on screen is the card's screen origin, plus the margins, plus half the side
        // on both axes.
        float centreX = cardOnScreen[0] + params.leftMargin + side / 2f;
        float centreY = cardOnScreen[1] + params.topMargin + side / 2f;
        View rotate = sticker.findViewById(R.id.rotate);
        touch(rotate, MotionEvent.ACTION_DOWN, centreX + 50, centreY);
        touch(rotate, MotionEvent.ACTION_MOVE, centreX, centreY + 50);
        // Relative to the centre, the finger goes from (50, 0) to (0, 50). With y growing
        // downwards, that is +90 degrees, checked to within 1 degree.
        assertEquals(90f, sticker.getRotation(), 1f);
        // Rotation goes back to 0 so that the next drag runs along the sticker's width.
        sticker.setRotation(0);

        // The size changes by twice the drag, and stays below three quarters of the screen width.
        View zoom = sticker.findViewById(R.id.zoom);
        touch(zoom, MotionEvent.ACTION_DOWN, 200, 200);
        touch(zoom, MotionEvent.ACTION_MOVE, 220, 200);
        // A drag of 20 to the right adds 2 × 20 = 40 to the width.
        assertEquals(side + 40, params.width);
        touch(zoom, MotionEvent.ACTION_MOVE, 400, 200);
        // The long drag would pass three quarters of the screen width, and the width stays at side
        // + 40.
        assertEquals(side + 40, params.width);
        // A drag of 30 right and 40 down on a quarter-turned sticker is 40 along its width and
        // 30 against its height.
        sticker.setRotation(90);
        touch(zoom, MotionEvent.ACTION_DOWN, 200, 200);
        touch(zoom, MotionEvent.ACTION_MOVE, 230, 240);
        // The height changes by 2 × -30 = -60, checked to within 2 pixels.
        assertEquals(side - 60, params.height, 2);

        View flip = sticker.findViewById(R.id.flip);
        flip.performClick();
        // Each click on flip mirrors the image by switching its scaleX between -1 and 1.
        assertEquals(-1f, image.getScaleX(), 0);
        flip.performClick();
        assertEquals(1f, image.getScaleX(), 0);

        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        // A touch on the image shows the handles again.
        assertEquals(View.VISIBLE, rotate.getVisibility());
        editor.findViewById(R.id.card).performClick();
        // A click on the card runs disableAll on each sticker. That hides the handles and leaves
        // the sticker on the card.
        assertEquals(View.INVISIBLE, rotate.getVisibility());
        assertTrue(sticker.getParent() != null);
    }
}
