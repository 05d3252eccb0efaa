// Stand-in for Capacitor's plugin base class: gives the plugin the activity that registered it.
package com.getcapacitor;

import android.app.Activity;

public class Plugin {
    Activity activity;

    public Activity getActivity() {
        return activity;
    }
}
