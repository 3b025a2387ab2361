/*
 * Checks both ways out of the quotes picker. A row tap finishes with RESULT_OK and the row's text
 * under "Text", which is the extra the editor reads. Back finishes with RESULT_CANCELED, which the
 * editor ignores.
 */
package seton.foster.weddinginvitationcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Seton_QoutesActivityTest {

    @Test
    public void tappedRowIsReturnedAsText() {
        Seton_QoutesActivity activity = Robolectric.buildActivity(Seton_QoutesActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.quotesList);
        // Builds row 3's view so that its text can be compared with what is returned.
        TextView row = (TextView) list.getAdapter().getView(3, null, list);

        // Passing the row's own view and position mirrors what a real tap delivers to the list's
        // item listener.
        list.performItemClick(row, 3, 3);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(row.getText().toString(), shadowOf(activity).getResultIntent().getStringExtra("Text"));
    }

    @Test
    public void backReturnsNothing() {
        Seton_QoutesActivity activity = Robolectric.buildActivity(Seton_QoutesActivity.class).setup().get();

        activity.findViewById(R.id.back).performClick();

        assertTrue(activity.isFinishing());
        // No intent is checked, since the editor returns before it reads data on a cancelled
        // result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
