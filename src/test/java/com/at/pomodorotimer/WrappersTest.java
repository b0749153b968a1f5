/*
 * Drives each Java wrapper through Robolectric as Android would, then reads back from
 * Runtime.peerOf what its peer recorded. The checks cover the managed type the peer was activated
 * as, the constructor signature and arguments, and every handler call in order. Each test first
 * runs lifecycle, bind, broadcast, selection or draw calls, calling idle() where Android would
 * post a callback. Then assertPeer compares the whole recorded call list at once. Return values
 * seen by Android, such as START_STICKY, null binders and the unchanged broadcast result, are
 * checked alongside. The last test checks the reference list that every wrapper keeps for
 * IGCUserPeer.
 */
package com.at.pomodorotimer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ArrayAdapter;
import com.at.pomodorotimer.droid.pomodorotimer.customview.customspinner;
import com.at.pomodorotimer.droid.pomodorotimer.customview.progressview;
import crc64a0966393e8526571.MainActivity2;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import lanratix.AlarmConfigurationService;
import lanratix.PomodoroTimerService;
import lanratix.PomodoroTimerServiceBinder;
import lanratix.PomodoroTimerServiceConnection;
import lanratix.ScreenOpenBroadcastReceiver;
import mono.android.IGCUserPeer;
import mono.android.Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The Java wrappers driven as Android drives them, their calls reaching the .NET peers of the
 * Mono runtime stand-in, and what Android gets back (the Java base class's answer, as a peer that only calls
 * base gives it).
 */
@RunWith(RobolectricTestRunner.class)
public class WrappersTest {

    /**
     * JUnit builds a new test instance per method, so each test reads the application Robolectric
     * set up for it. It serves as context and as an expected call argument.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Asserts the peer's activation and its calls, each given as handler followed by its arguments. */
    private static void assertPeer(Object instance, String managedType, String signature, Object[] args,
            Object[]... calls) {
        // Everything below compares against what was recorded for this exact instance, so the
        // wrapper must have been constructed before this call.
        Runtime.Peer peer = Runtime.peerOf(instance);
        assertEquals(managedType, peer.managedType);
        // The signature lists the constructor's managed parameter types joined by colons; an empty
        // string goes with an empty args array, meaning the no-argument constructor.
        assertEquals(signature, peer.signature);
        // Android types such as Intent, Bundle and Canvas keep Object's equals, so these element
        // checks only pass when the very same instance reached the peer.
        assertArrayEquals(args, peer.args);
        // Flattens each call into one row, handler first; a call to
        // "GetOnBind_Landroid_content_Intent_Handler" with an intent becomes
        // {"GetOnBind_Landroid_content_Intent_Handler", intent}.
        List<Object[]> seen = new ArrayList<>();
        for (Runtime.Call call : peer.calls) {
            Object[] row = new Object[call.args.length + 1];
            row[0] = call.handler;
            System.arraycopy(call.args, 0, row, 1, call.args.length);
            seen.add(row);
        }
        // Compares row by row in order, so an extra, missing or reordered call fails as surely as
        // a wrong argument.
        assertArrayEquals(calls, seen.toArray());
    }

