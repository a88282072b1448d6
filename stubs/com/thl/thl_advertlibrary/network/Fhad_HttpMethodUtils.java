// Stand-in for the advert service's network calls (advert service, not rebuilt): it opens no
// connection; it logs the host it would ask and copies a closed advert's text to the clipboard.
package com.thl.thl_advertlibrary.network;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.thl.thl_advertlibrary.config.AdvertConfig;

public class Fhad_HttpMethodUtils {
    /** The text of the advert whose close was clicked last; set by InterctionAdvertHelper. */
    public static String closedAdvertText;

    public static void updateAdvert(Context context) {
        Log.i("Fhad_HttpMethodUtils", "would ask " + AdvertConfig.GENERAL_HOST_BUSS
                + " for the advert configuration of " + context.getPackageName());
    }

    public static void CopyStringToClipboard(Activity activity) {
        if (closedAdvertText != null) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("advert", closedAdvertText));
        }
    }
}
