/*
 * calvevik-native-lib-performance: the SDK's UDP latency, jitter and loss engine, the native side
 * of com.calvevik.android.model.interactor.impl.JitterNativeInteractor.
 *
 * initialisePerformanceTest blocks the calling thread for one test:
 *  - TCP control channel to host:port: sends "JITTER <count> <intervalMicros> <packetSize>",
 *    reads "UDP <udpPort> <session>";
 *  - UDP to host:udpPort: a stream of <count> packets every packetInterval microseconds (jitter
 *    and loss) and, while it runs, a ping every pingIntervalMicroSecs (round-trip time); the peer
 *    echoes every packet; the client waits up to a second for late echoes;
 *  - "DONE" on the control channel, read "RESULT <received> <echoed>" (the peer's stream counts).
 * Results: latency = the round-trip time at the given percentile of the pings (microseconds),
 * jitter = mean difference of consecutive stream round-trip times (microseconds), loss from the
 * stream counts, MOS from the ITU-T G.107 E-model; bitrate in bits per second, test duration in
 * milliseconds. Progress goes to performanceTestProgress at the update interval, the result to
 * performanceTestComplete (JitterTestResultReprPrimsOnly, statusCode = SKDJitterStatusCode
 * ordinal). cancelTest (another thread) ends the test with cancelled = true and success = false.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <math.h>
#include <netdb.h>
#include <poll.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>
#include <arpa/inet.h>

#define RESULT_CLASS "com/calvevik/android/model/interactor/jni/JitterTestResultReprPrimsOnly"
#define RESULT_CTOR "(ZZDILjava/lang/String;Ljava/lang/String;IIIIIDDD)V"
#define PACKET_SIZE 160
#define MAGIC 0x534b4a54u
#define KIND_STREAM 0
#define KIND_PING 1
#define FINAL_WAIT_US 1000000LL
#define CONNECT_TIMEOUT_MS 10000

/* Same order as SKDJitterStatusCode. */
enum {
    SKD_NO_ERROR, SKD_SEND_FAILED, SKD_INCORRECT_UDP_PORT, SKD_INCORRECT_UDP_SOCKET, SKD_TCP_CONNECT,
    SKD_UDP_CONNECT, SKD_TCP_RECV, SKD_FINAL_UDP_RECV, SKD_FAILED_INTERFACE, SKD_FAILED_ALLOC,
    SKD_ZERO_SENT_CLIENT, SKD_ZERO_SENT_SERVER, SKD_UNRESOLVED_ERROR
};

static volatile int cancel_requested;

typedef struct {
    char *host;
    char address[INET6_ADDRSTRLEN];
    int status, cancelled, sent, received, pings, bitrate, duration_ms;
    double progress, jitter, latency, mos;
} perf_result;

static int64_t now_us(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec * 1000000LL + ts.tv_nsec / 1000;
}

static int cmp_double(const void *a, const void *b) {
    double x = *(const double *)a, y = *(const double *)b;
    return x < y ? -1 : x > y;
}

/* The value at the given percentile (nearest rank); sorts v. */
static double percentile_of(double *v, int n, int percentile) {
    if (n == 0) return 0;
    qsort(v, n, sizeof *v, cmp_double);
    int rank = (int)ceil(percentile / 100.0 * n);
    return v[rank < 1 ? 0 : rank > n ? n - 1 : rank - 1];
}

/* Mean absolute difference of consecutive received stream round-trip times (-1 = lost). */
static double jitter_of(const double *rtt, int n) {
    double sum = 0, last = -1;
    int diffs = 0;
    for (int i = 0; i < n; i++) {
        if (rtt[i] < 0) continue;
        if (last >= 0) { sum += fabs(rtt[i] - last); diffs++; }
        last = rtt[i];
    }
    return diffs ? sum / diffs : 0;
}

/* ITU-T G.107 E-model, simplified: R from effective latency (ms) and loss (%), then MOS. */
static double mos_of(double latency_us, double jitter_us, double loss_percent) {
    double effective = latency_us / 1000.0 + 2 * jitter_us / 1000.0 + 10;
    double r = 93.2 - (effective < 160 ? effective / 40 : (effective - 120) / 10) - 2.5 * loss_percent;
    if (r < 0) r = 0;
    if (r > 100) r = 100;
    return 1 + 0.035 * r + 0.000007 * r * (r - 60) * (100 - r);
}

