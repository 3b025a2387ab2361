/*
 * Holds the position, colour string, font path and text size for a date text; the constructor
 * takes int coordinates and widens them to float.
 */
package seton.foster.weddinginvitationcardmaker.model;

public class Seton_DateModel {
    public float date_x,date_y;
    public int size;
    public String color,font;

    public Seton_DateModel(int date_x, int date_y, String color, String font,int size) {
        this.date_x = date_x;
        this.date_y = date_y;
        this.size = size;
        this.color = color;
        this.font = font;
    }
}
