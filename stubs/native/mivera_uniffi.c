/*
 * Stand-in for the native SDK library libmivera_uniffi.so, which can't be had: it exports the
 * symbols the JNA bindings in com.mivera.* call and hands each SDK call over JNI to
 * nativesdk.NativeSdk (stubs/nativesdk), which does the work. Buffers, statuses, futures and
 * the callback tables are kept here. Its exports follow the bindings' UniffiLib; plain C, no
 * architecture-specific code.
 */
#include <jni.h>
#include <dlfcn.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct { int64_t capacity; int64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*ContinuationCallback)(uint64_t data, int8_t poll_result);
typedef void (*ForeignFutureFree)(uint64_t handle);
typedef struct { uint64_t handle; ForeignFutureFree free; } ForeignFuture;
typedef struct { RustBuffer return_value; RustCallStatus call_status; } ForeignFutureResultRustBuffer;
typedef struct { int8_t return_value; RustCallStatus call_status; } ForeignFutureResultI8;
typedef struct { RustCallStatus call_status; } ForeignFutureResultVoid;
typedef void (*CompleteRustBuffer)(uint64_t data, ForeignFutureResultRustBuffer result);
typedef void (*CompleteI8)(uint64_t data, ForeignFutureResultI8 result);
typedef void (*CompleteVoid)(uint64_t data, ForeignFutureResultVoid result);
typedef void (*CallbackFree)(uint64_t handle);
typedef struct {
    void (*check_user)(uint64_t, RustBuffer, RustBuffer, CompleteRustBuffer, uint64_t, ForeignFuture *);
    void (*pick_credential_for_authentication)(uint64_t, RustBuffer, CompleteRustBuffer, uint64_t, ForeignFuture *);
    void (*check_user_and_pick_credential_for_creation)(uint64_t, RustBuffer, RustBuffer, CompleteRustBuffer, uint64_t, ForeignFuture *);
    void (*is_verification_enabled)(uint64_t, CompleteI8, uint64_t, ForeignFuture *);
    CallbackFree free;
} VTableUserInterface;
typedef struct {
    void (*find_credentials)(uint64_t, RustBuffer, RustBuffer, CompleteRustBuffer, uint64_t, ForeignFuture *);
    void (*all_credentials)(uint64_t, CompleteRustBuffer, uint64_t, ForeignFuture *);
    void (*save_credential)(uint64_t, RustBuffer, CompleteVoid, uint64_t, ForeignFuture *);
    CallbackFree free;
} VTableCredentialStore;

static VTableUserInterface user_interface_vtable;
static VTableCredentialStore credential_store_vtable;

static RustBuffer buffer_of(const void *bytes, int64_t len) {
    RustBuffer b;
    b.capacity = len > 0 ? len : 1;
    b.len = len;
    b.data = malloc((size_t) b.capacity);
    if (len > 0) memcpy(b.data, bytes, (size_t) len);
    return b;
}

static void buffer_free(RustBuffer b) {
    free(b.data);
}

/* ---- JNI: the Java side is found through the calling thread's context class loader. */
static JavaVM *java_vm;

static JNIEnv *jni_env(void) {
    JNIEnv *env = NULL;
    if (java_vm == NULL) {
        typedef jint (*GetVMs)(JavaVM **, jsize, jsize *);
        GetVMs get = (GetVMs) dlsym(RTLD_DEFAULT, "JNI_GetCreatedJavaVMs");
        if (get == NULL) {
            void *jvm = dlopen("libjvm.so", RTLD_LAZY | RTLD_NOLOAD);
            if (jvm != NULL) get = (GetVMs) dlsym(jvm, "JNI_GetCreatedJavaVMs");
        }
        jsize n = 0;
        if (get == NULL || get(&java_vm, 1, &n) != JNI_OK || n < 1) return NULL;
    }
    if ((*java_vm)->GetEnv(java_vm, (void **) &env, JNI_VERSION_1_8) != JNI_OK) {
        (*java_vm)->AttachCurrentThread(java_vm, (void **) &env, NULL);
    }
    return env;
}

/* The class that answered last: threads the host started itself (a coroutine pool, say) may carry
 * the system class loader, which would load a second, empty copy of the stand-in. */
static jclass cached_class;

static jclass stand_in_class(JNIEnv *env) {
    jclass thread = (*env)->FindClass(env, "java/lang/Thread");
    jclass loader_class = (*env)->FindClass(env, "java/lang/ClassLoader");
    jobject current = (*env)->CallStaticObjectMethod(env, thread,
        (*env)->GetStaticMethodID(env, thread, "currentThread", "()Ljava/lang/Thread;"));
    jobject loader = (*env)->CallObjectMethod(env, current,
        (*env)->GetMethodID(env, thread, "getContextClassLoader", "()Ljava/lang/ClassLoader;"));
    jobject system = (*env)->CallStaticObjectMethod(env, loader_class,
        (*env)->GetStaticMethodID(env, loader_class, "getSystemClassLoader", "()Ljava/lang/ClassLoader;"));
    jclass found = NULL;
    if (cached_class != NULL && (loader == NULL || (*env)->IsSameObject(env, loader, system))) return cached_class;
    if (loader != NULL) {
        jstring name = (*env)->NewStringUTF(env, "nativesdk.NativeSdk");
        found = (jclass) (*env)->CallObjectMethod(env, loader,
            (*env)->GetMethodID(env, loader_class, "loadClass", "(Ljava/lang/String;)Ljava/lang/Class;"), name);
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionClear(env);
            found = NULL;
        }
    }
    if (found == NULL && cached_class != NULL) return cached_class;
    if (found == NULL) found = (*env)->FindClass(env, "nativesdk/NativeSdk");
    if (found != NULL && (cached_class == NULL || !(*env)->IsSameObject(env, found, cached_class))) {
        jclass old = cached_class;
        cached_class = (jclass) (*env)->NewGlobalRef(env, found);
        if (old != NULL) (*env)->DeleteGlobalRef(env, old);
    }
    return found;
}

