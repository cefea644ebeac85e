// Replacement for LitePal (not served), called members only: initialize keeps the application
// context that the database (configured in assets/litepal.xml) is opened with.
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