static int report(JNIEnv *env, jobject self, const char *method, perf_result *r) {
    jclass cls = (*env)->FindClass(env, RESULT_CLASS);
    if (!cls) return -1;
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", RESULT_CTOR);
    jclass self_cls = (*env)->GetObjectClass(env, self);
    jmethodID cb = (*env)->GetMethodID(env, self_cls, method, "(L" RESULT_CLASS ";)V");
    if (!ctor || !cb) return -1;
    jstring host = (*env)->NewStringUTF(env, r->host);
    jstring address = (*env)->NewStringUTF(env, r->address);
    int success = r->status == SKD_NO_ERROR && !r->cancelled;
    jobject o = (*env)->NewObject(env, cls, ctor, (jboolean)success, (jboolean)r->cancelled, r->progress,
                                  (jint)r->status, host, address, (jint)PACKET_SIZE, (jint)r->bitrate,
                                  (jint)r->duration_ms, (jint)r->sent, (jint)r->received, r->jitter, r->latency,
                                  r->mos);
    if (o) (*env)->CallVoidMethod(env, self, cb, o);
    (*env)->DeleteLocalRef(env, o);
    (*env)->DeleteLocalRef(env, host);
    (*env)->DeleteLocalRef(env, address);
    (*env)->DeleteLocalRef(env, self_cls);
    (*env)->DeleteLocalRef(env, cls);
    return (*env)->ExceptionCheck(env) ? -1 : 0;
}

static void log_java(JNIEnv *env, jobject self, const char *msg) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID m = (*env)->GetMethodID(env, cls, "logFromCppSide", "(Ljava/lang/String;)V");
    jstring s = (*env)->NewStringUTF(env, msg);
    if (m && s) (*env)->CallVoidMethod(env, self, m, s);
    (*env)->DeleteLocalRef(env, s);
    (*env)->DeleteLocalRef(env, cls);
}

static char *option(JNIEnv *env, jstring s, const char *prefix) {
    const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    const char *v = c ? c : "";
    if (prefix && strncmp(v, prefix, strlen(prefix)) == 0) v += strlen(prefix);
    char *copy = strdup(v);
    if (c) (*env)->ReleaseStringUTFChars(env, s, c);
    return copy;
}

/* TCP connect with a timeout that a cancel cuts short; fills the peer address. */
static int connect_tcp(struct addrinfo *ai, struct sockaddr_storage *peer, socklen_t *peer_len) {
    for (; ai && !cancel_requested; ai = ai->ai_next) {
        int fd = socket(ai->ai_family, SOCK_STREAM, 0);
        if (fd < 0) continue;
        fcntl(fd, F_SETFL, O_NONBLOCK);
        int rc = connect(fd, ai->ai_addr, ai->ai_addrlen);
        if (rc < 0 && errno == EINPROGRESS) {
            struct pollfd p = {fd, POLLOUT, 0};
            int waited = 0, err = ETIMEDOUT;
            socklen_t len = sizeof err;
            while (!cancel_requested && waited < CONNECT_TIMEOUT_MS && (rc = poll(&p, 1, 100)) == 0) waited += 100;
            if (rc > 0) getsockopt(fd, SOL_SOCKET, SO_ERROR, &err, &len);
            rc = (rc > 0 && err == 0) ? 0 : -1;
        }
        if (rc == 0) {
            fcntl(fd, F_SETFL, 0);
            struct timeval tv = {5, 0};
            setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
            memcpy(peer, ai->ai_addr, ai->ai_addrlen);
            *peer_len = ai->ai_addrlen;
            return fd;
        }
        close(fd);
    }
    return -1;
}

/* Reads one "\n"-ended line from the control channel. */
static int read_line(int fd, char *line, size_t size) {
    size_t n = 0;
    while (n + 1 < size) {
        ssize_t r = recv(fd, line + n, 1, 0);
        if (r <= 0) return -1;
        if (line[n] == '\n') break;
        n++;
    }
    line[n] = 0;
    return 0;
}

static void put32(unsigned char *p, uint32_t v) { v = htonl(v); memcpy(p, &v, 4); }
static uint32_t get32(const unsigned char *p) { uint32_t v; memcpy(&v, p, 4); return ntohl(v); }

