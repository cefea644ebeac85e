// Stand-in for QMUI's arch module (not served): the manager that swipe back is set up with; here
// it holds the application it was started for.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {

    private static QMUISwipeBackActivityManager instance;

    private final Application application;

    private QMUISwipeBackActivityManager(Application application) {
        this.application = application;
    }

    public static void init(Application application) {
        if (instance == null) {
            instance = new QMUISwipeBackActivityManager(application);
        }
    }
}
