package crc64a0966393e8526571;

/**
 * The launcher activity; its onCreate forwards to the managed type registered below.
 */
public class MainActivity2
	extends crc64a0966393e8526571.BaseActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Droid.PomodoroTimer.MainActivity2, Droid.PomodoroTimer", MainActivity2.class, __md_methods);
	}


	public MainActivity2 ()
	{
		super ();
		// Only the exact class activates its managed peer here; a subclass activates its own.
		if (getClass () == MainActivity2.class)
			mono.android.TypeManager.Activate ("Droid.PomodoroTimer.MainActivity2, Droid.PomodoroTimer", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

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
