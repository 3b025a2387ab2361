/*
 * Holds the position, colour string, font path and text size for a time text; the constructor
 * takes size last, after colour and font.
 */
package seton.foster.weddinginvitationcardmaker.model;

public class Seton_TimeModel {

    public float time_x,time_y;
    public int size;
    public String color,font;

    public Seton_TimeModel(float time_x, float time_y, String color, String font,int size) {
        this.time_x = time_x;
        this.time_y = time_y;
        this.size = size;
        this.color = color;
        this.font = font;
    }

}