static void measure(perf_result *r, int count, int interval_us, int ping_interval_us, int percentile,
                    double update_interval, JNIEnv *env, jobject self, const char *port, int *java_threw) {
    struct addrinfo hints = {0}, *res = NULL;
    hints.ai_family = AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(r->host, port, &hints, &res) != 0) { r->status = SKD_UNRESOLVED_ERROR; return; }
    struct sockaddr_storage peer;
    socklen_t peer_len = 0;
    int tcp = connect_tcp(res, &peer, &peer_len);
    freeaddrinfo(res);
    if (cancel_requested) { r->cancelled = 1; if (tcp >= 0) close(tcp); return; }
    if (tcp < 0) { r->status = SKD_TCP_CONNECT; return; }
    void *a = peer.ss_family == AF_INET6 ? (void *)&((struct sockaddr_in6 *)&peer)->sin6_addr
                                         : (void *)&((struct sockaddr_in *)&peer)->sin_addr;
    inet_ntop(peer.ss_family, a, r->address, sizeof r->address);

    char line[128];
    int udp_port = 0;
    unsigned session = 0;
    snprintf(line, sizeof line, "JITTER %d %d %d\n", count, interval_us, PACKET_SIZE);
    if (send(tcp, line, strlen(line), MSG_NOSIGNAL) < 0 || read_line(tcp, line, sizeof line) < 0 ||
        sscanf(line, "UDP %d %u", &udp_port, &session) != 2) {
        r->status = SKD_TCP_RECV; close(tcp); return;
    }
    if (udp_port <= 0 || udp_port > 65535) { r->status = SKD_INCORRECT_UDP_PORT; close(tcp); return; }
    int udp = socket(peer.ss_family, SOCK_DGRAM, 0);
    if (udp < 0) { r->status = SKD_INCORRECT_UDP_SOCKET; close(tcp); return; }
    if (peer.ss_family == AF_INET6) ((struct sockaddr_in6 *)&peer)->sin6_port = htons(udp_port);
    else ((struct sockaddr_in *)&peer)->sin_port = htons(udp_port);
    if (connect(udp, (struct sockaddr *)&peer, peer_len) < 0) {
        r->status = SKD_UDP_CONNECT; close(udp); close(tcp); return;
    }

    int max_pings = (int)((int64_t)count * interval_us / ping_interval_us) + 2;
    double *stream_rtt = malloc(sizeof(double) * (count > 0 ? count : 1));
    double *ping_rtt = malloc(sizeof(double) * max_pings);
    double *sorted = malloc(sizeof(double) * (max_pings > count ? max_pings : count));
    if (!stream_rtt || !ping_rtt || !sorted) {
        r->status = SKD_FAILED_ALLOC; free(stream_rtt); free(ping_rtt); free(sorted); close(udp); close(tcp); return;
    }
    for (int i = 0; i < count; i++) stream_rtt[i] = -1;

    unsigned char packet[PACKET_SIZE];
    memset(packet, 0, sizeof packet);
    put32(packet, MAGIC);
    put32(packet + 4, session);
    int pings_sent = 0;
    int64_t start = now_us(), next_stream = start, next_ping = start, last_send = start;
    int64_t update_us = (int64_t)(update_interval * 1e6), next_update = start + update_us;
    for (;;) {
        int64_t now = now_us();
        if (cancel_requested) { r->cancelled = 1; break; }
        int streaming = r->sent < count;
        if (!streaming && (r->received == r->sent || now - last_send >= FINAL_WAIT_US)) break;
        if (streaming && now >= next_stream) { /* send a stream packet, then a ping when one is due */
            put32(packet + 8, KIND_STREAM);
            put32(packet + 12, r->sent);
            int64_t t = now_us();
            memcpy(packet + 16, &t, 8);
            if (send(udp, packet, sizeof packet, 0) < 0) { r->status = SKD_SEND_FAILED; break; }
            r->sent++;
            next_stream += interval_us;
            last_send = t;
            continue;
        }
        if (streaming && now >= next_ping && pings_sent < max_pings) {
            put32(packet + 8, KIND_PING);
            put32(packet + 12, pings_sent);
            int64_t t = now_us();
            memcpy(packet + 16, &t, 8);
            if (send(udp, packet, sizeof packet, 0) < 0) { r->status = SKD_SEND_FAILED; break; }
            pings_sent++;
            next_ping += ping_interval_us;
            continue;
        }
        if (now >= next_update) {
            r->progress = (double)r->sent / count;
            memcpy(sorted, ping_rtt, sizeof(double) * r->pings);
            r->latency = percentile_of(sorted, r->pings, percentile);
            r->jitter = jitter_of(stream_rtt, r->sent);
            r->mos = mos_of(r->latency, r->jitter, 100.0 * (r->sent - r->received) / (r->sent ? r->sent : 1));
            r->duration_ms = (int)((now - start) / 1000);
            next_update += update_us;
            if (report(env, self, "performanceTestProgress", r) < 0) { *java_threw = 1; break; }
            continue;
        }
        int64_t wake = streaming ? (next_stream < next_ping ? next_stream : next_ping) : last_send + FINAL_WAIT_US;
        if (next_update < wake) wake = next_update;
        int timeout_ms = (int)((wake - now + 999) / 1000);
        struct pollfd p = {udp, POLLIN, 0};
        if (poll(&p, 1, timeout_ms > 100 ? 100 : timeout_ms) <= 0) continue;
        unsigned char echo[PACKET_SIZE];
        ssize_t n = recv(udp, echo, sizeof echo, 0);
        int64_t arrived = now_us();
        if (n < 24 || get32(echo) != MAGIC || get32(echo + 4) != session) continue;
        int64_t sent_at;
        memcpy(&sent_at, echo + 16, 8);
        uint32_t kind = get32(echo + 8), seq = get32(echo + 12);
        if (kind == KIND_STREAM && seq < (uint32_t)r->sent && stream_rtt[seq] < 0) {
            stream_rtt[seq] = (double)(arrived - sent_at);
            r->received++;
        } else if (kind == KIND_PING && r->pings < max_pings) {
            ping_rtt[r->pings++] = (double)(arrived - sent_at);
        }
    }
    r->duration_ms = (int)((now_us() - start) / 1000);
    if (!r->cancelled && !*java_threw && r->status == SKD_NO_ERROR) {
        int received = 0, echoed = 0;
        if (send(tcp, "DONE\n", 5, MSG_NOSIGNAL) < 0 || read_line(tcp, line, sizeof line) < 0 ||
            sscanf(line, "RESULT %d %d", &received, &echoed) != 2)
            r->status = SKD_TCP_RECV;
        else if (r->sent == 0)
            r->status = SKD_ZERO_SENT_CLIENT;
        else if (echoed == 0)
            r->status = SKD_ZERO_SENT_SERVER;
        else if (r->received == 0)
            r->status = SKD_FINAL_UDP_RECV;
    }
    r->progress = 1.0;
    if (r->pings > 0) r->latency = percentile_of(ping_rtt, r->pings, percentile);
    else { /* no ping came back: the stream's round-trip times stand in */
        int n = 0;
        for (int i = 0; i < r->sent; i++) if (stream_rtt[i] >= 0) sorted[n++] = stream_rtt[i];
        r->latency = percentile_of(sorted, n, percentile);
    }
    r->jitter = jitter_of(stream_rtt, r->sent);
    double loss = r->sent ? 100.0 * (r->sent - r->received) / r->sent : 100.0;
    r->mos = mos_of(r->latency, r->jitter, loss);
    free(stream_rtt);
    free(ping_rtt);
    free(sorted);
    close(udp);
    close(tcp);
}

