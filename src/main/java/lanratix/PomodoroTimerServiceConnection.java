/*
 * Receives connection and disconnection notifications for a bound service and forwards them to a
 * managed .NET type. The static block registers both ServiceConnection callbacks with the Mono
 * runtime, and each constructor creates the paired managed object. onServiceConnected and
 * onServiceDisconnected pass their arguments straight to the native methods bound by that
 * registration. The second constructor ties the connection to a MainActivity2 instance on the
 * managed side.
 */
package lanratix;

public class PomodoroTimerServiceConnection
	implements
		mono.android.IGCUserPeer,
		android.content.ServiceConnection
{
/** @hide */
	public static final String __md_methods;
	static {
		// These methods come from an interface rather than a base class, so each entry adds a
		// fourth field naming the managed invoker type that supplies the handler.
		__md_methods = 
			"n_onServiceConnected:(Landroid/content/ComponentName;Landroid/os/IBinder;)V:GetOnServiceConnected_Landroid_content_ComponentName_Landroid_os_IBinder_Handler:Android.Content.IServiceConnectionInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onServiceDisconnected:(Landroid/content/ComponentName;)V:GetOnServiceDisconnected_Landroid_content_ComponentName_Handler:Android.Content.IServiceConnectionInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Droid.PomodoroTimer.Services.PomodoroTimerServiceConnection, Droid.PomodoroTimer", PomodoroTimerServiceConnection.class, __md_methods);
	}


	public PomodoroTimerServiceConnection ()
	{
		super ();
		// Creates the managed peer for this instance.
		if (getClass () == PomodoroTimerServiceConnection.class)
			mono.android.TypeManager.Activate ("Droid.PomodoroTimer.Services.PomodoroTimerServiceConnection, Droid.PomodoroTimer", "", this, new java.lang.Object[] {  });
	}


	public PomodoroTimerServiceConnection (crc64a0966393e8526571.MainActivity2 activity)
	{
		super ();
		if (getClass () == PomodoroTimerServiceConnection.class)
			mono.android.TypeManager.Activate ("Droid.PomodoroTimer.Services.PomodoroTimerServiceConnection, Droid.PomodoroTimer", "Droid.PomodoroTimer.MainActivity2, Droid.PomodoroTimer", this, new java.lang.Object[] { activity });
	}


	@Override
	public void onServiceConnected (android.content.ComponentName name, android.os.IBinder binder)
	{
		// binder is the IBinder that the bound service returned from its onBind.
		n_onServiceConnected (name, binder);
	}

	private native void n_onServiceConnected (android.content.ComponentName name, android.os.IBinder binder);


	@Override
	public void onServiceDisconnected (android.content.ComponentName name)
	{
		n_onServiceDisconnected (name);
	}

	private native void n_onServiceDisconnected (android.content.ComponentName name);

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
