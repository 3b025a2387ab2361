/*
 * Builds the time-text styling for each card template: the constructor fills the static timeModels
 * list with one Seton_TimeModel per card, in card order, so index 0 is card1 and index 14 is
 * card15. Each entry takes its x and y position from integer resources and pairs them with a
 * "#rrggbb" colour string, a font path under "fonts/" and a text size of 25.
 */
package seton.foster.weddinginvitationcardmaker.dimention;

import android.content.Context;

import java.util.ArrayList;

import seton.foster.weddinginvitationcardmaker.R;
import seton.foster.weddinginvitationcardmaker.model.Seton_TimeModel;

public class Seton_TimeDimensions {
    /**
     * Static and only assigned by the constructor, so it stays null until a Seton_TimeDimensions
     * has been built, and each later construction replaces the list seen by every reader.
     */
    public static ArrayList<Seton_TimeModel> timeModels;
    /**
     * Needs a Context only to read the per-card position integers from resources; the colours,
     * font paths and size are fixed in the code.
     */
    public Seton_TimeDimensions(Context context){
        timeModels = new ArrayList<>();
        // Argument order follows the Seton_TimeModel constructor: x, y, colour, font path, then
        // size; each later line keeps the same order for the next card.
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card1_time_x), context.getResources().getInteger(R.integer.card1_time_y), "#3e2723" , "fonts/1_taileb_0.ttf", 25));// card1 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card2_time_x), context.getResources().getInteger(R.integer.card2_time_y), "#4f0f11" , "fonts/2_MyriadPro-Regular.otf",25));// card2 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card3_time_x), context.getResources().getInteger(R.integer.card3_time_y), "#062d2f", "fonts/3_MALEFIC FONT BY JENIZU 3.ttf", 25));// card3 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card4_time_x), context.getResources().getInteger(R.integer.card4_time_y), "#543b05", "fonts/4_trebucbd_0.ttf",25));// card4 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card5_time_x), context.getResources().getInteger(R.integer.card5_time_y), "#182047", "fonts/5_trebucbd_0.ttf", 25));// card5 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card6_time_x), context.getResources().getInteger(R.integer.card6_time_y), "#fdffff", "fonts/6_MeriendaOne-Regular.ttf", 25));// card6 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card7_time_x), context.getResources().getInteger(R.integer.card7_time_y), "#fdfdfc", "fonts/7_Shelley_Allegro_BT.ttf", 25));// card7 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card8_time_x), context.getResources().getInteger(R.integer.card8_time_y), "#00a1b1", "fonts/8_Playball.ttf", 25));// card8 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card9_time_x), context.getResources().getInteger(R.integer.card9_time_y), "#543b05", "fonts/9_PTC75F.ttf", 25));// card9 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card10_time_x), context.getResources().getInteger(R.integer.card10_time_y), "#0d004c", "fonts/10_vijayab_0.ttf", 25));// card10 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card11_time_x), context.getResources().getInteger(R.integer.card11_time_y), "#062d2f", "fonts/11_QumpellkaNo12.otf", 25));// card11 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card12_time_x), context.getResources().getInteger(R.integer.card12_time_y), "#ffffff", "fonts/12_trebucbd_0.ttf", 25));// card12 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card13_time_x), context.getResources().getInteger(R.integer.card13_time_y), "#4f0f11", "fonts/13_PT_Sans-Caption-Web-Bold.ttf", 25));// card13 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card14_time_x), context.getResources().getInteger(R.integer.card14_time_y), "#ed145b", "fonts/14_Roboto R.ttf", 25));// card14 time
        timeModels.add( new Seton_TimeModel(context.getResources().getInteger(R.integer.card15_time_x), context.getResources().getInteger(R.integer.card15_time_y), "#ffffff", "fonts/15_SourceSerifPro-Regular.otf", 25));// card15 time
    }
}
