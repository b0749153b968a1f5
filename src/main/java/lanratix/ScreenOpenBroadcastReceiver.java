/*
 * Forwards each broadcast delivered to this plain BroadcastReceiver to a managed .NET type. The
 * static block registers onReceive with the Mono runtime, and the constructor creates the paired
 * managed object before any broadcast arrives.
 */
package lanratix;

public class ScreenOpenBroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("Droid.PomodoroTimer.Services.ScreenOpenBroadcastReceiver, Droid.PomodoroTimer", ScreenOpenBroadcastReceiver.class, __md_methods);
	}


	public ScreenOpenBroadcastReceiver ()
	{
		super ();
		// Creates the managed peer for this instance.
		if (getClass () == ScreenOpenBroadcastReceiver.class)
			mono.android.TypeManager.Activate ("Droid.PomodoroTimer.Services.ScreenOpenBroadcastReceiver, Droid.PomodoroTimer", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		// The native call is synchronous, so the managed handler runs on the same thread that
		// delivered the broadcast.
		n_onReceive (context, intent);
	}

	// Implemented by the managed peer.
	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	/**
	 * Created on the first monodroidAddReference call and emptied, not discarded, by
	 * monodroidClearReferences; objects held here stay reachable from this receiver.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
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
