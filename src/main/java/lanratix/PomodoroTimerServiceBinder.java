/*
 * Pairs an Android Binder with a managed .NET type. It overrides no methods, so its registered
 * method list is empty, and the class only links construction and reference tracking to the
 * managed side.
 */
package lanratix;

public class PomodoroTimerServiceBinder
	extends android.os.Binder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Droid.PomodoroTimer.Services.PomodoroTimerServiceBinder, Droid.PomodoroTimer", PomodoroTimerServiceBinder.class, __md_methods);
	}


	public PomodoroTimerServiceBinder ()
	{
		super ();
		// Creates the managed peer for this instance.
		if (getClass () == PomodoroTimerServiceBinder.class)
			mono.android.TypeManager.Activate ("Droid.PomodoroTimer.Services.PomodoroTimerServiceBinder, Droid.PomodoroTimer", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Activates the managed constructor that takes a PomodoroTimerService, naming that parameter
	 * type in the signature string and passing service as the single argument.
	 */
	public PomodoroTimerServiceBinder (lanratix.PomodoroTimerService service)
	{
		super ();
		if (getClass () == PomodoroTimerServiceBinder.class)
			mono.android.TypeManager.Activate ("Droid.PomodoroTimer.Services.PomodoroTimerServiceBinder, Droid.PomodoroTimer", "Droid.PomodoroTimer.Services.PomodoroTimerService, Droid.PomodoroTimer", this, new java.lang.Object[] { service });
	}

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
