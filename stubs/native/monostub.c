/*
 * Stand-in for the native side of the Mono runtime, the host that loads the app's .NET peers and is not
 * rebuilt here. Java cannot implement another class's native method, so mono.android.Runtime.register has
 * this library bind each native n_* method listed in a wrapper's __md_methods table: one libffi closure per
 * registered entry, registered with RegisterNatives. A call of such a method boxes its arguments and calls
 * back mono.android.Runtime.call(entry, this, args) with the entry it was registered for, and unboxes the
 * answer into the method's return type (null gives the type's default).
 */
#include <jni.h>
#include <ffi.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/** One registered entry: its call interface, the JNI kinds of its parameters and return, and the callback. */
typedef struct {
    ffi_cif cif;
    ffi_type **types;
    char *kinds;
    int count;
    char ret;
    jint entry;
    jclass runtime;
    jmethodID call;
} binding;

/** The libffi type of a JNI type character ('L' for any reference). */
static ffi_type *ffi_of(char kind)
{
    switch (kind) {
    case 'Z': return &ffi_type_uint8;
    case 'B': return &ffi_type_sint8;
    case 'C': return &ffi_type_uint16;
    case 'S': return &ffi_type_sint16;
    case 'I': return &ffi_type_sint32;
    case 'J': return &ffi_type_sint64;
    case 'F': return &ffi_type_float;
    case 'D': return &ffi_type_double;
    case 'V': return &ffi_type_void;
    default: return &ffi_type_pointer;
    }
}

/** Reads one type of a JNI signature at *sig, moves past it and gives its kind ('L' for references). */
static char next_kind(const char **sig)
{
    char kind = **sig;
    while (**sig == '[')
        (*sig)++;
    if (**sig == 'L')
        *sig = strchr(*sig, ';');
    (*sig)++;
    return kind == '[' ? 'L' : kind;
}

