/*
 * Pairs a frame path string with a Boolean availability flag; the flag is boxed, so it can hold
 * null.
 */
package seton.foster.weddinginvitationcardmaker.model;

public class Seton_FrameCrown {

    public String FramePath;
    public Boolean IsAvailable;

    public Seton_FrameCrown(String FramePath, Boolean IsAvailable) {
        this.FramePath = FramePath;
        this.IsAvailable = IsAvailable;
    }

}