/* The outcome of one call: status code (0 ok, 1 error, 2 panic) and payload bytes. */
typedef struct { int8_t code; RustBuffer payload; } Outcome;

static Outcome panic_outcome(const char *message) {
    Outcome o;
    o.code = 2;
    o.payload = buffer_of(message, (int64_t) strlen(message));
    return o;
}

/* Hands one call to NativeSdk.dispatch(fn, handle, buffers, numbers): byte[] (code, payload). */
static Outcome dispatch(const char *fn, uint64_t handle, RustBuffer *bufs, int nbufs, uint64_t *nums, int nnums) {
    JNIEnv *env = jni_env();
    int i;
    if (env == NULL) return panic_outcome("no Java VM for the SDK stand-in");
    (*env)->PushLocalFrame(env, 16 + nbufs);
    jclass cls = stand_in_class(env);
    if (cls == NULL) {
        (*env)->ExceptionClear(env);
        (*env)->PopLocalFrame(env, NULL);
        return panic_outcome("nativesdk.NativeSdk not found");
    }
    jmethodID method = (*env)->GetStaticMethodID(env, cls, "dispatch", "(Ljava/lang/String;J[[B[J)[B");
    jobjectArray jbufs = (*env)->NewObjectArray(env, nbufs, (*env)->FindClass(env, "[B"), NULL);
    for (i = 0; i < nbufs; i++) {
        jbyteArray a = (*env)->NewByteArray(env, (jsize) bufs[i].len);
        if (bufs[i].len > 0) (*env)->SetByteArrayRegion(env, a, 0, (jsize) bufs[i].len, (const jbyte *) bufs[i].data);
        (*env)->SetObjectArrayElement(env, jbufs, i, a);
        buffer_free(bufs[i]);
    }
    jlongArray jnums = (*env)->NewLongArray(env, nnums);
    if (nnums > 0) (*env)->SetLongArrayRegion(env, jnums, 0, nnums, (const jlong *) nums);
    jstring name = (*env)->NewStringUTF(env, fn);
    jbyteArray result = (jbyteArray) (*env)->CallStaticObjectMethod(env, cls, method, name, (jlong) handle, jbufs, jnums);
    Outcome o;
    if ((*env)->ExceptionCheck(env) || result == NULL) {
        (*env)->ExceptionClear(env);
        o = panic_outcome("the SDK stand-in failed");
    } else {
        jsize len = (*env)->GetArrayLength(env, result);
        jbyte *bytes = (*env)->GetByteArrayElements(env, result, NULL);
        o.code = len > 0 ? bytes[0] : 2;
        o.payload = buffer_of(bytes + 1, len > 0 ? len - 1 : 0);
        (*env)->ReleaseByteArrayElements(env, result, bytes, JNI_ABORT);
    }
    (*env)->PopLocalFrame(env, NULL);
    return o;
}

static int outcome_to_status(Outcome *o, RustCallStatus *status) {
    status->code = o->code;
    if (o->code != 0) {
        status->error_buf = o->payload;
        return 0;
    }
    return 1;
}

static void *outcome_pointer(Outcome *o, RustCallStatus *status) {
    uint64_t v = 0;
    int i;
    if (!outcome_to_status(o, status)) return NULL;
    for (i = 0; i < 8 && i < o->payload.len; i++) v = (v << 8) | o->payload.data[i];
    buffer_free(o->payload);
    return (void *) (uintptr_t) v;
}

static RustBuffer outcome_buffer(Outcome *o, RustCallStatus *status) {
    RustBuffer empty = {0, 0, NULL};
    if (!outcome_to_status(o, status)) return empty;
    return o->payload;
}

/* ---- futures: the work is done when the call starts, so every poll is ready at once. */
typedef struct Future { Outcome outcome; int used; } Future;
static Future *futures;
static uint64_t future_count;
static pthread_mutex_t future_lock = PTHREAD_MUTEX_INITIALIZER;

static uint64_t future_start(Outcome o) {
    uint64_t i;
    pthread_mutex_lock(&future_lock);
    for (i = 0; i < future_count && futures[i].used; i++) {}
    if (i == future_count) {
        future_count = future_count ? future_count * 2 : 16;
        futures = realloc(futures, future_count * sizeof(Future));
        memset(futures + i, 0, (future_count - i) * sizeof(Future));
    }
    futures[i].outcome = o;
    futures[i].used = 1;
    pthread_mutex_unlock(&future_lock);
    return i + 1;
}

static Outcome future_take(uint64_t handle) {
    Outcome o;
    pthread_mutex_lock(&future_lock);
    o = futures[handle - 1].outcome;
    futures[handle - 1].outcome.payload.data = NULL;
    futures[handle - 1].outcome.payload.len = 0;
    pthread_mutex_unlock(&future_lock);
    return o;
}

static void future_release(uint64_t handle) {
    pthread_mutex_lock(&future_lock);
    if (handle >= 1 && handle <= future_count) {
        buffer_free(futures[handle - 1].outcome.payload);
        memset(&futures[handle - 1], 0, sizeof(Future));
    }
    pthread_mutex_unlock(&future_lock);
}


