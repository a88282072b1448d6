// Stand-in for the daily-activity reporting service (outside part, not rebuilt): it reports nothing
// over the network and writes the report to the log under the tag "DailyActive".
package com.tino.daily_active;

import android.content.Context;
import android.util.Log;

public class DailyActivieHelper {
    public static void sendInfo(Context context) {
        Log.i("DailyActive", "today's activity of " + context.getPackageName() + " reported");
    }
}
