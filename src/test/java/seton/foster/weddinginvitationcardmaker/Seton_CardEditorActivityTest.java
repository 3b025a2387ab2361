/*
 * Drives the editor the way a user reaches it. openCard starts the launcher, clicks one grid cell,
 * checks that the started intent names the editor, and builds the editor from that intent, so the
 * "position" extra comes from the list and is not set by hand. The first test checks the card
 * image and the five texts: their place, colour, font and size from the dimention tables at index
 * n - 1, and that each field fills only its own text. The second checks that the font dialog lists
 * 15 faces and puts the chosen one on every text.
 */
package seton.foster.weddinginvitationcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import seton.foster.weddinginvitationcardmaker.dimention.Seton_AddDimensions;
import seton.foster.weddinginvitationcardmaker.dimention.Seton_BNameDimensions;
import seton.foster.weddinginvitationcardmaker.dimention.Seton_DateDimensions;
import seton.foster.weddinginvitationcardmaker.dimention.Seton_GNameDimensions;
import seton.foster.weddinginvitationcardmaker.dimention.Seton_TimeDimensions;
import seton.foster.weddinginvitationcardmaker.model.Seton_AddModel;
import seton.foster.weddinginvitationcardmaker.model.Seton_DateModel;
import seton.foster.weddinginvitationcardmaker.model.Seton_NameModelB;
import seton.foster.weddinginvitationcardmaker.model.Seton_NameModelG;
import seton.foster.weddinginvitationcardmaker.model.Seton_TimeModel;

@RunWith(RobolectricTestRunner.class)
public class Seton_CardEditorActivityTest {

    @After
    public void tearDown() {
        // The launcher initialises the ImageLoader singleton in its onCreate, and every test here
        // starts the launcher through openCard, so the singleton goes through resetImageLoader
        // after each test.
        Seton_TestSupport.resetImageLoader();
    }

    /** Taps card n in the launcher's grid and opens what that starts. */
    static Seton_CardEditorActivity openCard(int n) {
        // setup() runs create, start and resume, so the grid already has its adapter when it is
        // read.
        Seton_CardListActivity list = Robolectric.buildActivity(Seton_CardListActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.cardGrid);
        // Grid positions start at 0, so card n is cell n - 1. A cell built with a null convertView
        // is clicked, and the adapter turns that click into itemClickOnGrid with the cell's
        // position.
        grid.getAdapter().getView(n - 1, null, grid).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(Seton_CardEditorActivity.class.getName(), started.getComponent().getClassName());
        // Building from the recorded intent lets the editor's getIntExtra("position", 0) read the
        // position the list put there.
        return Robolectric.buildActivity(Seton_CardEditorActivity.class, started).setup().get();
    }

