/*
 * calvevik-native-lib-http: the SDK's HTTP throughput engine, the native side of
 * com.calvevik.android.model.interactor.impl.HttpNativeInteractor.
 *
 * initialiseDownloadTest / initialiseUploadTest block the calling thread for one timed test:
 * N worker threads (plain sockets, HTTP/1.1 keep-alive) GET or POST the binary
 * "/<binarySubdirectory>/<binarySize>MB.bin" over and over, counting the body bytes they move;
 * the calling thread measures a warm-up and then the test period, and calls the interactor back
 * (downloadTestProgress / uploadTestProgress at the update interval, then exactly one
 * downloadTestComplete / uploadTestComplete with an HttpTestResultCppStruct). Durations in the
 * result are in microseconds, throughput in bytes per second. cancelTest (from another thread)
 * ends the running test, which then completes with cancelled = true and success = false.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <poll.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/socket.h>
#include <sys/syscall.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>
#include <arpa/inet.h>

#define RESULT_CLASS "com/calvevik/android/model/interactor/jni/HttpTestResultCppStruct"
#define RESULT_CTOR "(ZZDLjava/lang/String;Ljava/lang/String;IIDDJJD)V"
#define BUF_SIZE (64 * 1024)
#define MAX_THREADS 64
#define CONNECT_TIMEOUT_MS 10000

static volatile int cancel_requested;

typedef struct {
    int upload;
    const char *host;
    const char *port;
    char path[1024];
    long long body_size;
    volatile int stop;
    long long bytes;   /* body bytes moved by all workers (atomic) */
    int connected;     /* workers that connected (atomic) */
    int finished;      /* workers that ended (atomic) */
    int address_set;
    char address[INET6_ADDRSTRLEN];
} http_test;

static double now_secs(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec + ts.tv_nsec / 1e9;
}

/* Connects to the first address of host:port that answers; gives up on stop or timeout. */
static int connect_host(http_test *t) {
    struct addrinfo hints = {0}, *res, *ai;
    hints.ai_family = AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(t->host, t->port, &hints, &res) != 0) return -1;
    int fd = -1;
    for (ai = res; ai && fd < 0 && !t->stop; ai = ai->ai_next) {
        fd = socket(ai->ai_family, SOCK_STREAM, 0);
        if (fd < 0) continue;
        fcntl(fd, F_SETFL, O_NONBLOCK);
        int rc = connect(fd, ai->ai_addr, ai->ai_addrlen);
        if (rc < 0 && errno == EINPROGRESS) {
            struct pollfd p = {fd, POLLOUT, 0};
            int waited = 0, err = ETIMEDOUT;
            socklen_t len = sizeof err;
            while (!t->stop && waited < CONNECT_TIMEOUT_MS && (rc = poll(&p, 1, 100)) == 0) waited += 100;
            if (rc > 0) getsockopt(fd, SOL_SOCKET, SO_ERROR, &err, &len);
            rc = (rc > 0 && err == 0) ? 0 : -1;
        }
        if (rc < 0) { close(fd); fd = -1; continue; }
        fcntl(fd, F_SETFL, 0);
        struct timeval tv = {0, 250000};
        setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
        setsockopt(fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
        if (!__atomic_exchange_n(&t->address_set, 1, __ATOMIC_SEQ_CST)) {
            void *a = ai->ai_family == AF_INET6 ? (void *)&((struct sockaddr_in6 *)ai->ai_addr)->sin6_addr
                                                : (void *)&((struct sockaddr_in *)ai->ai_addr)->sin_addr;
            inet_ntop(ai->ai_family, a, t->address, sizeof t->address);
        }
    }
    freeaddrinfo(res);
    return fd;
}

/* recv/send that wait out the short socket timeouts until the test stops. */
static ssize_t io_recv(http_test *t, int fd, char *buf, size_t n) {
    for (;;) {
        ssize_t r = recv(fd, buf, n, 0);
        if (r >= 0) return r;
        if ((errno != EAGAIN && errno != EWOULDBLOCK && errno != EINTR) || t->stop) return -1;
    }
}

