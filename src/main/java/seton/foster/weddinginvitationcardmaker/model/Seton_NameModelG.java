/*
 * Holds the position, colour string, font path and text size for a name text; the constructor
 * takes size last, after colour and font.
 */
package seton.foster.weddinginvitationcardmaker.model;

public class Seton_NameModelG {
    public float name_x, name_y;
    public int size;
    public String color, font;

    public Seton_NameModelG(float name_x, float name_y, String color, String font, int size) {
        this.name_x = name_x;
        this.name_y = name_y;
        this.size = size;
        this.color = color;
        this.font = font;
    }
}
