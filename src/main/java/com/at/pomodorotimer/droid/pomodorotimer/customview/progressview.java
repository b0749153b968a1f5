/*
 * Custom view whose drawing is done by a managed peer: onDraw passes the canvas to the native
 * n_onDraw, which the static block binds by registering the class with its managed type name and
 * method list. The three constructors mirror View's, each activating the peer only for the exact
 * class after the base constructor returns, and the reference list holds runtime-supplied objects
 * until it is cleared.
 */
package com.at.pomodorotimer.droid.pomodorotimer.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class progressview extends View implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        // A single entry, for onDraw(Canvas), holding the name, JNI signature and handler, ended
        // by a newline.
        __md_methods = "n_onDraw:(Landroid/graphics/Canvas;)V:GetOnDraw_Landroid_graphics_Canvas_Handler\n";
        mono.android.Runtime.register("Droid.PomodoroTimer.CustomView.ProgressView, Droid.PomodoroTimer",
                progressview.class, __md_methods);
    }

    public progressview(Context context) {
        super(context);
        // Only the exact class activates its managed peer here; a subclass activates its own.
        // Activation follows the super call, so the managed peer receives an already constructed
        // view.
        if (getClass() == progressview.class) {
            TypeManager.Activate("Droid.PomodoroTimer.CustomView.ProgressView, Droid.PomodoroTimer",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public progressview(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == progressview.class) {
            TypeManager.Activate("Droid.PomodoroTimer.CustomView.ProgressView, Droid.PomodoroTimer",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    /**
     * defStyleAttr travels as a boxed Integer in the Object array and is typed System.Int32 in the
     * signature string.
     */
    public progressview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == progressview.class) {
            TypeManager.Activate("Droid.PomodoroTimer.CustomView.ProgressView, Droid.PomodoroTimer",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr});
        }
    }

    private native void n_onDraw(Canvas p0);

    @Override
    public void monodroidAddReference(Object o) {
        // Allocated lazily, when the first reference is added.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        // Clears the list without releasing it.
        if (refList != null) {
            refList.clear();
        }
    }

    /**
     * No super.onDraw call is made on the Java side; whatever is drawn comes from the peer.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Drawing is done by the managed peer
        n_onDraw(canvas);
    }
}