/* ---- the app's callback tables, called for the Java side (stubs/nativesdk/Fido2.kt), which waits
 * here until the app completes the future it was handed. */
typedef struct {
    pthread_mutex_t lock;
    pthread_cond_t done_cond;
    int done;
    int8_t code;
    RustBuffer result;
} Waiter;

static void waiter_finish(Waiter *w, int8_t code, RustBuffer result) {
    pthread_mutex_lock(&w->lock);
    w->code = code;
    w->result = result;
    w->done = 1;
    pthread_cond_signal(&w->done_cond);
    pthread_mutex_unlock(&w->lock);
}

static void complete_rust_buffer(uint64_t data, ForeignFutureResultRustBuffer r) {
    waiter_finish((Waiter *) (uintptr_t) data, r.call_status.code, r.call_status.code == 0 ? r.return_value : r.call_status.error_buf);
}

static void complete_i8(uint64_t data, ForeignFutureResultI8 r) {
    waiter_finish((Waiter *) (uintptr_t) data, r.call_status.code,
        r.call_status.code == 0 ? buffer_of(&r.return_value, 1) : r.call_status.error_buf);
}

static void complete_void(uint64_t data, ForeignFutureResultVoid r) {
    RustBuffer empty = {0, 0, NULL};
    waiter_finish((Waiter *) (uintptr_t) data, r.call_status.code, r.call_status.code == 0 ? empty : r.call_status.error_buf);
}

int8_t mivera_standin_callback(int32_t slot, uint64_t handle, const uint8_t *a, int64_t a_len,
                               const uint8_t *b, int64_t b_len, int64_t *out_len, uint8_t **out_data) {
    Waiter w;
    ForeignFuture future = {0, NULL};
    RustBuffer ba = buffer_of(a, a_len), bb = buffer_of(b, b_len);
    uint64_t data = (uint64_t) (uintptr_t) &w;
    memset(&w, 0, sizeof w);
    pthread_mutex_init(&w.lock, NULL);
    pthread_cond_init(&w.done_cond, NULL);
    switch (slot) {
    case 0: user_interface_vtable.check_user(handle, ba, bb, complete_rust_buffer, data, &future); break;
    case 1: buffer_free(bb); user_interface_vtable.pick_credential_for_authentication(handle, ba, complete_rust_buffer, data, &future); break;
    case 2: user_interface_vtable.check_user_and_pick_credential_for_creation(handle, ba, bb, complete_rust_buffer, data, &future); break;
    case 3: buffer_free(ba); buffer_free(bb); user_interface_vtable.is_verification_enabled(handle, complete_i8, data, &future); break;
    case 10: credential_store_vtable.find_credentials(handle, ba, bb, complete_rust_buffer, data, &future); break;
    case 11: buffer_free(ba); buffer_free(bb); credential_store_vtable.all_credentials(handle, complete_rust_buffer, data, &future); break;
    case 12: buffer_free(bb); credential_store_vtable.save_credential(handle, ba, complete_void, data, &future); break;
    default: buffer_free(ba); buffer_free(bb); waiter_finish(&w, 2, buffer_of("unknown slot", 12));
    }
    pthread_mutex_lock(&w.lock);
    while (!w.done) pthread_cond_wait(&w.done_cond, &w.lock);
    pthread_mutex_unlock(&w.lock);
    if (future.free != NULL) future.free(future.handle);
    pthread_cond_destroy(&w.done_cond);
    pthread_mutex_destroy(&w.lock);
    *out_len = w.result.len;
    *out_data = w.result.data;
    return w.code;
}

void mivera_standin_free(uint8_t *data) {
    free(data);
}


uint32_t ffi_mivera_uniffi_uniffi_contract_version(void) { return 26; }
RustBuffer ffi_mivera_uniffi_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    RustBuffer b;
    (void) status;
    b.capacity = size > 0 ? (int64_t) size : 1;
    b.len = (int64_t) size;
    b.data = calloc(1, (size_t) b.capacity);
    return b;
}
void ffi_mivera_uniffi_rustbuffer_free(RustBuffer buf, RustCallStatus *status) { (void) status; buffer_free(buf); }
RustBuffer ffi_mivera_uniffi_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) { (void) status; return buffer_of(bytes.data, bytes.len); }
RustBuffer ffi_mivera_uniffi_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *status) {
    (void) status;
    if (buf.len + (int64_t) additional > buf.capacity) {
        buf.capacity = buf.len + (int64_t) additional;
        buf.data = realloc(buf.data, (size_t) buf.capacity);
    }
    return buf;
}

uint32_t ffi_mivera_core_uniffi_contract_version(void) { return 26; }
RustBuffer ffi_mivera_core_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    RustBuffer b;
    (void) status;
    b.capacity = size > 0 ? (int64_t) size : 1;
    b.len = (int64_t) size;
    b.data = calloc(1, (size_t) b.capacity);
    return b;
}
void ffi_mivera_core_rustbuffer_free(RustBuffer buf, RustCallStatus *status) { (void) status; buffer_free(buf); }
RustBuffer ffi_mivera_core_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) { (void) status; return buffer_of(bytes.data, bytes.len); }
RustBuffer ffi_mivera_core_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *status) {
    (void) status;
    if (buf.len + (int64_t) additional > buf.capacity) {
        buf.capacity = buf.len + (int64_t) additional;
        buf.data = realloc(buf.data, (size_t) buf.capacity);
    }
    return buf;
}