    @Test
    public void tappedCardShowsItsTextsWhereItsTablesPutThem() throws Exception {
        // Card 12 is position 11, so the editor shows cards/12.png and reads entry 11 of each
        // table.
        Seton_CardEditorActivity editor = openCard(12);
        RelativeLayout card = editor.findViewById(R.id.card);
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.cardImage)).getDrawable()).getBitmap();
        // Decodes the same asset in the same way as the editor, then compares one pixel, at (5,
        // 5), with the bitmap the editor shows.
        assertEquals(BitmapFactory.decodeStream(editor.getAssets().open("cards/12.png")).getPixel(5, 5), shown.getPixel(5, 5));
        // Child 0 comes from the layout. Children 1 to 5 are the texts that addText appended, in
        // onCreate's order: bride, groom, date, time, address.
        assertEquals(6, card.getChildCount());

        // Builds the tables again, as the editor does before it reads their static lists, so the
        // expected values come from the same source.
        new Seton_BNameDimensions(editor);
        new Seton_GNameDimensions(editor);
        new Seton_DateDimensions(editor);
        new Seton_TimeDimensions(editor);
        new Seton_AddDimensions(editor);
        Seton_NameModelB bride = Seton_BNameDimensions.nameModelsb.get(11);
        Seton_NameModelG groom = Seton_GNameDimensions.nameModels.get(11);
        Seton_DateModel date = Seton_DateDimensions.dateModels.get(11);
        Seton_TimeModel time = Seton_TimeDimensions.timeModels.get(11);
        Seton_AddModel add = Seton_AddDimensions.addModels.get(11);
        // Card 12's bride y differs from card 1's. If the editor ignored the extra and fell back
        // to entry 0, the next check would fail.
        assertNotEquals(Seton_BNameDimensions.nameModelsb.get(0).name_y, bride.name_y, 0);
        assertText((TextView) card.getChildAt(1), bride.name_x, bride.name_y, bride.color, bride.font, bride.size);
        assertText((TextView) card.getChildAt(2), groom.name_x, groom.name_y, groom.color, groom.font, groom.size);
        assertText((TextView) card.getChildAt(3), date.date_x, date.date_y, date.color, date.font, date.size);
        assertText((TextView) card.getChildAt(4), time.time_x, time.time_y, time.color, time.font, time.size);
        assertText((TextView) card.getChildAt(5), add.add_x, add.add_y, add.color, add.font, add.size);

        ((EditText) editor.findViewById(R.id.brideName)).setText("Anna");
        ((EditText) editor.findViewById(R.id.address)).setText("1 Rose Lane");
        // afterTextChanged copies a field into its own TextView. The groom's field was left alone,
        // so its text is still empty.
        assertEquals("Anna", ((TextView) card.getChildAt(1)).getText().toString());
        assertEquals("", ((TextView) card.getChildAt(2)).getText().toString());
        assertEquals("1 Rose Lane", ((TextView) card.getChildAt(5)).getText().toString());
    }

    /**
     * Checks one text against a table entry. For a face made by createFromAsset, the shadow
     * reports the asset path as the family name, so the table's font string is compared exactly as
     * written.
     */
    private static void assertText(TextView text, float x, float y, String color, String font, int size) {
        assertEquals(x, text.getX(), 0);
        assertEquals(y, text.getY(), 0);
        assertEquals(Color.parseColor(color), text.getCurrentTextColor());
        assertEquals(font, shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        // setTextSize takes sp and getTextSize returns pixels, so this equality holds only because
        // the test display scales sp by 1.
        assertEquals(size, text.getTextSize(), 0);
    }

    @Test
    public void chosenFontGoesOnTheCardsTexts() throws Exception {
        Seton_CardEditorActivity editor = openCard(3);
        RelativeLayout card = editor.findViewById(R.id.card);
        // The click runs showFonts, which lists assets/fonts and shows the dialog that the next
        // line fetches.
        editor.findViewById(R.id.fontButton).performClick();
        AlertDialog fonts = ShadowAlertDialog.getLatestAlertDialog();
        // The same listing, in the same order, that the editor reads, so index 4 here names the
        // file that row 4 applies.
        String[] files = editor.getAssets().list("fonts");
        assertEquals(15, fonts.getListView().getAdapter().getCount());
        // The dialog's adapter draws each row in its own face. Row 4's face must therefore be the
        // path of the fifth listed file.
        TextView row = (TextView) fonts.getListView().getAdapter().getView(4, null, fonts.getListView());
        assertEquals("fonts/" + files[4], shadowOf(row.getTypeface()).getFontDescription().getFamilyName());

        // clickOnItem calls the dialog's OnClickListener with which = 4. That listener builds the
        // face and sets it on every text in the editor's texts list.
        shadowOf(fonts).clickOnItem(4);

        // Starts at 1 to skip the layout's child 0. Children 1 to 5 are the texts.
        for (int i = 1; i < card.getChildCount(); i++) {
            TextView text = (TextView) card.getChildAt(i);
            assertEquals("fonts/" + files[4], shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        }
    }
}
