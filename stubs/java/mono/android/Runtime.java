// Stand-in for the Mono runtime (the host that loads the app's .NET peers; not rebuilt here).
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Mono runtime (the host that loads the app's .NET peers; it is not rebuilt here). It binds
 * the native n_* methods of the Java wrappers through its JNI library (stubs/native/monostub.c, whose path
 * the system property {@code mono.stub.library} gives) and answers each call the way a .NET peer that
 * overrides the method and only calls base would: the call is recorded on the instance's peer, then the Java
 * base class's method runs non-virtually and its result is returned; where that method is abstract or an
 * interface's, the return type's default. It never reports a purchase or anything else of its own.
 */
public final class Runtime {

    /** What reached the stand-in, one line an event in order: registrations, activations and calls. */
    public static final List<String> log = new ArrayList<>();

    /** The registered entries, indexed by the number each closure of the library calls back with. */
    private static final List<Entry> entries = new ArrayList<>();

    /** The peer of each wrapper instance. */
    private static final Map<Object, Peer> peers = new IdentityHashMap<>();

    static {
        // A JNI library can be loaded by one class loader only, and each Robolectric sandbox has its own:
        // every load takes its own copy.
        try {
            Path copy = Files.createTempFile("monostub", ".so");
            copy.toFile().deleteOnExit();
            Files.copy(Paths.get(System.getProperty("mono.stub.library")), copy, StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.toString());
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Runtime() {
    }

    /** A .NET peer as the stand-in sees it: what activated it and the calls forwarded to it. */
    public static final class Peer {
        /** The assembly-qualified .NET type, or null before activation. */
        public String managedType;
        /** The managed constructor signature it was activated with. */
        public String signature;
        /** The constructor arguments it was activated with. */
        public Object[] args;
        /** The forwarded calls, in order. */
        public final List<Call> calls = new ArrayList<>();
    }

    /** One forwarded call: the handler of the entry it came through and its arguments. */
    public static final class Call {
        /** The handler named in the __md_methods entry. */
        public final String handler;
        /** The arguments, primitives boxed. */
        public final Object[] args;

        Call(String handler, Object[] args) {
            this.handler = handler;
            this.args = args;
        }
    }

    /** One __md_methods entry of a registered class. */
    private static final class Entry {
        final Class<?> javaType;
        final String name;
        final String signature;
        final String handler;

        Entry(Class<?> javaType, String[] fields) {
            this.javaType = javaType;
            this.name = fields[0];
            this.signature = fields[1];
            this.handler = fields[2];
        }
    }

    /**
     * Registers a wrapper class: binds each native method its table lists to the stand-in.
     *
     * @param managedType the assembly-qualified .NET type
     * @param javaType    the Java wrapper
     * @param methods     entries {@code n_name:jniSignature:handler[:invoker]}, each ended by a newline
     */
    public static void register(String managedType, Class<?> javaType, String methods) {
        log.add("register " + managedType + " as " + javaType.getName());
        for (String line : methods.split("\n")) {
            if (!line.isEmpty()) {
                Entry entry = new Entry(javaType, line.split(":", 4));
                entries.add(entry);
                bind(javaType, entry.name, entry.signature, entries.size() - 1);
            }
        }
    }

    /**
     * Gives the peer of a wrapper instance, made on first use.
     *
     * @param instance the Java wrapper
     * @return its peer
     */
    public static Peer peerOf(Object instance) {
        return peers.computeIfAbsent(instance, i -> new Peer());
    }

    /** Binds the native method name/signature of type to a closure that calls {@link #call} with entry. */
    private static native void bind(Class<?> type, String name, String signature, int entry);

    /**
     * Answers a call of a bound native method, as the library hands it on.
     *
     * @param entry    the entry the method was registered with
     * @param instance the wrapper it was called on
     * @param args     its arguments, primitives boxed
     * @return the base method's result, or null for the return type's default
     */
    static Object call(int entry, Object instance, Object[] args) throws Throwable {
        Entry e = entries.get(entry);
        peerOf(instance).calls.add(new Call(e.handler, args));
        log.add("call " + e.handler + Arrays.toString(args) + " on " + e.javaType.getName());
        String name = e.name.substring(2);
        MethodType type = MethodType.fromMethodDescriptorString(e.signature, e.javaType.getClassLoader());
        for (Class<?> c = e.javaType.getSuperclass(); c != null; c = c.getSuperclass()) {
            Method base;
            try {
                base = c.getDeclaredMethod(name, type.parameterArray());
            } catch (NoSuchMethodException notHere) {
                continue;
            }
            if (Modifier.isAbstract(base.getModifiers())) {
                break;
            }
            return MethodHandles.privateLookupIn(e.javaType, MethodHandles.lookup())
                    .findSpecial(c, name, type, e.javaType).bindTo(instance).invokeWithArguments(args);
        }
        return null;
    }
}