uint32_t ffi_mivera_vault_uniffi_contract_version(void) { return 26; }
RustBuffer ffi_mivera_vault_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    RustBuffer b;
    (void) status;
    b.capacity = size > 0 ? (int64_t) size : 1;
    b.len = (int64_t) size;
    b.data = calloc(1, (size_t) b.capacity);
    return b;
}
void ffi_mivera_vault_rustbuffer_free(RustBuffer buf, RustCallStatus *status) { (void) status; buffer_free(buf); }
RustBuffer ffi_mivera_vault_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) { (void) status; return buffer_of(bytes.data, bytes.len); }
RustBuffer ffi_mivera_vault_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *status) {
    (void) status;
    if (buf.len + (int64_t) additional > buf.capacity) {
        buf.capacity = buf.len + (int64_t) additional;
        buf.data = realloc(buf.data, (size_t) buf.capacity);
    }
    return buf;
}

uint32_t ffi_mivera_fido_uniffi_contract_version(void) { return 26; }
RustBuffer ffi_mivera_fido_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    RustBuffer b;
    (void) status;
    b.capacity = size > 0 ? (int64_t) size : 1;
    b.len = (int64_t) size;
    b.data = calloc(1, (size_t) b.capacity);
    return b;
}
void ffi_mivera_fido_rustbuffer_free(RustBuffer buf, RustCallStatus *status) { (void) status; buffer_free(buf); }
RustBuffer ffi_mivera_fido_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) { (void) status; return buffer_of(bytes.data, bytes.len); }
RustBuffer ffi_mivera_fido_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *status) {
    (void) status;
    if (buf.len + (int64_t) additional > buf.capacity) {
        buf.capacity = buf.len + (int64_t) additional;
        buf.data = realloc(buf.data, (size_t) buf.capacity);
    }
    return buf;
}

uint32_t ffi_mivera_crypto_uniffi_contract_version(void) { return 26; }
RustBuffer ffi_mivera_crypto_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    RustBuffer b;
    (void) status;
    b.capacity = size > 0 ? (int64_t) size : 1;
    b.len = (int64_t) size;
    b.data = calloc(1, (size_t) b.capacity);
    return b;
}
void ffi_mivera_crypto_rustbuffer_free(RustBuffer buf, RustCallStatus *status) { (void) status; buffer_free(buf); }
RustBuffer ffi_mivera_crypto_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) { (void) status; return buffer_of(bytes.data, bytes.len); }
RustBuffer ffi_mivera_crypto_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *status) {
    (void) status;
    if (buf.len + (int64_t) additional > buf.capacity) {
        buf.capacity = buf.len + (int64_t) additional;
        buf.data = realloc(buf.data, (size_t) buf.capacity);
    }
    return buf;
}

uint32_t ffi_mivera_ssh_uniffi_contract_version(void) { return 26; }
RustBuffer ffi_mivera_ssh_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    RustBuffer b;
    (void) status;
    b.capacity = size > 0 ? (int64_t) size : 1;
    b.len = (int64_t) size;
    b.data = calloc(1, (size_t) b.capacity);
    return b;
}
void ffi_mivera_ssh_rustbuffer_free(RustBuffer buf, RustCallStatus *status) { (void) status; buffer_free(buf); }
RustBuffer ffi_mivera_ssh_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) { (void) status; return buffer_of(bytes.data, bytes.len); }
RustBuffer ffi_mivera_ssh_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *status) {
    (void) status;
    if (buf.len + (int64_t) additional > buf.capacity) {
        buf.capacity = buf.len + (int64_t) additional;
        buf.data = realloc(buf.data, (size_t) buf.capacity);
    }
    return buf;
}

uint32_t ffi_mivera_generators_uniffi_contract_version(void) { return 26; }
RustBuffer ffi_mivera_generators_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    RustBuffer b;
    (void) status;
    b.capacity = size > 0 ? (int64_t) size : 1;
    b.len = (int64_t) size;
    b.data = calloc(1, (size_t) b.capacity);
    return b;
}
void ffi_mivera_generators_rustbuffer_free(RustBuffer buf, RustCallStatus *status) { (void) status; buffer_free(buf); }
RustBuffer ffi_mivera_generators_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) { (void) status; return buffer_of(bytes.data, bytes.len); }
RustBuffer ffi_mivera_generators_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *status) {
    (void) status;
    if (buf.len + (int64_t) additional > buf.capacity) {
        buf.capacity = buf.len + (int64_t) additional;
        buf.data = realloc(buf.data, (size_t) buf.capacity);
    }
    return buf;
}

uint32_t ffi_mivera_send_uniffi_contract_version(void) { return 26; }
RustBuffer ffi_mivera_send_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    RustBuffer b;
    (void) status;
    b.capacity = size > 0 ? (int64_t) size : 1;
    b.len = (int64_t) size;
    b.data = calloc(1, (size_t) b.capacity);
    return b;
}
void ffi_mivera_send_rustbuffer_free(RustBuffer buf, RustCallStatus *status) { (void) status; buffer_free(buf); }
RustBuffer ffi_mivera_send_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) { (void) status; return buffer_of(bytes.data, bytes.len); }
RustBuffer ffi_mivera_send_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *status) {
    (void) status;
    if (buf.len + (int64_t) additional > buf.capacity) {
        buf.capacity = buf.len + (int64_t) additional;
        buf.data = realloc(buf.data, (size_t) buf.capacity);
    }
    return buf;
}

