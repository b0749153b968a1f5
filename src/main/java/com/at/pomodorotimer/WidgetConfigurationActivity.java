/*
 * Java half of an activity whose work is done by a managed peer: the static block registers the
 * class with the runtime along with the method it forwards, the constructor activates the peer,
 * and onCreate passes its bundle to the native n_onCreate. The reference list keeps objects handed
 * over by the runtime strongly reachable until it is cleared.
 */
package com.at.pomodorotimer;

import android.os.Bundle;

import crc64a0966393e8526571.BaseActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class WidgetConfigurationActivity extends BaseActivity implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        // Each entry holds a name, a JNI signature and a handler, separated by colons and ended by
        // a newline; the single entry here covers onCreate(Bundle).
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Droid.PomodoroTimer.WidgetConfigurationActivity, Droid.PomodoroTimer",
                WidgetConfigurationActivity.class, __md_methods);
    }

    public WidgetConfigurationActivity() {
        // Only the exact class activates its managed peer here (a subclass activates its own),
        // with an empty signature and no arguments.
        if (getClass() == WidgetConfigurationActivity.class) {
            TypeManager.Activate("Droid.PomodoroTimer.WidgetConfigurationActivity, Droid.PomodoroTimer", "", this,
                    new Object[0]);
        }
    }

    private native void n_onCreate(Bundle p0);

    @Override
    public void monodroidAddReference(Object o) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Handled by the managed peer
        n_onCreate(bundle);
    }
}
