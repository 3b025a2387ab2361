/*
 * Builds the name2 placement table for the fifteen card designs. Each entry joins that card's
 * name2_x and name2_y integer resources with a hex colour, a font file path under assets and the
 * number 25. The static nameModels list receives the entries and is null until the first instance
 * is created. Card n is found at index n-1, so card 10 is at index 9.
 */
package seton.foster.weddinginvitationcardmaker.dimention;

import android.content.Context;

import java.util.ArrayList;

import seton.foster.weddinginvitationcardmaker.R;
import seton.foster.weddinginvitationcardmaker.model.Seton_NameModelG;

public class Seton_GNameDimensions {
    /**
     * One list shared by all instances. Constructing again replaces it with a fresh list of the
     * same fifteen entries rather than appending duplicates.
     */
    public static ArrayList<Seton_NameModelG> nameModels;

    /**
     * Uses the Context only to fetch the card*_name2_x and card*_name2_y integers from resources.
     */
    public Seton_GNameDimensions(Context context) {

        nameModels = new ArrayList<>();
        // Colour and font for every card are identical to those in the name1, date and add tables.
        // Here the last argument is 25, as in the name1 and date tables.
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card1_name2_x)), context.getResources().getInteger(R.integer.card1_name2_y), "#3e2723", "fonts/1_taileb_0.ttf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card2_name2_x)), context.getResources().getInteger(R.integer.card2_name2_y), "#4f0f11", "fonts/2_MyriadPro-Regular.otf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card3_name2_x)), context.getResources().getInteger(R.integer.card3_name2_y), "#062d2f", "fonts/3_MALEFIC FONT BY JENIZU 3.ttf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card4_name2_x)), context.getResources().getInteger(R.integer.card4_name2_y), "#543b05", "fonts/4_trebucbd_0.ttf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card5_name2_x)), context.getResources().getInteger(R.integer.card5_name2_y), "#182047", "fonts/5_trebucbd_0.ttf", 25));
        // From card 6 on, a few cards switch to light colours: 6, 7, 12 and 15 are white or nearly
        // white.
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card6_name2_x)), context.getResources().getInteger(R.integer.card6_name2_y), "#fdffff", "fonts/6_MeriendaOne-Regular.ttf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card7_name2_x)), context.getResources().getInteger(R.integer.card7_name2_y), "#fdfdfc", "fonts/7_Shelley_Allegro_BT.ttf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card8_name2_x)), context.getResources().getInteger(R.integer.card8_name2_y), "#00a1b1", "fonts/8_Playball.ttf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card9_name2_x)), context.getResources().getInteger(R.integer.card9_name2_y), "#543b05", "fonts/9_PTC75F.ttf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card10_name2_x)), context.getResources().getInteger(R.integer.card10_name2_y), "#0d004c", "fonts/10_vijayab_0.ttf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card11_name2_x)), context.getResources().getInteger(R.integer.card11_name2_y), "#062d2f", "fonts/11_QumpellkaNo12.otf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card12_name2_x)), context.getResources().getInteger(R.integer.card12_name2_y), "#ffffff", "fonts/12_trebucbd_0.ttf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card13_name2_x)), context.getResources().getInteger(R.integer.card13_name2_y), "#4f0f11", "fonts/13_PT_Sans-Caption-Web-Bold.ttf", 25));
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card14_name2_x)), context.getResources().getInteger(R.integer.card14_name2_y), "#ed145b", "fonts/14_Roboto R.ttf", 25));
        // The fifteenth entry closes the list. Reading index 15 or above throws.
        nameModels.add(new Seton_NameModelG((context.getResources().getInteger(R.integer.card15_name2_x)), context.getResources().getInteger(R.integer.card15_name2_y), "#ffffff", "fonts/15_SourceSerifPro-Regular.otf", 25));
    }
}
