/*
 * Hosts an Android service whose lifecycle is implemented in managed .NET code. The static block
 * registers the method entries with the Mono runtime. Each lifecycle override passes its arguments
 * to the matching native method and returns that method's result unchanged. The constructor
 * creates the paired managed object when the service is instantiated, so the managed side already
 * exists when onCreate, onStartCommand or onBind arrive.
 */
package lanratix;

public class PomodoroTimerService
	extends android.app.Service
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Holds seven newline-terminated entries, one per forwarded override, each written as
		// name:JNI signature:handler getter; the trailing empty string adds nothing.
		__md_methods = 
			"n_onUnbind:(Landroid/content/Intent;)Z:GetOnUnbind_Landroid_content_Intent_Handler\n" +
			"n_stopService:(Landroid/content/Intent;)Z:GetStopService_Landroid_content_Intent_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onLowMemory:()V:GetOnLowMemoryHandler\n" +
			"n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n" +
			"n_onCreate:()V:GetOnCreateHandler\n" +
			"n_onStartCommand:(Landroid/content/Intent;II)I:GetOnStartCommand_Landroid_content_Intent_IIHandler\n" +
			"";
		mono.android.Runtime.register ("Droid.PomodoroTimer.Services.PomodoroTimerService, Droid.PomodoroTimer", PomodoroTimerService.class, __md_methods);
	}


	public PomodoroTimerService ()
	{
		// The class test that follows the super call means an instance of a subclass is not
		// activated as this managed type.
		super ();
		// Creates the managed peer for this instance.
		if (getClass () == PomodoroTimerService.class)
			mono.android.TypeManager.Activate ("Droid.PomodoroTimer.Services.PomodoroTimerService, Droid.PomodoroTimer", "", this, new java.lang.Object[] {  });
	}  
	

	@Override
	public boolean onUnbind (android.content.Intent intent)
	{
		return n_onUnbind (intent);
	}

	private native boolean n_onUnbind (android.content.Intent intent);


	/**
	 * stopService is a Context method, and overriding it here routes stop requests through managed
	 * code as well.
	 */
	@Override
	public boolean stopService (android.content.Intent intent)
	{
		return n_stopService (intent);
	}

	private native boolean n_stopService (android.content.Intent intent);


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	@Override
	public void onLowMemory ()
	{
		n_onLowMemory ();
	}

	private native void n_onLowMemory ();


	@Override
	public android.os.IBinder onBind (android.content.Intent intent)
	{
		return n_onBind (intent);
	}

	private native android.os.IBinder n_onBind (android.content.Intent intent);


	@Override
	public void onCreate ()
	{
		n_onCreate ();
	}

	private native void n_onCreate ();


	/**
	 * The returned int is the start mode chosen by managed code, and it reaches the framework
	 * unchanged.
	 */
	@Override
	public int onStartCommand (android.content.Intent intent, int flags, int startId)
	{
		return n_onStartCommand (intent, flags, startId);
	}

	private native int n_onStartCommand (android.content.Intent intent, int flags, int startId);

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
