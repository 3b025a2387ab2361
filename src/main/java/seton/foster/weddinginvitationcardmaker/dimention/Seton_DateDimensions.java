/*
 * Builds the table of date placements for the fifteen card designs. Each entry is made from the
 * card's date_x and date_y integer resources, a hex colour string, a font path under assets and
 * the number 25. Entries land in the static dateModels list, so readers depend on an instance
 * having been built, and the field is null before then. Card n sits at index n-1.
 */
package seton.foster.weddinginvitationcardmaker.dimention;

import android.content.Context;

import java.util.ArrayList;

import seton.foster.weddinginvitationcardmaker.R;
import seton.foster.weddinginvitationcardmaker.model.Seton_DateModel;

public class Seton_DateDimensions {
   /**
    * Static and shared. Every construction replaces the list wholesale rather than adding to it,
    * so it always holds exactly the fifteen entries from the latest run.
    */
   public static ArrayList<Seton_DateModel> dateModels;


    /**
     * The Context supplies the resources holding the card*_date_x and card*_date_y values. Those
     * can differ by device configuration.
     */
    public Seton_DateDimensions(Context context) {

        dateModels = new ArrayList<>();
        // For each card the colour and font repeat those used in the name and add tables. This
        // keeps all text on one card in a single style.
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card1_date_x)), context.getResources().getInteger(R.integer.card1_date_y), "#3e2723", "fonts/1_taileb_0.ttf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card2_date_x)), context.getResources().getInteger(R.integer.card2_date_y), "#4f0f11", "fonts/2_MyriadPro-Regular.otf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card3_date_x)), context.getResources().getInteger(R.integer.card3_date_y), "#062d2f", "fonts/3_MALEFIC FONT BY JENIZU 3.ttf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card4_date_x)), context.getResources().getInteger(R.integer.card4_date_y), "#543b05", "fonts/4_trebucbd_0.ttf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card5_date_x)), context.getResources().getInteger(R.integer.card5_date_y), "#182047", "fonts/5_trebucbd_0.ttf", 25));
        // Card 6 uses #fdffff and card 7 uses #fdfdfc, both near white. Cards 12 and 15 use pure
        // white.
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card6_date_x)), context.getResources().getInteger(R.integer.card6_date_y), "#fdffff", "fonts/6_MeriendaOne-Regular.ttf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card7_date_x)), context.getResources().getInteger(R.integer.card7_date_y), "#fdfdfc", "fonts/7_Shelley_Allegro_BT.ttf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card8_date_x)), context.getResources().getInteger(R.integer.card8_date_y), "#00a1b1", "fonts/8_Playball.ttf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card9_date_x)), context.getResources().getInteger(R.integer.card9_date_y), "#543b05", "fonts/9_PTC75F.ttf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card10_date_x)), context.getResources().getInteger(R.integer.card10_date_y), "#0d004c", "fonts/10_vijayab_0.ttf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card11_date_x)), context.getResources().getInteger(R.integer.card11_date_y), "#062d2f", "fonts/11_QumpellkaNo12.otf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card12_date_x)), context.getResources().getInteger(R.integer.card12_date_y), "#ffffff", "fonts/12_trebucbd_0.ttf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card13_date_x)), context.getResources().getInteger(R.integer.card13_date_y), "#4f0f11", "fonts/13_PT_Sans-Caption-Web-Bold.ttf", 25));
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card14_date_x)), context.getResources().getInteger(R.integer.card14_date_y), "#ed145b", "fonts/14_Roboto R.ttf", 25));
        // After this call the list holds fifteen entries, indexed 0 to 14.
        dateModels.add(new Seton_DateModel((context.getResources().getInteger(R.integer.card15_date_x)), context.getResources().getInteger(R.integer.card15_date_y), "#ffffff", "fonts/15_SourceSerifPro-Regular.otf", 25));
    }
}
