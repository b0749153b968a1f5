/*
 * Connects an Android service binding to the managed in-app billing type in a separate assembly.
 * The static block registers both ServiceConnection callbacks with the Mono runtime, and the
 * constructors create the paired managed object. Each callback forwards its arguments to native
 * code bound by that registration. The reference list keeps Java objects reachable for the managed
 * side until it is cleared.
 */
package pelrozo;

public class InAppBillingServiceConnection
	implements
		mono.android.IGCUserPeer,
		android.content.ServiceConnection
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entries follow the interface form, with the managed invoker type as a fourth field after
		// the handler getter.
		__md_methods = 
			"n_onServiceConnected:(Landroid/content/ComponentName;Landroid/os/IBinder;)V:GetOnServiceConnected_Landroid_content_ComponentName_Landroid_os_IBinder_Handler:Android.Content.IServiceConnectionInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onServiceDisconnected:(Landroid/content/ComponentName;)V:GetOnServiceDisconnected_Landroid_content_ComponentName_Handler:Android.Content.IServiceConnectionInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Xamarin.InAppBilling.InAppBillingServiceConnection, Xamarin.InAppBilling", InAppBillingServiceConnection.class, __md_methods);
	}


	public InAppBillingServiceConnection ()
	{
		super ();
		// Creates the managed peer for this instance.
		if (getClass () == InAppBillingServiceConnection.class)
			mono.android.TypeManager.Activate ("Xamarin.InAppBilling.InAppBillingServiceConnection, Xamarin.InAppBilling", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The signature string lists the managed parameter types in order, separated by a colon, and
	 * matches the two-element argument array of activity and value.
	 */
	public InAppBillingServiceConnection (android.app.Activity activity, java.lang.String value)
	{
		super ();
		if (getClass () == InAppBillingServiceConnection.class)
			mono.android.TypeManager.Activate ("Xamarin.InAppBilling.InAppBillingServiceConnection, Xamarin.InAppBilling", "Android.App.Activity, Mono.Android:System.String, mscorlib", this, new java.lang.Object[] { activity, value });
	}


	@Override
	public void onServiceConnected (android.content.ComponentName name, android.os.IBinder binder)
	{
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
