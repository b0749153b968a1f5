package crc64a0966393e8526571;

/**
 * Activity all the app's screens derive from. It overrides nothing, so its method list is empty and
 * registration only binds the type name.
 */
public class BaseActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Droid.PomodoroTimer.BaseActivity, Droid.PomodoroTimer", BaseActivity.class, __md_methods);
	}


	public BaseActivity ()
	{
		super ();
		// Only the exact class activates its managed peer here; a subclass activates its own.
		if (getClass () == BaseActivity.class)
			mono.android.TypeManager.Activate ("Droid.PomodoroTimer.BaseActivity, Droid.PomodoroTimer", "", this, new java.lang.Object[] {  });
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
