// Stand-in for the advert service's advert (advert service, not rebuilt): where it shows, and its text.
package com.thl.thl_advertlibrary.utils;

public class Advert {
    private final String location;
    private final String text;

    public Advert(String location, String text) {
        this.location = location;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
