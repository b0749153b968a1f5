/*
 * Spinner whose two setSelection overloads are routed to a managed peer through native methods.
 * The static block binds the class to its managed type name and lists the forwarded methods. Each
 * constructor calls the matching base constructor and then, for the exact class only, activates
 * the peer with the same arguments. monodroidAddReference and monodroidClearReferences manage a
 * lazily created list that holds objects strongly until it is cleared.
 */
package com.at.pomodorotimer.droid.pomodorotimer.customview;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class customspinner extends AppCompatSpinner implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        // Two entries, one per setSelection overload; the handler names tell the (int) form apart
        // from the (int, boolean) form.
        __md_methods = "n_setSelection:(I)V:GetSetSelection_IHandler\nn_setSelection:(IZ)V:GetSetSelection_IZHandler\n";
        mono.android.Runtime.register("Droid.PomodoroTimer.CustomView.CustomSpinner, Droid.PomodoroTimer",
                customspinner.class, __md_methods);
    }

    public customspinner(Context context) {
        super(context);
        // Only the exact class activates its managed peer here; a subclass activates its own. The
        // base constructor runs first, as Java requires, then the managed peer is activated.
        if (getClass() == customspinner.class) {
            TypeManager.Activate("Droid.PomodoroTimer.CustomView.CustomSpinner, Droid.PomodoroTimer",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    /**
     * The signature string names the managed type of each argument, separated by colons, in the
     * order of the Object array; here (context, mode) gives two entries, the second being
     * System.Int32 for mode.
     */
    public customspinner(Context context, int mode) {
        super(context, mode);
        if (getClass() == customspinner.class) {
            TypeManager.Activate("Droid.PomodoroTimer.CustomView.CustomSpinner, Droid.PomodoroTimer",
                    "Android.Content.Context, Mono.Android:System.Int32, mscorlib", this, new Object[]{context, mode});
        }
    }

    public customspinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == customspinner.class) {
            TypeManager.Activate("Droid.PomodoroTimer.CustomView.CustomSpinner, Droid.PomodoroTimer",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public customspinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == customspinner.class) {
            TypeManager.Activate("Droid.PomodoroTimer.CustomView.CustomSpinner, Droid.PomodoroTimer",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr});
        }
    }

    public customspinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        if (getClass() == customspinner.class) {
            TypeManager.Activate("Droid.PomodoroTimer.CustomView.CustomSpinner, Droid.PomodoroTimer",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr, mode});
        }
    }

    /**
     * The fifth argument's managed type is written with a plus sign, Resources+Theme, because
     * Theme is a nested type.
     */
    public customspinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
        if (getClass() == customspinner.class) {
            TypeManager.Activate("Droid.PomodoroTimer.CustomView.CustomSpinner, Droid.PomodoroTimer",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib:Android.Content.Res.Resources+Theme, Mono.Android",
                    this, new Object[]{context, attrs, defStyleAttr, mode, popupTheme});
        }
    }

    /**
     * Bound at run time to the handlers named in __md_methods; neither native method has a Java
     * body.
     */
    private native void n_setSelection(int p0);

    private native void n_setSelection(int p0, boolean p1);

    @Override
    public void monodroidAddReference(Object o) {
        // Created on first use, so a spinner that is never given references carries no list.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        // The list is emptied but kept.
        if (refList != null) {
            refList.clear();
        }
    }

    /**
     * Neither overload calls the superclass; the managed handler decides what selecting a position
     * does.
     */
    @Override
    public void setSelection(int position) {
        n_setSelection(position);
    }

    /**
     * The boolean reaches the peer as the second native argument, matching the IZ signature in the
     * method list.
     */
    @Override
    public void setSelection(int position, boolean animate) {
        n_setSelection(position, animate);
    }
}
