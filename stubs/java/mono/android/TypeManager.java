// Stand-in for the Mono runtime (the host that loads the app's .NET peers; not rebuilt here).
package mono.android;

/**
 * Stand-in for the Mono runtime's TypeManager (the Mono runtime is a host and is not rebuilt here): it
 * activates the .NET peer of a Java wrapper by recording it on {@link Runtime#peerOf(Object)}.
 */
public final class TypeManager {

    private TypeManager() {
    }

    /**
     * Activates the peer of a wrapper instance: records its managed type, the managed constructor signature
     * and the constructor's arguments. A later activation of the same instance replaces the earlier one.
     *
     * @param managedType the assembly-qualified .NET type of the peer
     * @param signature   the managed parameter types, separated by colons
     * @param instance    the Java wrapper
     * @param args        the constructor's arguments
     */
    public static void Activate(String managedType, String signature, Object instance, Object[] args) {
        Runtime.Peer peer = Runtime.peerOf(instance);
        peer.managedType = managedType;
        peer.signature = signature;
        peer.args = args;
        Runtime.log.add("activate " + managedType + " (" + signature + ") for " + instance.getClass().getName());
    }
}
