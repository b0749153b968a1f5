/*
 * Routes broadcasts received by this support-library wakeful receiver to a managed .NET type. The
 * static block registers the class with the Mono runtime, the constructor creates the paired
 * managed object, and onReceive forwards each broadcast to native code bound by that registration.
 */
package lanratix;

public class AlarmConfigurationService
	extends android.support.v4.content.WakefulBroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry reads name:JNI signature:handler getter, and registration
		// uses it to bind n_onReceive to managed code.
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("Droid.PomodoroTimer.Services.AlarmConfigurationService, Droid.PomodoroTimer", AlarmConfigurationService.class, __md_methods);
	}


	public AlarmConfigurationService ()
	{
		super ();
		// Creates the managed peer for this instance.
		if (getClass () == AlarmConfigurationService.class)
			mono.android.TypeManager.Activate ("Droid.PomodoroTimer.Services.AlarmConfigurationService, Droid.PomodoroTimer", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	// Implemented by the managed peer.
	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list stays null until the first reference is added.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