uint32_t ffi_mivera_exporters_uniffi_contract_version(void) { return 26; }
RustBuffer ffi_mivera_exporters_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    RustBuffer b;
    (void) status;
    b.capacity = size > 0 ? (int64_t) size : 1;
    b.len = (int64_t) size;
    b.data = calloc(1, (size_t) b.capacity);
    return b;
}
void ffi_mivera_exporters_rustbuffer_free(RustBuffer buf, RustCallStatus *status) { (void) status; buffer_free(buf); }
RustBuffer ffi_mivera_exporters_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) { (void) status; return buffer_of(bytes.data, bytes.len); }
RustBuffer ffi_mivera_exporters_rustbuffer_reserve(RustBuffer buf, uint64_t additional, RustCallStatus *status) {
    (void) status;
    if (buf.len + (int64_t) additional > buf.capacity) {
        buf.capacity = buf.len + (int64_t) additional;
        buf.data = realloc(buf.data, (size_t) buf.capacity);
    }
    return buf;
}

void ffi_mivera_uniffi_rust_future_poll_rust_buffer(uint64_t handle, ContinuationCallback callback, uint64_t data) { (void) handle; callback(data, 0); }
void ffi_mivera_uniffi_rust_future_cancel_rust_buffer(uint64_t handle) { (void) handle; }
void ffi_mivera_uniffi_rust_future_free_rust_buffer(uint64_t handle) { future_release(handle); }

void ffi_mivera_uniffi_rust_future_poll_void(uint64_t handle, ContinuationCallback callback, uint64_t data) { (void) handle; callback(data, 0); }
void ffi_mivera_uniffi_rust_future_cancel_void(uint64_t handle) { (void) handle; }
void ffi_mivera_uniffi_rust_future_free_void(uint64_t handle) { future_release(handle); }

void ffi_mivera_uniffi_rust_future_poll_i8(uint64_t handle, ContinuationCallback callback, uint64_t data) { (void) handle; callback(data, 0); }
void ffi_mivera_uniffi_rust_future_cancel_i8(uint64_t handle) { (void) handle; }
void ffi_mivera_uniffi_rust_future_free_i8(uint64_t handle) { future_release(handle); }

RustBuffer ffi_mivera_uniffi_rust_future_complete_rust_buffer(uint64_t handle, RustCallStatus *status) {
    Outcome o = future_take(handle);
    return outcome_buffer(&o, status);
}
void ffi_mivera_uniffi_rust_future_complete_void(uint64_t handle, RustCallStatus *status) {
    Outcome o = future_take(handle);
    if (outcome_to_status(&o, status)) buffer_free(o.payload);
}
int8_t ffi_mivera_uniffi_rust_future_complete_i8(uint64_t handle, RustCallStatus *status) {
    Outcome o = future_take(handle);
    int8_t v = 0;
    if (outcome_to_status(&o, status)) {
        v = o.payload.len > 0 ? (int8_t) o.payload.data[0] : 0;
        buffer_free(o.payload);
    }
    return v;
}