    private static void idle() {
        // Runs every task queued on the main looper; bind callbacks and broadcast deliveries are
        // posted there and are not seen until this runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The timer service's lifecycle. */
    @Test
    public void timerServiceLifecycleReachesItsPeerAndAndroidGetsTheBaseAnswers() {
        // The extra only makes the intent a distinct instance that the recorded calls must match
        // by identity.
        Intent intent = new Intent(app, PomodoroTimerService.class).putExtra("minutes", 25);
        // Registers the intent as started, which the later stopService relies on to return true
        // and record a stopped service.
        app.startService(intent);
        // create() runs onCreate, which accounts for the first recorded call, GetOnCreateHandler.
        ServiceController<PomodoroTimerService> controller = Robolectric.buildService(PomodoroTimerService.class,
                intent).create();
        PomodoroTimerService service = controller.get();
        // The flags and start id 7 are passed through unchanged, so the recorded row must carry
        // START_FLAG_REDELIVERY and 7.
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, Service.START_FLAG_REDELIVERY, 7));
        assertNull(service.onBind(intent));
        assertFalse(service.onUnbind(intent));
        service.onLowMemory();
        // The call is made on the service itself, so the wrapper records it and still passes it
        // on, which is why the application then reports the same intent as stopped.
        assertTrue(service.stopService(intent));
        assertSame(intent, shadowOf(app).getNextStoppedService());
        // destroy() runs onDestroy, the last of the seven recorded calls.
        controller.destroy();
        assertPeer(service, "Droid.PomodoroTimer.Services.PomodoroTimerService, Droid.PomodoroTimer", "",
                new Object[0],
                new Object[] {"GetOnCreateHandler"},
                new Object[] {"GetOnStartCommand_Landroid_content_Intent_IIHandler", intent,
                        Service.START_FLAG_REDELIVERY, 7},
                new Object[] {"GetOnBind_Landroid_content_Intent_Handler", intent},
                new Object[] {"GetOnUnbind_Landroid_content_Intent_Handler", intent},
                new Object[] {"GetOnLowMemoryHandler"},
                new Object[] {"GetStopService_Landroid_content_Intent_Handler", intent},
                new Object[] {"GetOnDestroyHandler"});
    }

    /** The timer service connection, bound from MainActivity2 with the service's binder. */
    @Test
    public void timerServiceConnectionGetsTheBinderThenTheDisconnect() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        PomodoroTimerService service = Robolectric.buildService(PomodoroTimerService.class).create().get();
        // The binder is built with the service, so its peer is activated with the service's
        // managed type as signature and the service as its only argument.
        PomodoroTimerServiceBinder binder = new PomodoroTimerServiceBinder(service);
        PomodoroTimerServiceConnection connection = new PomodoroTimerServiceConnection(activity);
        Intent intent = new Intent(activity, PomodoroTimerService.class);
        ComponentName name = new ComponentName(activity, PomodoroTimerService.class);
        // Any bindService with an intent equal to this one is answered with this component name
        // and binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
        assertTrue(activity.bindService(intent, connection, Context.BIND_AUTO_CREATE));
        // Delivers onServiceConnected(name, binder), the connection's first recorded call.
        idle();
        activity.unbindService(connection);
        // Unbinding makes Robolectric deliver onServiceDisconnected(name), and idling delivers it
        // before the peer is read.
        idle();
        // The binder only carries the service, so only its activation is checked and no call rows
        // are expected.
        assertPeer(binder, "Droid.PomodoroTimer.Services.PomodoroTimerServiceBinder, Droid.PomodoroTimer",
                "Droid.PomodoroTimer.Services.PomodoroTimerService, Droid.PomodoroTimer", new Object[] {service});
        assertPeer(connection, "Droid.PomodoroTimer.Services.PomodoroTimerServiceConnection, Droid.PomodoroTimer",
                "Droid.PomodoroTimer.MainActivity2, Droid.PomodoroTimer", new Object[] {activity},
                new Object[] {"GetOnServiceConnected_Landroid_content_ComponentName_Landroid_os_IBinder_Handler",
                        name, binder},
                new Object[] {"GetOnServiceDisconnected_Landroid_content_ComponentName_Handler", name});
    }

    /** The alarm receiver and the screen-on receiver, each given a broadcast through the context. */
    @Test
    public void receiversGetTheirBroadcastsAndLeaveTheResultAlone() {
        AlarmConfigurationService alarm = new AlarmConfigurationService();
        ScreenOpenBroadcastReceiver screen = new ScreenOpenBroadcastReceiver();
        app.registerReceiver(alarm, new IntentFilter("com.at.pomodorotimer.ALARM"), Context.RECEIVER_NOT_EXPORTED);
        app.registerReceiver(screen, new IntentFilter(Intent.ACTION_SCREEN_ON), Context.RECEIVER_EXPORTED);
        // Only the alarm receiver's filter matches this action, so it is the one recorded call on
        // that receiver.
        Intent ring = new Intent("com.at.pomodorotimer.ALARM").putExtra("minutes", 5);
        Intent on = new Intent(Intent.ACTION_SCREEN_ON);
        app.sendBroadcast(ring);
        List<Integer> results = new ArrayList<>();
        // Declared as the final receiver of an ordered broadcast, it runs after the screen
        // receiver and reads the result code that receiver left behind.
        app.sendOrderedBroadcast(on, null, new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(getResultCode());
            }
        }, null, Activity.RESULT_OK, null, null);
        idle();
        // Exactly one RESULT_OK shows that the final receiver ran once and that the screen
        // receiver's base handling kept the initial code.
        assertEquals(List.of(Activity.RESULT_OK), results);
        // The context the peer receives is the application's base context rather than the
        // application itself.
        assertPeer(alarm, "Droid.PomodoroTimer.Services.AlarmConfigurationService, Droid.PomodoroTimer", "",
                new Object[0],
                new Object[] {"GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler", app.getBaseContext(), ring});
        assertPeer(screen, "Droid.PomodoroTimer.Services.ScreenOpenBroadcastReceiver, Droid.PomodoroTimer", "",
                new Object[0],
                new Object[] {"GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler", app.getBaseContext(), on});
    }

    /** MainActivity2 and the widget configuration activity, created through to resumed. */
    @Test
    public void activitiesCreateThroughTheirPeersAndReachResumed() {
        Bundle saved = new Bundle();
        // Passing a bundle to setup makes onCreate receive this same instance, as the expected row
        // requires.
        ActivityController<MainActivity2> main = Robolectric.buildActivity(MainActivity2.class).setup(saved);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 4);
        // setup() with no bundle gives onCreate a null saved state, hence the null in the expected
        // row below.
        ActivityController<WidgetConfigurationActivity> widget = Robolectric.buildActivity(
                WidgetConfigurationActivity.class, configure).setup();
        assertTrue(main.get().isResumed());
        assertTrue(widget.get().isResumed());
        assertPeer(main.get(), "Droid.PomodoroTimer.MainActivity2, Droid.PomodoroTimer", "", new Object[0],
                new Object[] {"GetOnCreate_Landroid_os_Bundle_Handler", saved});
        assertPeer(widget.get(), "Droid.PomodoroTimer.WidgetConfigurationActivity, Droid.PomodoroTimer", "",
                new Object[0], new Object[] {"GetOnCreate_Landroid_os_Bundle_Handler", null});
    }

    /** The custom spinner: both setSelection forms reach the peer apart and select as the base does. */
    @Test
    public void spinnerSelectionFormsStayApart() {
        customspinner spinner = new customspinner(app);
        spinner.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_spinner_item,
                new String[] {"5", "15", "25"}));
        spinner.setSelection(2);
        assertEquals(2, spinner.getSelectedItemPosition());
        // The two-argument form is recorded under the IZ handler, int and boolean. With exactly
        // two rows expected, neither form may also record the other.
        spinner.setSelection(1, false);
        assertEquals(1, spinner.getSelectedItemPosition());
        assertPeer(spinner, "Droid.PomodoroTimer.CustomView.CustomSpinner, Droid.PomodoroTimer",
                "Android.Content.Context, Mono.Android", new Object[] {app},
                new Object[] {"GetSetSelection_IHandler", 2},
                new Object[] {"GetSetSelection_IZHandler", 1, false});
    }

    /** The progress view: drawing hands the canvas to the peer. */
    @Test
    public void progressViewDrawsThroughItsPeer() {
        android.util.AttributeSet attrs = Robolectric.buildAttributeSet().build();
        // The three-argument constructor yields a signature of three colon-joined managed types
        // and the args context, attrs and 0.
        progressview view = new progressview(app, attrs, 0);
        // Gives the view a 40 by 40 frame that matches the bitmap it draws on.
        view.layout(0, 0, 40, 40);
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        // draw leads to onDraw, which hands the peer this same canvas.
        view.draw(canvas);
        assertPeer(view, "Droid.PomodoroTimer.CustomView.ProgressView, Droid.PomodoroTimer",
                "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                new Object[] {app, attrs, 0}, new Object[] {"GetOnDraw_Landroid_graphics_Canvas_Handler", canvas});
    }

    /** The billing connection: it gets the billing binder and nothing reports a purchase. */
    @Test
    public void billingConnectionConnectsAndStaysUnpaid() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        pelrozo.InAppBillingServiceConnection connection = new pelrozo.InAppBillingServiceConnection(activity, "key");
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending");
        ComponentName name = new ComponentName("com.android.vending", "InAppBillingService");
        Binder binder = new Binder();
        // Routes the billing bind intent to a plain Binder, so the connection gets a binder that
        // has no billing service behind it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
        assertTrue(activity.bindService(intent, connection, Context.BIND_AUTO_CREATE));
        idle();
        // Neither an activity started for a result nor any broadcast follows the connect, so the
        // binder handoff is the only thing recorded.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        assertPeer(connection, "Xamarin.InAppBilling.InAppBillingServiceConnection, Xamarin.InAppBilling",
                "Android.App.Activity, Mono.Android:System.String, mscorlib", new Object[] {activity, "key"},
                new Object[] {"GetOnServiceConnected_Landroid_content_ComponentName_Landroid_os_IBinder_Handler",
                        name, binder});
    }

    /** Reference keeping in each kind of wrapper: add, clear, add again. */
    @Test
    public void wrappersKeepReferencesUntilCleared() throws Exception {
        // Most wrappers use their no-argument constructors here, and the two activities are built
        // but given no lifecycle calls.
        Object[] wrappers = {new PomodoroTimerServiceConnection(), new pelrozo.InAppBillingServiceConnection(),
                new AlarmConfigurationService(), new ScreenOpenBroadcastReceiver(), new PomodoroTimerServiceBinder(),
                new PomodoroTimerService(), new customspinner(app), new progressview(app),
                Robolectric.buildActivity(MainActivity2.class).get(),
                Robolectric.buildActivity(WidgetConfigurationActivity.class).get()};
        for (Object wrapper : wrappers) {
            // Every wrapper must implement IGCUserPeer, or this cast throws and the test fails.
            IGCUserPeer peer = (IGCUserPeer) wrapper;
            peer.monodroidAddReference("first");
            // Clearing between the two adds means the list must end up holding only the second
            // reference.
            peer.monodroidClearReferences();
            peer.monodroidAddReference("again");
            // getDeclaredField searches only the runtime class itself, so each wrapper class must
            // declare its own refList field.
            Field refList = wrapper.getClass().getDeclaredField("refList");
            refList.setAccessible(true);
            // The class name serves as the failure message and shows which wrapper kept the wrong
            // list. List.of equals any list with the same elements in order.
            assertEquals(wrapper.getClass().getName(), List.of("again"), refList.get(wrapper));
        }
    }
}
