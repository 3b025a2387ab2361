/*
 * Holds the position, colour string, font path and text size for one added text item; the
 * constructor takes size last, after colour and font.
 */
package seton.foster.weddinginvitationcardmaker.model;

public class Seton_AddModel {
    public float add_x,add_y;
    public int size;
    public String color,font;

    public Seton_AddModel(float add_x, float add_y, String color, String font,int size) {
        this.add_x = add_x;
        this.add_y = add_y;
        this.size = size;
        this.color = color;
        this.font = font;
    }
}