void* uniffi_mivera_uniffi_fn_clone_client(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_client", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_client(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_client", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_cryptoclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_cryptoclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_cryptoclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_cryptoclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_vaultclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_vaultclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_vaultclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_vaultclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_sshclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_sshclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_sshclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_sshclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_clientfido2authenticator(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_clientfido2authenticator", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_clientfido2authenticator(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_clientfido2authenticator", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_clientfido2client(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_clientfido2client", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_clientfido2client(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_clientfido2client", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_fido2userinterface(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_fido2userinterface", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_fido2userinterface(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_fido2userinterface", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_fido2credentialstore(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_fido2credentialstore", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_fido2credentialstore(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_fido2credentialstore", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_authclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_authclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_authclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_authclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_exporterclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_exporterclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_exporterclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_exporterclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_generatorclients(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_generatorclients", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_generatorclients(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_generatorclients", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_platformclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_platformclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_platformclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_platformclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_clientfido2(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_clientfido2", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_clientfido2(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_clientfido2", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_clientciphers(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_clientciphers", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_clientciphers(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_clientciphers", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_clientfolders(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_clientfolders", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_clientfolders(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_clientfolders", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_clientcollections(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_clientcollections", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_clientcollections(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_clientcollections", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_clientpasswordhistory(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_clientpasswordhistory", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_clientpasswordhistory(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_clientpasswordhistory", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_clientattachments(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_clientattachments", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_clientattachments(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_clientattachments", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_clone_sendclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("clone_sendclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void uniffi_mivera_uniffi_fn_free_sendclient(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("free_sendclient", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    if (outcome_to_status(&o, a1)) buffer_free(o.payload);
}
void* uniffi_mivera_uniffi_fn_constructor_client_new(RustBuffer a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {a0};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("constructor_client_new", 0, bufs, 1, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_client_auth(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_client_auth", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_client_crypto(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_client_crypto", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_client_exporters(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_client_exporters", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_client_generators(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_client_generators", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_client_platform(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_client_platform", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_client_sends(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_client_sends", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_client_ssh(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_client_ssh", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_client_vault(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_client_vault", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_vaultclient_attachments(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_vaultclient_attachments", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_vaultclient_ciphers(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_vaultclient_ciphers", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_vaultclient_collections(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_vaultclient_collections", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_vaultclient_folders(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_vaultclient_folders", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_vaultclient_password_history(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_vaultclient_password_history", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
RustBuffer uniffi_mivera_uniffi_fn_method_client_echo(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_client_echo", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
uint64_t uniffi_mivera_uniffi_fn_method_client_http_get(void* a0, RustBuffer a1) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_client_http_get", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return future_start(o);
}
RustBuffer uniffi_mivera_uniffi_fn_method_cryptoclient_update_password(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_cryptoclient_update_password", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_cryptoclient_derive_key_connector(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_cryptoclient_derive_key_connector", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_cryptoclient_derive_pin_key(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_cryptoclient_derive_pin_key", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
uint64_t uniffi_mivera_uniffi_fn_method_cryptoclient_get_user_encryption_key(void* a0) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_cryptoclient_get_user_encryption_key", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_cryptoclient_initialize_user_crypto(void* a0, RustBuffer a1) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_cryptoclient_initialize_user_crypto", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_cryptoclient_initialize_org_crypto(void* a0, RustBuffer a1) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_cryptoclient_initialize_org_crypto", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return future_start(o);
}
RustBuffer uniffi_mivera_uniffi_fn_method_cryptoclient_enroll_admin_password_reset(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_cryptoclient_enroll_admin_password_reset", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_cryptoclient_derive_pin_user_key(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_cryptoclient_derive_pin_user_key", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_sshclient_generate_ssh_key(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_sshclient_generate_ssh_key", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_sshclient_import_ssh_key(void* a0, RustBuffer a1, RustBuffer a2, RustCallStatus* a3) {
    RustBuffer bufs[2] = {a1, a2};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_sshclient_import_ssh_key", (uint64_t) (uintptr_t) a0, bufs, 2, nums, 0);
    return outcome_buffer(&o, a3);
}
RustBuffer uniffi_mivera_uniffi_fn_method_vaultclient_generate_totp(void* a0, RustBuffer a1, RustBuffer a2, RustCallStatus* a3) {
    RustBuffer bufs[2] = {a1, a2};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_vaultclient_generate_totp", (uint64_t) (uintptr_t) a0, bufs, 2, nums, 0);
    return outcome_buffer(&o, a3);
}
RustBuffer uniffi_mivera_uniffi_fn_method_vaultclient_generate_totp_cipher_view(void* a0, RustBuffer a1, RustBuffer a2, RustCallStatus* a3) {
    RustBuffer bufs[2] = {a1, a2};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_vaultclient_generate_totp_cipher_view", (uint64_t) (uintptr_t) a0, bufs, 2, nums, 0);
    return outcome_buffer(&o, a3);
}
uint64_t uniffi_mivera_uniffi_fn_method_clientfido2authenticator_credentials_for_autofill(void* a0) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientfido2authenticator_credentials_for_autofill", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_clientfido2authenticator_get_assertion(void* a0, RustBuffer a1) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientfido2authenticator_get_assertion", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_clientfido2authenticator_make_credential(void* a0, RustBuffer a1) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientfido2authenticator_make_credential", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_clientfido2authenticator_silently_discover_credentials(void* a0, RustBuffer a1) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientfido2authenticator_silently_discover_credentials", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_clientfido2client_authenticate(void* a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) {
    RustBuffer bufs[3] = {a1, a2, a3};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientfido2client_authenticate", (uint64_t) (uintptr_t) a0, bufs, 3, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_clientfido2client_register(void* a0, RustBuffer a1, RustBuffer a2, RustBuffer a3) {
    RustBuffer bufs[3] = {a1, a2, a3};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientfido2client_register", (uint64_t) (uintptr_t) a0, bufs, 3, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_fido2userinterface_check_user(void* a0, RustBuffer a1, RustBuffer a2) {
    RustBuffer bufs[2] = {a1, a2};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_fido2userinterface_check_user", (uint64_t) (uintptr_t) a0, bufs, 2, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_fido2userinterface_check_user_and_pick_credential_for_creation(void* a0, RustBuffer a1, RustBuffer a2) {
    RustBuffer bufs[2] = {a1, a2};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_fido2userinterface_check_user_and_pick_credential_for_creation", (uint64_t) (uintptr_t) a0, bufs, 2, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_fido2userinterface_is_verification_enabled(void* a0) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_fido2userinterface_is_verification_enabled", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_fido2userinterface_pick_credential_for_authentication(void* a0, RustBuffer a1) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_fido2userinterface_pick_credential_for_authentication", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_fido2credentialstore_find_credentials(void* a0, RustBuffer a1, RustBuffer a2) {
    RustBuffer bufs[2] = {a1, a2};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_fido2credentialstore_find_credentials", (uint64_t) (uintptr_t) a0, bufs, 2, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_fido2credentialstore_all_credentials(void* a0) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_fido2credentialstore_all_credentials", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return future_start(o);
}
uint64_t uniffi_mivera_uniffi_fn_method_fido2credentialstore_save_credential(void* a0, RustBuffer a1) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_fido2credentialstore_save_credential", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return future_start(o);
}
void uniffi_mivera_uniffi_fn_init_callback_vtable_fido2userinterface(VTableUserInterface a0) { user_interface_vtable = a0; }
void uniffi_mivera_uniffi_fn_init_callback_vtable_fido2credentialstore(VTableCredentialStore a0) { credential_store_vtable = a0; }
RustBuffer uniffi_mivera_uniffi_fn_method_exporterclient_export_vault(void* a0, RustBuffer a1, RustBuffer a2, RustBuffer a3, RustCallStatus* a4) {
    RustBuffer bufs[3] = {a1, a2, a3};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_exporterclient_export_vault", (uint64_t) (uintptr_t) a0, bufs, 3, nums, 0);
    return outcome_buffer(&o, a4);
}
RustBuffer uniffi_mivera_uniffi_fn_method_generatorclients_password(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_generatorclients_password", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_generatorclients_passphrase(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_generatorclients_passphrase", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
uint64_t uniffi_mivera_uniffi_fn_method_generatorclients_username(void* a0, RustBuffer a1) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_generatorclients_username", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return future_start(o);
}
void* uniffi_mivera_uniffi_fn_method_platformclient_fido2(void* a0, RustCallStatus* a1) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_platformclient_fido2", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 0);
    return outcome_pointer(&o, a1);
}
void* uniffi_mivera_uniffi_fn_method_clientfido2_authenticator(void* a0, void* a1, void* a2, RustCallStatus* a3) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[2] = {(uint64_t) (uintptr_t) a1, (uint64_t) (uintptr_t) a2};
    Outcome o = dispatch("method_clientfido2_authenticator", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 2);
    return outcome_pointer(&o, a3);
}
void* uniffi_mivera_uniffi_fn_method_clientfido2_client(void* a0, void* a1, void* a2, RustCallStatus* a3) {
    RustBuffer bufs[1] = {{0, 0, NULL}};
    uint64_t nums[2] = {(uint64_t) (uintptr_t) a1, (uint64_t) (uintptr_t) a2};
    Outcome o = dispatch("method_clientfido2_client", (uint64_t) (uintptr_t) a0, bufs, 0, nums, 2);
    return outcome_pointer(&o, a3);
}
RustBuffer uniffi_mivera_uniffi_fn_method_clientciphers_encrypt(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientciphers_encrypt", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_clientciphers_decrypt(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientciphers_decrypt", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_clientciphers_decrypt_fido2_credentials(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientciphers_decrypt_fido2_credentials", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_clientciphers_decrypt_list(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientciphers_decrypt_list", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_clientfolders_encrypt(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientfolders_encrypt", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_clientfolders_decrypt(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientfolders_decrypt", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_clientfolders_decrypt_list(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientfolders_decrypt_list", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_clientcollections_decrypt_list(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientcollections_decrypt_list", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_clientpasswordhistory_decrypt_list(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientpasswordhistory_decrypt_list", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_clientpasswordhistory_encrypt(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_clientpasswordhistory_encrypt", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_sendclient_encrypt(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_sendclient_encrypt", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}
RustBuffer uniffi_mivera_uniffi_fn_method_sendclient_decrypt(void* a0, RustBuffer a1, RustCallStatus* a2) {
    RustBuffer bufs[1] = {a1};
    uint64_t nums[1] = {0};
    Outcome o = dispatch("method_sendclient_decrypt", (uint64_t) (uintptr_t) a0, bufs, 1, nums, 0);
    return outcome_buffer(&o, a2);
}

uint16_t uniffi_mivera_uniffi_checksum_method_authclient_approve_auth_request(void) { return 13213; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_hash_password(void) { return 62158; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_make_key_connector_keys(void) { return 27013; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_make_register_keys(void) { return 40755; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_make_register_tde_keys(void) { return 23772; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_new_auth_request(void) { return 19097; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_password_strength(void) { return 22685; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_satisfies_policy(void) { return 62787; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_trust_device(void) { return 6930; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_validate_password(void) { return 57088; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_validate_password_user_key(void) { return 36731; }
uint16_t uniffi_mivera_uniffi_checksum_method_authclient_validate_pin(void) { return 64836; }
uint16_t uniffi_mivera_uniffi_checksum_method_client_auth(void) { return 4128; }
uint16_t uniffi_mivera_uniffi_checksum_method_client_crypto(void) { return 36308; }
uint16_t uniffi_mivera_uniffi_checksum_method_client_echo(void) { return 61009; }
uint16_t uniffi_mivera_uniffi_checksum_method_client_exporters(void) { return 15812; }
uint16_t uniffi_mivera_uniffi_checksum_method_client_generators(void) { return 32887; }
uint16_t uniffi_mivera_uniffi_checksum_method_client_http_get(void) { return 31705; }
uint16_t uniffi_mivera_uniffi_checksum_method_client_platform(void) { return 7178; }
uint16_t uniffi_mivera_uniffi_checksum_method_client_sends(void) { return 40143; }
uint16_t uniffi_mivera_uniffi_checksum_method_client_ssh(void) { return 22745; }
uint16_t uniffi_mivera_uniffi_checksum_method_client_vault(void) { return 46726; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientattachments_decrypt_buffer(void) { return 780; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientattachments_decrypt_file(void) { return 10409; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientattachments_encrypt_buffer(void) { return 62018; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientattachments_encrypt_file(void) { return 37551; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientciphers_decrypt(void) { return 40270; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientciphers_decrypt_fido2_credentials(void) { return 26766; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientciphers_decrypt_list(void) { return 32397; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientciphers_encrypt(void) { return 52392; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientciphers_move_to_organization(void) { return 55923; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientcollections_decrypt(void) { return 36056; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientcollections_decrypt_list(void) { return 34441; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfido2_authenticator(void) { return 50893; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfido2_client(void) { return 33583; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfido2_decrypt_fido2_autofill_credentials(void) { return 12395; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_credentials_for_autofill(void) { return 13813; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_get_assertion(void) { return 30; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_make_credential(void) { return 60687; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfido2authenticator_silently_discover_credentials(void) { return 47262; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfido2client_authenticate(void) { return 36920; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfido2client_register(void) { return 29872; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfolders_decrypt(void) { return 1331; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfolders_decrypt_list(void) { return 47737; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientfolders_encrypt(void) { return 16835; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientpasswordhistory_decrypt_list(void) { return 33793; }
uint16_t uniffi_mivera_uniffi_checksum_method_clientpasswordhistory_encrypt(void) { return 22092; }
uint16_t uniffi_mivera_uniffi_checksum_method_cryptoclient_derive_key_connector(void) { return 29705; }
uint16_t uniffi_mivera_uniffi_checksum_method_cryptoclient_derive_pin_key(void) { return 33066; }
uint16_t uniffi_mivera_uniffi_checksum_method_cryptoclient_derive_pin_user_key(void) { return 36786; }
uint16_t uniffi_mivera_uniffi_checksum_method_cryptoclient_enroll_admin_password_reset(void) { return 58145; }
uint16_t uniffi_mivera_uniffi_checksum_method_cryptoclient_get_user_encryption_key(void) { return 18343; }
uint16_t uniffi_mivera_uniffi_checksum_method_cryptoclient_initialize_org_crypto(void) { return 40659; }
uint16_t uniffi_mivera_uniffi_checksum_method_cryptoclient_initialize_user_crypto(void) { return 14921; }
uint16_t uniffi_mivera_uniffi_checksum_method_cryptoclient_update_password(void) { return 3984; }
uint16_t uniffi_mivera_uniffi_checksum_method_exporterclient_export_cxf(void) { return 54193; }
uint16_t uniffi_mivera_uniffi_checksum_method_exporterclient_export_organization_vault(void) { return 6628; }
uint16_t uniffi_mivera_uniffi_checksum_method_exporterclient_export_vault(void) { return 34958; }
uint16_t uniffi_mivera_uniffi_checksum_method_exporterclient_import_cxf(void) { return 25169; }
uint16_t uniffi_mivera_uniffi_checksum_method_fido2credentialstore_find_credentials(void) { return 37125; }
uint16_t uniffi_mivera_uniffi_checksum_method_fido2credentialstore_all_credentials(void) { return 34338; }
uint16_t uniffi_mivera_uniffi_checksum_method_fido2credentialstore_save_credential(void) { return 55817; }
uint16_t uniffi_mivera_uniffi_checksum_method_fido2userinterface_check_user(void) { return 19175; }
uint16_t uniffi_mivera_uniffi_checksum_method_fido2userinterface_pick_credential_for_authentication(void) { return 7910; }
uint16_t uniffi_mivera_uniffi_checksum_method_fido2userinterface_check_user_and_pick_credential_for_creation(void) { return 20994; }
uint16_t uniffi_mivera_uniffi_checksum_method_fido2userinterface_is_verification_enabled(void) { return 40866; }
uint16_t uniffi_mivera_uniffi_checksum_method_generatorclients_passphrase(void) { return 3861; }
uint16_t uniffi_mivera_uniffi_checksum_method_generatorclients_password(void) { return 34649; }
uint16_t uniffi_mivera_uniffi_checksum_method_generatorclients_username(void) { return 5151; }
uint16_t uniffi_mivera_uniffi_checksum_method_platformclient_fido2(void) { return 21208; }
uint16_t uniffi_mivera_uniffi_checksum_method_platformclient_fingerprint(void) { return 40869; }
uint16_t uniffi_mivera_uniffi_checksum_method_platformclient_load_flags(void) { return 42830; }
uint16_t uniffi_mivera_uniffi_checksum_method_platformclient_user_fingerprint(void) { return 48707; }
uint16_t uniffi_mivera_uniffi_checksum_method_sendclient_decrypt(void) { return 52806; }
uint16_t uniffi_mivera_uniffi_checksum_method_sendclient_decrypt_buffer(void) { return 27082; }
uint16_t uniffi_mivera_uniffi_checksum_method_sendclient_decrypt_file(void) { return 59566; }
uint16_t uniffi_mivera_uniffi_checksum_method_sendclient_decrypt_list(void) { return 22125; }
uint16_t uniffi_mivera_uniffi_checksum_method_sendclient_encrypt(void) { return 13864; }
uint16_t uniffi_mivera_uniffi_checksum_method_sendclient_encrypt_buffer(void) { return 18315; }
uint16_t uniffi_mivera_uniffi_checksum_method_sendclient_encrypt_file(void) { return 15411; }
uint16_t uniffi_mivera_uniffi_checksum_method_sshclient_generate_ssh_key(void) { return 17409; }
uint16_t uniffi_mivera_uniffi_checksum_method_sshclient_import_ssh_key(void) { return 34814; }
uint16_t uniffi_mivera_uniffi_checksum_method_vaultclient_attachments(void) { return 22493; }
uint16_t uniffi_mivera_uniffi_checksum_method_vaultclient_ciphers(void) { return 24280; }
uint16_t uniffi_mivera_uniffi_checksum_method_vaultclient_collections(void) { return 59300; }
uint16_t uniffi_mivera_uniffi_checksum_method_vaultclient_folders(void) { return 889; }
uint16_t uniffi_mivera_uniffi_checksum_method_vaultclient_generate_totp(void) { return 64427; }
uint16_t uniffi_mivera_uniffi_checksum_method_vaultclient_generate_totp_cipher_view(void) { return 29623; }
uint16_t uniffi_mivera_uniffi_checksum_method_vaultclient_password_history(void) { return 48802; }
uint16_t uniffi_mivera_uniffi_checksum_constructor_client_new(void) { return 59311; }
