/*
 * Stand-in for the native VPN core libcore.so that com.welvato.client.core.Core loads with
 * System.loadLibrary("core"). It carries no Go or Rust core and opens no tunnel: it answers
 * Core's native methods plainly. Actions are answered as JSON on a native thread, the variant
 * lock is kept here, and traffic counts the bytes of requests (up) and replies (down), none while
 * the core is suspended (it sleeps).
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <netinet/in.h>
#include <unistd.h>

#if defined(__aarch64__)
#define ABI "arm64-v8a"
#elif defined(__x86_64__)
#define ABI "x86_64"
#elif defined(__arm__)
#define ABI "armeabi-v7a"
#elif defined(__i386__)
#define ABI "x86"
#else
#define ABI "unknown"
#endif

static JavaVM *vm;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* Shared state, read and written under lock. */
static int variant;          /* 0 none, 1 GO, 2 RUST */
static jobject listener;     /* global ref, or NULL */
static int tun_running;
static int is_suspended;
static char *dns;
static long gc_count;
static long long up_total, down_total, up_seen, down_seen;
static int hung;             /* set by the device (host.CoreDevice): actions are taken and never answered */

JNIEXPORT jint JNI_OnLoad(JavaVM *jvm, void *reserved) {
    (void) reserved;
    vm = jvm;
    return JNI_VERSION_1_6;
}

/* Writes the traffic JSON {"up":..,"down":..} into buf. */
static void traffic_json(char *buf, size_t size, long long up, long long down) {
    snprintf(buf, size, "{\"up\":%lld,\"down\":%lld}", up, down);
}

static void add_traffic(size_t up, size_t down) {
    pthread_mutex_lock(&lock);
    if (!is_suspended) {
        up_total += up;
        down_total += down;
    }
    pthread_mutex_unlock(&lock);
}

/* Calls obj.onResult(text). An exception from it is printed and cleared. */
static void on_result(JNIEnv *env, jobject obj, const char *text) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID m = (*env)->GetMethodID(env, cls, "onResult", "(Ljava/lang/String;)V");
    jstring s = m ? (*env)->NewStringUTF(env, text) : NULL;
    if (s) {
        (*env)->CallVoidMethod(env, obj, m, s);
        (*env)->DeleteLocalRef(env, s);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
    }
    (*env)->DeleteLocalRef(env, cls);
}

/* Sends an event JSON to the listener, if one is set. */
static void emit_event(JNIEnv *env, const char *json) {
    pthread_mutex_lock(&lock);
    jobject l = listener ? (*env)->NewLocalRef(env, listener) : NULL;
    pthread_mutex_unlock(&lock);
    if (l) {
        on_result(env, l, json);
        (*env)->DeleteLocalRef(env, l);
    }
}

/* --- A small JSON scanner: checks the text and finds raw values. --- */

static const char *ws(const char *p) {
    while (*p == ' ' || *p == '\t' || *p == '\n' || *p == '\r') p++;
    return p;
}

static const char *digits(const char *p) {
    if (*p < '0' || *p > '9') return NULL;
    while (*p >= '0' && *p <= '9') p++;
    return p;
}

/* Each scan_* returns the end of the value at p, or NULL if it is not valid JSON. */
static const char *scan_value(const char *p, int depth);

