// Stand-in for the Mono runtime (the host that loads the app's .NET peers; not rebuilt here).
package mono.android;

/**
 * Stand-in for the Mono runtime's IGCUserPeer (the Mono runtime is a host and is not rebuilt here): a Java
 * object with a .NET peer, which keeps the objects that the peer hands over reachable from Java.
 */
public interface IGCUserPeer {

    /**
     * Keeps the given object reachable from this one until the references are cleared.
     *
     * @param obj the object to keep
     */
    void monodroidAddReference(Object obj);

    /** Drops the objects kept by {@link #monodroidAddReference(Object)}. */
    void monodroidClearReferences();
}