static int io_send(http_test *t, int fd, const char *buf, size_t n, int count) {
    while (n > 0) {
        ssize_t w = send(fd, buf, n, MSG_NOSIGNAL);
        if (w < 0) {
            if ((errno != EAGAIN && errno != EWOULDBLOCK && errno != EINTR) || t->stop) return -1;
            continue;
        }
        if (count) __atomic_add_fetch(&t->bytes, w, __ATOMIC_RELAXED);
        buf += w;
        n -= w;
        if (t->stop) return -1;
    }
    return 0;
}

/* Reads a response; counts its body bytes when count is set. 0: connection reusable, 1: server
 * closes it, -1: failure or stop. */
static int read_response(http_test *t, int fd, char *buf, int count) {
    size_t have = 0;
    char *end = NULL;
    while (!end) {
        if (have >= BUF_SIZE - 1) return -1;
        ssize_t r = io_recv(t, fd, buf + have, BUF_SIZE - 1 - have);
        if (r <= 0) return -1;
        have += r;
        buf[have] = 0;
        end = strstr(buf, "\r\n\r\n");
    }
    int status = 0;
    if (sscanf(buf, "HTTP/%*d.%*d %d", &status) != 1 || status < 200 || status > 299) return -1;
    *end = 0;
    long long length = -1;
    char *h = strcasestr(buf, "\ncontent-length:");
    if (h) length = atoll(h + 16);
    char *c = strcasestr(buf, "\nconnection:");
    int closes = length < 0 || (c && strncasecmp(c + 12 + strspn(c + 12, " "), "close", 5) == 0);
    long long body = (long long)have - (end + 4 - buf);
    if (count) __atomic_add_fetch(&t->bytes, body, __ATOMIC_RELAXED);
    while (length < 0 || body < length) {
        if (t->stop) return -1;
        ssize_t r = io_recv(t, fd, buf, length < 0 || length - body > BUF_SIZE ? BUF_SIZE : length - body);
        if (r == 0 && length < 0) return 1;
        if (r <= 0) return -1;
        body += r;
        if (count) __atomic_add_fetch(&t->bytes, r, __ATOMIC_RELAXED);
    }
    return closes;
}

static int one_request(http_test *t, int fd, char *buf) {
    char head[2048];
    int n = snprintf(head, sizeof head,
                     "%s %s HTTP/1.1\r\nHost: %s:%s\r\nUser-Agent: calvevik-native-lib-http\r\n"
                     "Accept: */*\r\nConnection: keep-alive\r\n",
                     t->upload ? "POST" : "GET", t->path, t->host, t->port);
    if (t->upload)
        n += snprintf(head + n, sizeof head - n,
                      "Content-Type: application/octet-stream\r\nContent-Length: %lld\r\n", t->body_size);
    n += snprintf(head + n, sizeof head - n, "\r\n");
    if (io_send(t, fd, head, n, 0) < 0) return -1;
    if (t->upload) {
        for (long long left = t->body_size; left > 0; left -= BUF_SIZE)
            if (io_send(t, fd, buf, left > BUF_SIZE ? BUF_SIZE : left, 1) < 0) return -1;
    }
    return read_response(t, fd, buf, !t->upload);
}

static void *worker(void *arg) {
    http_test *t = arg;
    char *buf = malloc(BUF_SIZE);
    int fd = buf ? connect_host(t) : -1;
    if (fd >= 0) __atomic_add_fetch(&t->connected, 1, __ATOMIC_SEQ_CST);
    if (buf) for (size_t i = 0; i < BUF_SIZE; i++) buf[i] = (char)(i * 7919 >> 3);
    while (fd >= 0 && !t->stop) {
        int rc = one_request(t, fd, buf);
        if (rc == 0) continue;
        close(fd);
        fd = (rc == 1 && !t->stop) ? connect_host(t) : -1;
    }
    if (fd >= 0) close(fd);
    free(buf);
    __atomic_add_fetch(&t->finished, 1, __ATOMIC_SEQ_CST);
    return NULL;
}

