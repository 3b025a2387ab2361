/*
 * Builds the table of add_x/add_y placements for the fifteen card designs. Each entry pairs two
 * integer resources with a hex colour, a font path under assets and the number 20. The constructor
 * fills a static list, so other code reads addModels only after one instance exists. Before that
 * the field is null. Index i describes card i+1, so card 4 is at index 3.
 */
package seton.foster.weddinginvitationcardmaker.dimention;

import android.content.Context;

import java.util.ArrayList;

import seton.foster.weddinginvitationcardmaker.R;
import seton.foster.weddinginvitationcardmaker.model.Seton_AddModel;

public class Seton_AddDimensions {
    /**
     * This list is shared by all instances. Each construction replaces it with a new list instead
     * of appending, so it never holds duplicates.
     */
    public static ArrayList<Seton_AddModel> addModels;

    /**
     * The Context is used only to read the card*_add_x and card*_add_y integers. Those values
     * follow whatever resource qualifiers match the device.
     */
    public Seton_AddDimensions(Context context) {

        addModels = new ArrayList<>();
        // Every entry here passes 20 as its last argument, while the name and date tables pass 25.
        // A given card has the same colour and font in all four tables.
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card1_add_x)), context.getResources().getInteger(R.integer.card1_add_y), "#3e2723", "fonts/1_taileb_0.ttf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card2_add_x)), context.getResources().getInteger(R.integer.card2_add_y), "#4f0f11", "fonts/2_MyriadPro-Regular.otf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card3_add_x)), context.getResources().getInteger(R.integer.card3_add_y), "#062d2f", "fonts/3_MALEFIC FONT BY JENIZU 3.ttf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card4_add_x)), context.getResources().getInteger(R.integer.card4_add_y), "#543b05", "fonts/4_trebucbd_0.ttf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card5_add_x)), context.getResources().getInteger(R.integer.card5_add_y), "#182047", "fonts/5_trebucbd_0.ttf", 20));
        // Cards 6, 7, 12 and 15 use white or near-white colours. The other cards use coloured or
        // dark tones.
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card6_add_x)), context.getResources().getInteger(R.integer.card6_add_y), "#fdffff", "fonts/6_MeriendaOne-Regular.ttf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card7_add_x)), context.getResources().getInteger(R.integer.card7_add_y), "#fdfdfc", "fonts/7_Shelley_Allegro_BT.ttf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card8_add_x)), context.getResources().getInteger(R.integer.card8_add_y), "#00a1b1", "fonts/8_Playball.ttf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card9_add_x)), context.getResources().getInteger(R.integer.card9_add_y), "#543b05", "fonts/9_PTC75F.ttf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card10_add_x)), context.getResources().getInteger(R.integer.card10_add_y), "#0d004c", "fonts/10_vijayab_0.ttf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card11_add_x)), context.getResources().getInteger(R.integer.card11_add_y), "#062d2f", "fonts/11_QumpellkaNo12.otf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card12_add_x)), context.getResources().getInteger(R.integer.card12_add_y), "#ffffff", "fonts/12_trebucbd_0.ttf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card13_add_x)), context.getResources().getInteger(R.integer.card13_add_y), "#4f0f11", "fonts/13_PT_Sans-Caption-Web-Bold.ttf", 20));
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card14_add_x)), context.getResources().getInteger(R.integer.card14_add_y), "#ed145b", "fonts/14_Roboto R.ttf", 20));
        // The list ends with fifteen entries. Any card index outside 0 to 14 makes a get on this
        // list throw.
        addModels.add(new Seton_AddModel((context.getResources().getInteger(R.integer.card15_add_x)), context.getResources().getInteger(R.integer.card15_add_y), "#ffffff", "fonts/15_SourceSerifPro-Regular.otf", 20));
    }
}
