/*
 * Builds the placement table for the name1 text of the fifteen card designs. Each entry combines
 * the card's name1_x and name1_y integer resources with a hex colour, a font file under assets and
 * the number 25. The result goes into the static nameModelsb list, which stays null until an
 * instance is constructed. Position i in the list belongs to card i+1.
 */
package seton.foster.weddinginvitationcardmaker.dimention;

import android.content.Context;

import java.util.ArrayList;

import seton.foster.weddinginvitationcardmaker.R;
import seton.foster.weddinginvitationcardmaker.model.Seton_NameModelB;

public class Seton_BNameDimensions {

    /**
     * This static list is shared across instances. A new instance discards the old list and fills
     * a fresh one, so repeated construction does not grow it.
     */
    public static ArrayList<Seton_NameModelB> nameModelsb;

    /**
     * Reads resources through the given Context on each construction, so a Context with different
     * configuration can give different coordinates.
     */
    public Seton_BNameDimensions(Context context) {

        nameModelsb = new ArrayList<>();
        // Colour and font for each card match the entries in the add, date and name2 tables. Only
        // the resource names differ, plus the last number, which is 20 in the add table.
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card1_name1_x)), context.getResources().getInteger(R.integer.card1_name1_y), "#3e2723", "fonts/1_taileb_0.ttf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card2_name1_x)), context.getResources().getInteger(R.integer.card2_name1_y), "#4f0f11", "fonts/2_MyriadPro-Regular.otf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card3_name1_x)), context.getResources().getInteger(R.integer.card3_name1_y), "#062d2f", "fonts/3_MALEFIC FONT BY JENIZU 3.ttf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card4_name1_x)), context.getResources().getInteger(R.integer.card4_name1_y), "#543b05", "fonts/4_trebucbd_0.ttf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card5_name1_x)), context.getResources().getInteger(R.integer.card5_name1_y), "#182047", "fonts/5_trebucbd_0.ttf", 25));
        // Cards 6 and 7 here, and later 12 and 15, take white or near-white colours instead of
        // dark ones.
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card6_name1_x)), context.getResources().getInteger(R.integer.card6_name1_y), "#fdffff", "fonts/6_MeriendaOne-Regular.ttf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card7_name1_x)), context.getResources().getInteger(R.integer.card7_name1_y), "#fdfdfc", "fonts/7_Shelley_Allegro_BT.ttf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card8_name1_x)), context.getResources().getInteger(R.integer.card8_name1_y), "#00a1b1", "fonts/8_Playball.ttf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card9_name1_x)), context.getResources().getInteger(R.integer.card9_name1_y), "#543b05", "fonts/9_PTC75F.ttf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card10_name1_x)), context.getResources().getInteger(R.integer.card10_name1_y), "#0d004c", "fonts/10_vijayab_0.ttf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card11_name1_x)), context.getResources().getInteger(R.integer.card11_name1_y), "#062d2f", "fonts/11_QumpellkaNo12.otf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card12_name1_x)), context.getResources().getInteger(R.integer.card12_name1_y), "#ffffff", "fonts/12_trebucbd_0.ttf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card13_name1_x)), context.getResources().getInteger(R.integer.card13_name1_y), "#4f0f11", "fonts/13_PT_Sans-Caption-Web-Bold.ttf", 25));
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card14_name1_x)), context.getResources().getInteger(R.integer.card14_name1_y), "#ed145b", "fonts/14_Roboto R.ttf", 25));
        // Fifteen entries in total. Index 14 is the last card, and a larger index passed to get
        // throws.
        nameModelsb.add(new Seton_NameModelB((context.getResources().getInteger(R.integer.card15_name1_x)), context.getResources().getInteger(R.integer.card15_name1_y), "#ffffff", "fonts/15_SourceSerifPro-Regular.otf", 25));
    }
}
