// Stand-in for the mobile ads SDK's AdRequest, which no registry here serves. It carries nothing:
// there is no ad network to ask.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