JNIEXPORT void JNICALL Java_com_calvevik_android_model_interactor_impl_JitterNativeInteractor_initialisePerformanceTest(
    JNIEnv *env, jobject self, jstring test_name, jstring jhost, jstring jport, jstring jcount, jstring jinterval,
    jfloat update_interval, jint percentile, jint ping_interval_us) {
    cancel_requested = 0;
    perf_result r = {0};
    r.host = option(env, jhost, "-u");
    char *port = option(env, jport, "-p"), *count_s = option(env, jcount, "-k"), *interval_s = option(env, jinterval, NULL);
    int count = atoi(count_s), interval_us = atoi(interval_s);
    if (interval_us <= 0) interval_us = 25000;
    if (ping_interval_us <= 0) ping_interval_us = 50000;
    r.bitrate = (int)((int64_t)PACKET_SIZE * 8 * 1000000 / interval_us);
    char msg[512];
    snprintf(msg, sizeof msg, "Performance test: %s:%s, %d packets every %d us, ping every %d us, %d percentile",
             r.host, port, count, interval_us, ping_interval_us, percentile);
    log_java(env, self, msg);
    int java_threw = 0;
    measure(&r, count, interval_us, ping_interval_us, percentile, update_interval > 0 ? update_interval : 0.5,
            env, self, port, &java_threw);
    if (!java_threw) {
        snprintf(msg, sizeof msg,
                 "Performance test %s: status %d, sent %d, received %d, %d pings, latency %.0f us, jitter %.0f us, MOS %.2f",
                 r.cancelled ? "cancelled" : "ended", r.status, r.sent, r.received, r.pings, r.latency, r.jitter, r.mos);
        log_java(env, self, msg);
        report(env, self, "performanceTestComplete", &r);
    }
    free(r.host);
    free(port);
    free(count_s);
    free(interval_s);
}

JNIEXPORT void JNICALL Java_com_calvevik_android_model_interactor_impl_JitterNativeInteractor_cancelTest(JNIEnv *env,
                                                                                                      jobject self) {
    cancel_requested = 1;
}
