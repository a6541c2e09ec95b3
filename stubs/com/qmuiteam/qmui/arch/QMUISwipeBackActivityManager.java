// Stand-in for QMUI arch's swipe-back manager (not served): no swipe-back gesture; init only keeps
// the application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {
    private static Application application;

    /**
     * Only keeps the application; QMUI's manager also registers activity lifecycle callbacks.
     */
    public static void init(Application app) {
        application = app;
    }
}