/** Boxes the primitive at value as its java.lang wrapper; a reference is handed on as it is. */
static jobject box(JNIEnv *env, char kind, void *value)
{
    static const char *const names[] = { "ZBoolean", "BByte", "CCharacter", "SShort", "IInteger", "JLong",
                                         "FFloat", "DDouble" };
    jvalue v;
    char cls[32], sig[40];
    switch (kind) {
    case 'Z': v.z = *(jboolean *) value; break;
    case 'B': v.b = *(jbyte *) value; break;
    case 'C': v.c = *(jchar *) value; break;
    case 'S': v.s = *(jshort *) value; break;
    case 'I': v.i = *(jint *) value; break;
    case 'J': v.j = *(jlong *) value; break;
    case 'F': v.f = *(jfloat *) value; break;
    case 'D': v.d = *(jdouble *) value; break;
    default: return *(jobject *) value;
    }
    for (int i = 0; i < 8; i++) {
        if (names[i][0] == kind) {
            snprintf(cls, sizeof cls, "java/lang/%s", names[i] + 1);
            snprintf(sig, sizeof sig, "(%c)L%s;", kind, cls);
        }
    }
    jclass c = (*env)->FindClass(env, cls);
    return (*env)->CallStaticObjectMethodA(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", sig), &v);
}

/** Calls a no-argument method of a boxed answer, e.g. Number.intValue, as the given kind. */
static jvalue unbox(JNIEnv *env, char kind, jobject answer)
{
    jvalue v;
    memset(&v, 0, sizeof v);
    if (answer == NULL || kind == 'L' || kind == 'V') {
        v.l = answer;
        return v;
    }
    const char *cls = kind == 'Z' ? "java/lang/Boolean" : kind == 'C' ? "java/lang/Character" : "java/lang/Number";
    const char *name = kind == 'Z' ? "booleanValue" : kind == 'C' ? "charValue" : kind == 'B' ? "byteValue"
        : kind == 'S' ? "shortValue" : kind == 'I' ? "intValue" : kind == 'J' ? "longValue"
        : kind == 'F' ? "floatValue" : "doubleValue";
    char sig[4] = { '(', ')', kind, 0 };
    jmethodID m = (*env)->GetMethodID(env, (*env)->FindClass(env, cls), name, sig);
    switch (kind) {
    case 'Z': v.z = (*env)->CallBooleanMethod(env, answer, m); break;
    case 'B': v.b = (*env)->CallByteMethod(env, answer, m); break;
    case 'C': v.c = (*env)->CallCharMethod(env, answer, m); break;
    case 'S': v.s = (*env)->CallShortMethod(env, answer, m); break;
    case 'I': v.i = (*env)->CallIntMethod(env, answer, m); break;
    case 'J': v.j = (*env)->CallLongMethod(env, answer, m); break;
    case 'F': v.f = (*env)->CallFloatMethod(env, answer, m); break;
    default: v.d = (*env)->CallDoubleMethod(env, answer, m); break;
    }
    return v;
}

/** The closure body: args are (JNIEnv *, jobject this, parameters...). */
static void forward(ffi_cif *cif, void *ret, void **args, void *data)
{
    binding *b = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobjectArray boxed = (*env)->NewObjectArray(env, b->count, (*env)->FindClass(env, "java/lang/Object"), NULL);
    for (int i = 0; i < b->count; i++)
        (*env)->SetObjectArrayElement(env, boxed, i, box(env, b->kinds[i], args[i + 2]));
    jobject answer = (*env)->CallStaticObjectMethod(env, b->runtime, b->call, b->entry, *(jobject *) args[1], boxed);
    jvalue v = unbox(env, b->ret, (*env)->ExceptionCheck(env) ? NULL : answer);
    switch (b->ret) {
    case 'V': break;
    case 'Z': *(ffi_arg *) ret = v.z; break;
    case 'B': *(ffi_sarg *) ret = v.b; break;
    case 'C': *(ffi_arg *) ret = v.c; break;
    case 'S': *(ffi_sarg *) ret = v.s; break;
    case 'I': *(ffi_sarg *) ret = v.i; break;
    case 'J': *(jlong *) ret = v.j; break;
    case 'F': *(jfloat *) ret = v.f; break;
    case 'D': *(jdouble *) ret = v.d; break;
    default: *(jobject *) ret = v.l; break;
    }
}

/** mono.android.Runtime.bind(Class type, String name, String signature, int entry). */
JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass type, jstring name,
                                                      jstring signature, jint entry)
{
    const char *sig = (*env)->GetStringUTFChars(env, signature, NULL);
    binding *b = calloc(1, sizeof *b);
    b->kinds = calloc(strlen(sig) + 1, 1);
    for (const char *p = sig + 1; *p != ')';)
        b->kinds[b->count++] = next_kind(&p);
    b->ret = *(strchr(sig, ')') + 1) == '[' ? 'L' : *(strchr(sig, ')') + 1);
    b->types = calloc(b->count + 2, sizeof *b->types);
    b->types[0] = b->types[1] = &ffi_type_pointer;
    for (int i = 0; i < b->count; i++)
        b->types[i + 2] = ffi_of(b->kinds[i]);
    b->entry = entry;
    b->runtime = (*env)->NewGlobalRef(env, runtime);
    b->call = (*env)->GetStaticMethodID(env, runtime, "call", "(ILjava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");

    void *code;
    ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
    if (closure == NULL || b->call == NULL
        || ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, b->count + 2, ffi_of(b->ret), b->types) != FFI_OK
        || ffi_prep_closure_loc(closure, &b->cif, forward, b, code) != FFI_OK) {
        if (!(*env)->ExceptionCheck(env))
            (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), sig);
    } else {
        const char *method = (*env)->GetStringUTFChars(env, name, NULL);
        JNINativeMethod native = { (char *) method, (char *) sig, code };
        (*env)->RegisterNatives(env, type, &native, 1);
        (*env)->ReleaseStringUTFChars(env, name, method);
    }
    (*env)->ReleaseStringUTFChars(env, signature, sig);
}
