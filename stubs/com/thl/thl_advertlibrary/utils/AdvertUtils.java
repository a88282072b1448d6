// Stand-in for the advert service's advert look-up (advert service, not rebuilt): every location
// has one plain placeholder advert.
package com.thl.thl_advertlibrary.utils;

public class AdvertUtils {
    public static Advert searchFirstAdvertByLocation(String location) {
        return new Advert(location, "广告 · " + location);
    }
}