/* Calls back method(HttpTestResultCppStruct); returns -1 when Java threw. */
static int report(JNIEnv *env, jobject self, const char *method, http_test *t, int success, int cancelled,
                  double progress, int threads, double duration, double warmup, long long warmup_bytes,
                  long long test_bytes, double throughput) {
    jclass cls = (*env)->FindClass(env, RESULT_CLASS);
    if (!cls) return -1;
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", RESULT_CTOR);
    jclass self_cls = (*env)->GetObjectClass(env, self);
    jmethodID cb = (*env)->GetMethodID(env, self_cls, method, "(L" RESULT_CLASS ";)V");
    if (!ctor || !cb) return -1;
    jstring host = (*env)->NewStringUTF(env, t->host);
    jstring address = (*env)->NewStringUTF(env, t->address);
    jobject result = (*env)->NewObject(env, cls, ctor, (jboolean)success, (jboolean)cancelled, progress, host,
                                       address, (jint)t->upload, (jint)threads, duration, warmup,
                                       (jlong)warmup_bytes, (jlong)test_bytes, throughput);
    if (result) (*env)->CallVoidMethod(env, self, cb, result);
    (*env)->DeleteLocalRef(env, result);
    (*env)->DeleteLocalRef(env, host);
    (*env)->DeleteLocalRef(env, address);
    (*env)->DeleteLocalRef(env, self_cls);
    (*env)->DeleteLocalRef(env, cls);
    return (*env)->ExceptionCheck(env) ? -1 : 0;
}

static void log_java(JNIEnv *env, jobject self, const char *fmt, ...) {
    char msg[512];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID m = (*env)->GetMethodID(env, cls, "logFromCppSide", "(Ljava/lang/String;)V");
    jstring s = (*env)->NewStringUTF(env, msg);
    if (m && s) (*env)->CallVoidMethod(env, self, m, s);
    (*env)->DeleteLocalRef(env, s);
    (*env)->DeleteLocalRef(env, cls);
}

/* "-n<host>" style options lose their two-character prefix. */
static char *option(JNIEnv *env, jstring s, const char *prefix) {
    const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    const char *v = c ? c : "";
    if (prefix && strncmp(v, prefix, strlen(prefix)) == 0) v += strlen(prefix);
    char *copy = strdup(v);
    if (c) (*env)->ReleaseStringUTFChars(env, s, c);
    return copy;
}