static const char *scan_string(const char *p) {
    if (*p++ != '"') return NULL;
    while (*p != '"') {
        if ((unsigned char) *p < 0x20) return NULL;   /* includes the end of the text */
        if (*p == '\\') {
            p++;
            if (*p == 'u') {
                for (int i = 1; i <= 4; i++) {
                    char c = p[i];
                    if (!((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F')))
                        return NULL;
                }
                p += 4;
            } else if (!strchr("\"\\/bfnrt", *p) || *p == 0) {
                return NULL;
            }
        }
        p++;
    }
    return p + 1;
}

static const char *scan_number(const char *p) {
    if (*p == '-') p++;
    if (*p == '0') p++;
    else if (!(p = digits(p))) return NULL;
    if (*p == '.' && !(p = digits(p + 1))) return NULL;
    if (*p == 'e' || *p == 'E') {
        p++;
        if (*p == '+' || *p == '-') p++;
        if (!(p = digits(p))) return NULL;
    }
    return p;
}

/* An object or array; for the top-level object (depth 0) it records the spans of id, method and data. */
static const char *scan_container(const char *p, int depth, const char **spans) {
    static const char *keys[] = {"\"id\"", "\"method\"", "\"data\""};
    char close = *p == '{' ? '}' : ']';
    if (depth > 512) return NULL;
    p = ws(p + 1);
    if (*p == close) return p + 1;
    for (;;) {
        int key = -1;
        if (close == '}') {
            const char *k = p;
            if (!(p = scan_string(p))) return NULL;
            for (int i = 0; i < 3; i++)
                if (depth == 0 && (size_t) (p - k) == strlen(keys[i]) && !memcmp(k, keys[i], p - k)) key = i;
            p = ws(p);
            if (*p++ != ':') return NULL;
            p = ws(p);
        }
        const char *v = p;
        if (!(p = scan_value(p, depth + 1))) return NULL;
        const char *end = p;
        p = ws(p);
        if (*p != close && *p != ',') return NULL;
        if (key >= 0) {
            spans[2 * key] = v;
            spans[2 * key + 1] = end;
        }
        if (*p == close) return p + 1;
        p = ws(p + 1);
    }
}

static const char *scan_value(const char *p, int depth) {
    const char *unused[6];
    switch (*p) {
        case '"': return scan_string(p);
        case '{': case '[': return scan_container(p, depth, unused);
        case 't': return strncmp(p, "true", 4) ? NULL : p + 4;
        case 'f': return strncmp(p, "false", 5) ? NULL : p + 5;
        case 'n': return strncmp(p, "null", 4) ? NULL : p + 4;
        default: return scan_number(p);
    }
}

/* --- Actions --- */

struct action {
    char *request;
    jobject callback;   /* global ref, or NULL */
};

/* Joins n texts of the given lengths into a new malloc'd string. */
static char *join(int n, const char **parts, const size_t *lens) {
    size_t total = 1;
    for (int i = 0; i < n; i++) total += lens[i];
    char *out = malloc(total), *q = out;
    if (!out) return NULL;
    for (int i = 0; i < n; i++) {
        memcpy(q, parts[i], lens[i]);
        q += lens[i];
    }
    *q = 0;
    return out;
}

/* Builds {"id":<id>,"method":<method>,"data":<data>,"code":<code>} from raw JSON texts. */
static char *reply(const char *id, size_t id_len, const char *method, size_t method_len,
                   const char *data, size_t data_len, const char *code) {
    const char *parts[] = {"{\"id\":", id, ",\"method\":", method, ",\"data\":", data, ",\"code\":", code, "}"};
    size_t lens[] = {6, id_len, 10, method_len, 8, data_len, 8, strlen(code), 1};
    return join(9, parts, lens);
}

static void answer(JNIEnv *env, jobject cb, char *text) {
    if (!text) return;
    add_traffic(0, strlen(text));
    if (cb) on_result(env, cb, text);
    free(text);
}

static void run_action(JNIEnv *env, struct action *a) {
    pthread_mutex_lock(&lock);
    int silent = hung;
    pthread_mutex_unlock(&lock);
    if (silent) return;
    const char *s[6] = {NULL};   /* start and end of id, method, data */
    const char *req = a->request;
    const char *p = ws(req);
    int ok = *p == '{' && (p = scan_container(p, 0, s)) && *ws(p) == 0 && s[2] && *s[2] == '"';
    const char *id = s[0] ? s[0] : "\"\"";
    size_t id_len = s[0] ? (size_t) (s[1] - s[0]) : 2;
    const char *method = ok ? s[2] : "\"\"";
    size_t method_len = ok ? (size_t) (s[3] - s[2]) : 2;

    /* The event names the method: its raw string without the quotes. */
    const char *ev[] = {"{\"type\":\"log\",\"data\":\"invokeAction ", method + 1, "\"}"};
    size_t ev_lens[] = {strlen(ev[0]), method_len - 2, 2};
    char *event = join(3, ev, ev_lens);
    if (event) emit_event(env, event);
    free(event);

    if (!ok) {
        answer(env, a->callback, reply(id, id_len, "\"\"", 2, "\"invalid request\"", strlen("\"invalid request\""), "-1"));
    } else if (method_len == 11 && !memcmp(method, "\"getIsInit\"", 11)) {
        pthread_mutex_lock(&lock);
        const char *init = variant ? "true" : "false";
        pthread_mutex_unlock(&lock);
        answer(env, a->callback, reply(id, id_len, method, method_len, init, strlen(init), "0"));
    } else if (method_len == 7 && !memcmp(method, "\"crash\"", 7)) {
        answer(env, a->callback, reply(id, id_len, method, method_len, "\"crashed\"", strlen("\"crashed\""), "0"));
        answer(env, a->callback, reply(id, id_len, method, method_len, "\"restarted\"", strlen("\"restarted\""), "0"));
    } else if (method_len == 12 && !memcmp(method, "\"getTraffic\"", 12)) {
        /* The traffic counted so far. */
        char total[64];
        pthread_mutex_lock(&lock);
        traffic_json(total, sizeof total, up_total, down_total);
        pthread_mutex_unlock(&lock);
        answer(env, a->callback, reply(id, id_len, method, method_len, total, strlen(total), "0"));
    } else {
        const char *data = s[4] ? s[4] : "null";
        size_t data_len = s[4] ? (size_t) (s[5] - s[4]) : 4;
        answer(env, a->callback, reply(id, id_len, method, method_len, data, data_len, "0"));
    }
}

static void *action_thread(void *arg) {
    struct action *a = arg;
    JNIEnv *env;
    JavaVMAttachArgs args = {JNI_VERSION_1_6, "core-action", NULL};
    if ((*vm)->AttachCurrentThreadAsDaemon(vm, (void **) &env, &args) == JNI_OK) {
        run_action(env, a);
        if (a->callback) (*env)->DeleteGlobalRef(env, a->callback);
        (*vm)->DetachCurrentThread(vm);
    }
    free(a->request);
    free(a);
    return NULL;
}

JNIEXPORT void JNICALL Java_com_welvato_client_core_Core_invokeAction(JNIEnv *env, jobject self, jstring json, jobject cb) {
    (void) self;
    struct action *a = calloc(1, sizeof *a);
    if (!a) return;
    const char *text = json ? (*env)->GetStringUTFChars(env, json, NULL) : NULL;
    a->request = strdup(text ? text : "");
    if (text) (*env)->ReleaseStringUTFChars(env, json, text);
    add_traffic(strlen(a->request), 0);
    a->callback = cb ? (*env)->NewGlobalRef(env, cb) : NULL;

    pthread_t t;
    if (pthread_create(&t, NULL, action_thread, a) != 0) {
        if (a->callback) (*env)->DeleteGlobalRef(env, a->callback);
        free(a->request);
        free(a);
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "cannot start a thread");
        return;
    }
    pthread_detach(t);
}

JNIEXPORT void JNICALL Java_com_welvato_client_core_Core_setEventListener(JNIEnv *env, jobject self, jobject l) {
    (void) self;
    pthread_mutex_lock(&lock);
    if (listener) (*env)->DeleteGlobalRef(env, listener);
    listener = l ? (*env)->NewGlobalRef(env, l) : NULL;
    pthread_mutex_unlock(&lock);
}

/* --- Variant lock --- */

static jobject variant_object(JNIEnv *env, int value) {
    jclass cls = (*env)->FindClass(env, "com/welvato/client/core/CoreVariant");
    if (!cls) return NULL;
    jfieldID f = (*env)->GetStaticFieldID(env, cls, value == 1 ? "GO" : "RUST", "Lcom/welvato/client/core/CoreVariant;");
    return f ? (*env)->GetStaticObjectField(env, cls, f) : NULL;
}

static jobject new_result(JNIEnv *env, const char *name, const char *sig, jobject a, jobject b) {
    jclass cls = (*env)->FindClass(env, name);
    jmethodID init = cls ? (*env)->GetMethodID(env, cls, "<init>", sig) : NULL;
    return init ? (*env)->NewObject(env, cls, init, a, b) : NULL;
}

JNIEXPORT jobject JNICALL Java_com_welvato_client_core_Core_setCoreVariant(JNIEnv *env, jobject self, jint value) {
    (void) self;
    if (value != 1 && value != 2) {
        char detail[64];
        snprintf(detail, sizeof detail, "no core library for variant %d", (int) value);
        return new_result(env, "com/welvato/client/core/CoreVariantResult$LibraryNotFound",
                          "(Ljava/lang/String;Ljava/lang/String;)V",
                          (*env)->NewStringUTF(env, ABI), (*env)->NewStringUTF(env, detail));
    }
    pthread_mutex_lock(&lock);
    if (variant == 0) variant = value;
    int current = variant;
    pthread_mutex_unlock(&lock);
    jobject requested = variant_object(env, value);
    if (current == value) {
        return new_result(env, "com/welvato/client/core/CoreVariantResult$Locked",
                          "(Lcom/welvato/client/core/CoreVariant;)V", requested, NULL);
    }
    return new_result(env, "com/welvato/client/core/CoreVariantResult$AlreadyLockedTo",
                      "(Lcom/welvato/client/core/CoreVariant;Lcom/welvato/client/core/CoreVariant;)V",
                      variant_object(env, current), requested);
}

JNIEXPORT jint JNICALL Java_com_welvato_client_core_Core_currentCoreVariantNative(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    pthread_mutex_lock(&lock);
    int v = variant;
    pthread_mutex_unlock(&lock);
    return v;
}

JNIEXPORT jboolean JNICALL Java_com_welvato_client_core_Core_probeRustCoreAvailableNative(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    return JNI_FALSE;
}

/* --- Tunnel --- */

JNIEXPORT jboolean JNICALL Java_com_welvato_client_core_Core_startTun(JNIEnv *env, jobject self, jint fd, jobject tun,
                                                                      jstring stack, jstring address, jstring dns_server) {
    (void) self; (void) stack; (void) address; (void) dns_server;
    if (fd < 0) return JNI_FALSE;
    /* A real core protects each outbound socket from the tunnel: do that once with a UDP socket. */
    int sock = socket(AF_INET, SOCK_DGRAM, 0);
    if (sock < 0) return JNI_FALSE;
    if (tun) {
        jclass cls = (*env)->GetObjectClass(env, tun);
        jmethodID protect = (*env)->GetMethodID(env, cls, "protect", "(I)V");
        if (protect) (*env)->CallVoidMethod(env, tun, protect, sock);
    }
    close(sock);
    if ((*env)->ExceptionCheck(env)) return JNI_FALSE;
    pthread_mutex_lock(&lock);
    tun_running = 1;
    pthread_mutex_unlock(&lock);
    emit_event(env, "{\"type\":\"tun\",\"data\":\"started\"}");
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_welvato_client_core_Core_stopTun(JNIEnv *env, jobject self) {
    (void) self;
    pthread_mutex_lock(&lock);
    tun_running = 0;
    pthread_mutex_unlock(&lock);
    emit_event(env, "{\"type\":\"tun\",\"data\":\"stopped\"}");
}

/* --- Traffic and the rest --- */

static jstring traffic(JNIEnv *env, long long up, long long down) {
    char buf[64];
    traffic_json(buf, sizeof buf, up, down);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jstring JNICALL Java_com_welvato_client_core_Core_getTraffic(JNIEnv *env, jobject self, jboolean only_statistics_proxy) {
    (void) self; (void) only_statistics_proxy;
    pthread_mutex_lock(&lock);
    long long up = up_total - up_seen, down = down_total - down_seen;
    up_seen = up_total;
    down_seen = down_total;
    pthread_mutex_unlock(&lock);
    return traffic(env, up, down);
}

JNIEXPORT jstring JNICALL Java_com_welvato_client_core_Core_getTotalTraffic(JNIEnv *env, jobject self, jboolean only_statistics_proxy) {
    (void) self; (void) only_statistics_proxy;
    pthread_mutex_lock(&lock);
    long long up = up_total, down = down_total;
    pthread_mutex_unlock(&lock);
    return traffic(env, up, down);
}

JNIEXPORT void JNICALL Java_com_welvato_client_core_Core_suspended(JNIEnv *env, jobject self, jboolean value) {
    (void) env; (void) self;
    pthread_mutex_lock(&lock);
    is_suspended = value;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_welvato_client_core_Core_updateDNS(JNIEnv *env, jobject self, jstring value) {
    (void) self;
    const char *text = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
    pthread_mutex_lock(&lock);
    free(dns);
    dns = text ? strdup(text) : NULL;
    pthread_mutex_unlock(&lock);
    if (text) (*env)->ReleaseStringUTFChars(env, value, text);
}

JNIEXPORT void JNICALL Java_com_welvato_client_core_Core_forceGC(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    pthread_mutex_lock(&lock);
    gc_count++;
    pthread_mutex_unlock(&lock);
}

/* --- The device's switch (the start command's @core hang|answer) --- */

JNIEXPORT void JNICALL Java_host_CoreDevice_hang(JNIEnv *env, jclass cls, jboolean on) {
    (void) env; (void) cls;
    pthread_mutex_lock(&lock);
    hung = on;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jboolean JNICALL Java_host_CoreDevice_suspended(JNIEnv *env, jclass cls) {
    (void) env; (void) cls;
    pthread_mutex_lock(&lock);
    int value = is_suspended;
    pthread_mutex_unlock(&lock);
    return value ? JNI_TRUE : JNI_FALSE;
}