static void run_test(JNIEnv *env, jobject self, int upload, jstring jhost, jstring jport, jstring jduration,
                     jint connections, jfloat update_interval, jint max_transfer, jstring jsubdir, jint binary_size) {
    const char *progress_cb = upload ? "uploadTestProgress" : "downloadTestProgress";
    const char *complete_cb = upload ? "uploadTestComplete" : "downloadTestComplete";
    http_test t = {0};
    pthread_t threads[MAX_THREADS];
    char *host = option(env, jhost, "-n"), *port = option(env, jport, "-s");
    char *duration_s = option(env, jduration, "-j"), *subdir = option(env, jsubdir, NULL);
    double duration = atof(duration_s);
    double warmup = duration * 0.2 < 2.0 ? duration * 0.2 : 2.0;
    double interval = update_interval > 0 ? update_interval : 0.5;
    int n = connections < 1 ? 1 : connections > MAX_THREADS ? MAX_THREADS : connections;
    cancel_requested = 0;
    t.upload = upload;
    t.host = host;
    t.port = port;
    t.body_size = (long long)binary_size * 1000000LL;
    char *sub = subdir + strspn(subdir, "/");
    size_t sl = strlen(sub);
    while (sl > 0 && sub[sl - 1] == '/') sub[--sl] = 0;
    snprintf(t.path, sizeof t.path, "/%s%s%dMB.bin", sub, sl ? "/" : "", binary_size);
    log_java(env, self, "%s test: %s http://%s:%s%s, %d connections, %.1f s after %.1f s warm-up",
             upload ? "Upload" : "Download", upload ? "POST" : "GET", host, port, t.path, n, duration, warmup);

    int started = 0;
    for (; started < n; started++)
        if (pthread_create(&threads[started], NULL, worker, &t) != 0) break;

    double start = now_secs(), test_start = start + warmup, end = test_start + duration, next = start + interval;
    long long total = 0, warmup_bytes = 0, last_bytes = 0;
    double last = start;
    int in_test = 0, failed = 0;
    double now = start;
    while (!cancel_requested && !failed) {
        usleep(10000);
        now = now_secs();
        total = __atomic_load_n(&t.bytes, __ATOMIC_RELAXED);
        /* a cap reached before the test phase ends the run as a warm-up alone (handled below) */
        if (now >= end || (max_transfer > 0 && total >= max_transfer)) break;
        if (!in_test && now >= test_start) {
            in_test = 1;
            warmup_bytes = total;
            test_start = now;
        }
        if (__atomic_load_n(&t.finished, __ATOMIC_SEQ_CST) == started) break;
        if (now >= next) {
            next += interval;
            double rate = (total - last_bytes) / (now - last); /* since the last update */
            last_bytes = total;
            last = now;
            if (report(env, self, progress_cb, &t, 1, 0, (now - start) / (warmup + duration), started, 0, 0, 0, 0,
                       rate) < 0)
                failed = 1;
        }
    }
    t.stop = 1;
    for (int i = 0; i < started; i++) pthread_join(threads[i], NULL);

    if (!failed) {
        int cancelled = cancel_requested;
        if (!in_test) { /* ended during the warm-up: the whole transfer is the test */
            warmup_bytes = 0;
            test_start = start;
        }
        long long test_bytes = total - warmup_bytes;
        double test_time = now - test_start;
        double throughput = test_time > 0 ? test_bytes / test_time : 0;
        int success = !cancelled && t.connected > 0 && test_bytes > 0;
        log_java(env, self, "%s test %s: %d of %d connections, %lld warm-up bytes, %lld bytes in %.3f s, %.0f bytes/s",
                 upload ? "Upload" : "Download", cancelled ? "cancelled" : success ? "done" : "failed",
                 t.connected, n, warmup_bytes, test_bytes, test_time, throughput);
        report(env, self, complete_cb, &t, success, cancelled, 1.0, t.connected, test_time * 1e6,
               in_test ? (test_start - start) * 1e6 : 0, warmup_bytes, test_bytes, success ? throughput : 0);
    }
    free(host);
    free(port);
    free(duration_s);
    free(subdir);
}

JNIEXPORT void JNICALL Java_com_calvevik_android_model_interactor_impl_HttpNativeInteractor_initialiseDownloadTest(
    JNIEnv *env, jobject self, jstring test_name, jstring host, jstring port, jstring duration, jint connections,
    jfloat update_interval, jint max_transfer, jstring subdir, jint binary_size) {
    run_test(env, self, 0, host, port, duration, connections, update_interval, max_transfer, subdir, binary_size);
}

JNIEXPORT void JNICALL Java_com_calvevik_android_model_interactor_impl_HttpNativeInteractor_initialiseUploadTest(
    JNIEnv *env, jobject self, jstring test_name, jstring host, jstring port, jstring duration, jint connections,
    jfloat update_interval, jint max_transfer, jstring subdir, jint binary_size) {
    run_test(env, self, 1, host, port, duration, connections, update_interval, max_transfer, subdir, binary_size);
}

JNIEXPORT void JNICALL Java_com_calvevik_android_model_interactor_impl_HttpNativeInteractor_cancelTest(JNIEnv *env,
                                                                                                     jobject self) {
    cancel_requested = 1;
}

JNIEXPORT jstring JNICALL Java_com_calvevik_android_model_interactor_impl_HttpNativeInteractor_threadID(JNIEnv *env,
                                                                                                     jobject self) {
    char s[64];
    snprintf(s, sizeof s, "Linux thread ID: %ld", (long)syscall(SYS_gettid));
    return (*env)->NewStringUTF(env, s);
}
