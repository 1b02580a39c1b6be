/*
 * calvevik-native-lib-webget: the web browsing engine behind BrowsingNativeInteractor.
 *
 * nativeConfigure(Configuration) keeps the fields it needs (url, userAgent, connectionTimeout and
 * transferTimeout, the times in seconds, 0 for none) and calls back onConfigurationComplete, or
 * onConfigurationFailed when the object cannot be read. nativeExecute starts a thread that loads
 * the page at url over plain HTTP/1.1 and then every resource the page names (src of img and script,
 * href of link) over up to four keep-alive connections, and calls back onComplete(BrowsingResult)
 * when the page loaded, onError(BrowsingResult) when it did not, or onCancelled after nativeCancel.
 * Times in the result are microseconds from the start of the run (resolve, connect, first byte of
 * the page, page and resources loaded), testDuration is in seconds, throughput in bits per second,
 * and bytesTransferred counts every byte received.
 */
#include <jni.h>

#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <ctype.h>

#include "http_client.h"

#define MAX_STREAMS 4      /* the interactor asks for 4 streams (the 20th Configuration argument) */
#define MAX_RESOURCES 256

typedef struct {
  volatile int cancelled;
  char url[4096];
  char user_agent[1024];
  long long connect_timeout_us;
  long long transfer_timeout_us;

  hc_ctx ctx;
  long long bytes;
  long long t0, t_resolve, t_connect, t_first_byte, t_load;
  char hostname[256];
  char address[64];
  int page_ok, connections, successes, failures;
  hc_url page;
  hc_url resources[MAX_RESOURCES];
  int resource_count, next_resource;
  pthread_mutex_t lock;

  jobject interactor;
  jclass result_class;
  jmethodID result_init, on_complete, on_error, on_cancelled;
} run_t;

static JavaVM *java_vm;
static pthread_mutex_t state_lock = PTHREAD_MUTEX_INITIALIZER;
static run_t configured;   /* the settings of the last nativeConfigure */
static run_t *current;     /* the run that nativeCancel stops */

/* ---- the page's resources ---- */

static int same_url(const hc_url *a, const hc_url *b) {
  return a->port == b->port && strcasecmp(a->host, b->host) == 0 && strcmp(a->path, b->path) == 0;
}

/* Resolves a reference found in the page against the page's URL and adds it once. Only http
   references are fetched. */
static void add_resource(run_t *r, const char *ref, size_t len) {
  char text[2048];
  while (len > 0 && isspace((unsigned char) *ref)) { ref++; len--; }
  while (len > 0 && isspace((unsigned char) ref[len - 1])) len--;
  if (len == 0 || len >= sizeof(text) - 8 || r->resource_count >= MAX_RESOURCES) return;
  memcpy(text, ref, len);
  text[len] = '\0';
  text[strcspn(text, "#")] = '\0';
  if (text[0] == '\0') return;

  hc_url url;
  size_t scheme = strspn(text, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789+.-");
  if (strncmp(text, "//", 2) == 0) {
    char absolute[2100];
    snprintf(absolute, sizeof(absolute), "http:%s", text);
    if (hc_parse_url(absolute, &url) != HC_OK) return;
  } else if (scheme > 0 && text[scheme] == ':') {
    if (hc_parse_url(text, &url) != HC_OK) return;   /* https:, data:, javascript: ... are skipped */
  } else {
    url = r->page;
    if (text[0] == '/') {
      snprintf(url.path, sizeof(url.path), "%s", text);
    } else {
      size_t dir = strcspn(r->page.path, "?");
      while (dir > 0 && r->page.path[dir - 1] != '/') dir--;
      if (dir + strlen(text) >= sizeof(url.path)) return;
      memcpy(url.path, r->page.path, dir);
      strcpy(url.path + dir, text);
    }
  }
  if (same_url(&url, &r->page)) return;
  for (int i = 0; i < r->resource_count; i++) if (same_url(&url, &r->resources[i])) return;
  r->resources[r->resource_count++] = url;
}

/* Finds the src of img and script tags and the href of link tags. */
static void find_resources(run_t *r, const char *html) {
  const char *p = html;
  while ((p = strchr(p, '<')) != NULL) {
    p++;
    size_t name_len = strspn(p, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
    const char *wanted = NULL;
    if (name_len == 3 && strncasecmp(p, "img", 3) == 0) wanted = "src";
    else if (name_len == 6 && strncasecmp(p, "script", 6) == 0) wanted = "src";
    else if (name_len == 4 && strncasecmp(p, "link", 4) == 0) wanted = "href";
    p += name_len;
    if (wanted == NULL) continue;
    while (*p != '\0' && *p != '>') {
      p += strspn(p, " \t\r\n/");
      size_t attr_len = strcspn(p, " \t\r\n=>/");
      const char *attr = p;
      p += attr_len;
      p += strspn(p, " \t\r\n");
      if (*p != '=') continue;
      p++;
      p += strspn(p, " \t\r\n");
      const char *value = p;
      size_t value_len;
      if (*p == '"' || *p == '\'') {
        const char *end = strchr(p + 1, *p);
        if (end == NULL) return;
        value = p + 1;
        value_len = (size_t) (end - value);
        p = end + 1;
      } else {
        value_len = strcspn(p, " \t\r\n>");
        p += value_len;
      }
      if (attr_len == strlen(wanted) && strncasecmp(attr, wanted, attr_len) == 0) add_resource(r, value, value_len);
    }
  }
}

/* ---- fetching ---- */

typedef struct {
  run_t *run;
  hc_conn *conn;
  hc_url at;   /* where conn is connected */
  pthread_t thread;
} stream_t;

static void *stream_main(void *arg) {
  stream_t *s = arg;
  run_t *r = s->run;
  for (;;) {
    pthread_mutex_lock(&r->lock);
    int i = (!r->cancelled && r->next_resource < r->resource_count) ? r->next_resource++ : -1;
    pthread_mutex_unlock(&r->lock);
    if (i < 0) break;
    hc_url *url = &r->resources[i];
    if (s->conn->fd >= 0 && (s->at.port != url->port || strcasecmp(s->at.host, url->host) != 0)) hc_close(s->conn);
    int rc = HC_OK;
    if (s->conn->fd < 0) {
      rc = hc_connect(&r->ctx, url, r->connect_timeout_us, s->conn, NULL, 0, NULL, NULL);
      if (rc == HC_OK) {
        s->at = *url;
        pthread_mutex_lock(&r->lock);
        r->connections++;
        pthread_mutex_unlock(&r->lock);
      }
    }
    int status = 0, keep_alive = 0;
    if (rc == HC_OK) rc = hc_get(&r->ctx, s->conn, url, r->user_agent[0] ? r->user_agent : NULL, &status, NULL, NULL, NULL, &keep_alive);
    pthread_mutex_lock(&r->lock);
    if (rc == HC_OK && status >= 200 && status < 300) r->successes++;
    else r->failures++;
    pthread_mutex_unlock(&r->lock);
    if (rc != HC_OK || !keep_alive) hc_close(s->conn);
  }
  hc_close(s->conn);
  return NULL;
}

static void browse(run_t *r) {
  r->t0 = hc_now_us();
  r->ctx.cancelled = &r->cancelled;
  r->ctx.deadline_us = r->transfer_timeout_us > 0 ? r->t0 + r->transfer_timeout_us : 0;
  r->ctx.bytes = &r->bytes;
  if (hc_parse_url(r->url, &r->page) != HC_OK) {
    snprintf(r->hostname, sizeof(r->hostname), "%.255s", r->url);
    r->failures = 1;
    return;
  }
  snprintf(r->hostname, sizeof(r->hostname), "%s", r->page.host);

  stream_t streams[MAX_STREAMS];
  memset(streams, 0, sizeof(streams));
  for (int i = 0; i < MAX_STREAMS; i++) {
    streams[i].run = r;
    streams[i].conn = malloc(sizeof(hc_conn));
    streams[i].conn->fd = -1;
  }
  long long t_resolved = 0, t_connected = 0, t_first_byte = 0;
  int rc = hc_connect(&r->ctx, &r->page, r->connect_timeout_us, streams[0].conn, r->address, sizeof(r->address),
                      &t_resolved, &t_connected);
  if (t_resolved > 0) r->t_resolve = t_resolved - r->t0;
  if (t_connected > 0) r->t_connect = t_connected - r->t0;
  char *html = NULL;
  int status = 0, keep_alive = 0;
  if (rc == HC_OK) {
    r->connections = 1;
    streams[0].at = r->page;
    rc = hc_get(&r->ctx, streams[0].conn, &r->page, r->user_agent[0] ? r->user_agent : NULL, &status, &html, NULL, &t_first_byte, &keep_alive);
    if (t_first_byte > 0) r->t_first_byte = t_first_byte - r->t0;
  }
  r->page_ok = rc == HC_OK && status >= 200 && status < 300;
  if (!r->page_ok) {
    r->failures = 1;
  } else {
    r->successes = 1;
    if (!keep_alive) hc_close(streams[0].conn);
    find_resources(r, html);
    int count = r->resource_count < MAX_STREAMS ? r->resource_count : MAX_STREAMS;
    for (int i = 0; i < count; i++) pthread_create(&streams[i].thread, NULL, stream_main, &streams[i]);
    for (int i = 0; i < count; i++) pthread_join(streams[i].thread, NULL);
    r->t_load = hc_now_us() - r->t0;
  }
  free(html);
  for (int i = 0; i < MAX_STREAMS; i++) {
    hc_close(streams[i].conn);
    free(streams[i].conn);
  }
}

/* ---- JNI ---- */

static void report(JNIEnv *env, run_t *r) {
  if (r->cancelled) {
    (*env)->CallVoidMethod(env, r->interactor, r->on_cancelled);
    return;
  }
  long long elapsed = hc_now_us() - r->t0;
  if (elapsed <= 0) elapsed = 1;
  jstring hostname = (*env)->NewStringUTF(env, r->hostname);
  jstring address = (*env)->NewStringUTF(env, r->address);
  jobject result = (*env)->NewObject(env, r->result_class, r->result_init,
      (jboolean) r->page_ok, (jboolean) JNI_FALSE, hostname, address,
      (jint) r->connections, (jint) (r->successes + r->failures), (jint) r->successes, (jint) r->failures,
      (jdouble) (elapsed / 1e6), (jlong) (r->bytes * 8 * 1000000LL / elapsed),
      (jlong) r->t_resolve, (jlong) r->t_connect, (jlong) r->t_first_byte, (jlong) r->t_load, (jlong) r->bytes);
  (*env)->CallVoidMethod(env, r->interactor, r->page_ok ? r->on_complete : r->on_error, result);
}

static void *run_main(void *arg) {
  run_t *r = arg;
  JNIEnv *env;
  (*java_vm)->AttachCurrentThread(java_vm, (void **) &env, NULL);
  browse(r);
  pthread_mutex_lock(&state_lock);
  if (current == r) current = NULL;
  pthread_mutex_unlock(&state_lock);
  report(env, r);
  if ((*env)->ExceptionCheck(env)) (*env)->ExceptionDescribe(env);
  (*env)->DeleteGlobalRef(env, r->interactor);
  (*env)->DeleteGlobalRef(env, r->result_class);
  (*java_vm)->DetachCurrentThread(java_vm);
  pthread_mutex_destroy(&r->lock);
  free(r);
  return NULL;
}

static void call_void(JNIEnv *env, jobject thiz, const char *name) {
  jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, thiz), name, "()V");
  if (method != NULL) (*env)->CallVoidMethod(env, thiz, method);
}

static int read_string(JNIEnv *env, jobject object, jclass cls, const char *name, char *out, size_t size, int required) {
  jfieldID field = (*env)->GetFieldID(env, cls, name, "Ljava/lang/String;");
  if (field == NULL) return 0;
  jstring value = (jstring) (*env)->GetObjectField(env, object, field);
  out[0] = '\0';
  if (value == NULL) return !required;
  const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
  snprintf(out, size, "%s", chars);
  (*env)->ReleaseStringUTFChars(env, value, chars);
  return 1;
}

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_BrowsingNativeInteractor_nativeConfigure(JNIEnv *env, jobject thiz,
                                                                                         jobject configuration) {
  int ok = 0;
  if (configuration != NULL) {
    jclass cls = (*env)->GetObjectClass(env, configuration);
    jfieldID connect_timeout = (*env)->GetFieldID(env, cls, "connectionTimeout", "J");
    jfieldID transfer_timeout = connect_timeout == NULL ? NULL : (*env)->GetFieldID(env, cls, "transferTimeout", "J");
    ok = transfer_timeout != NULL
        && read_string(env, configuration, cls, "url", configured.url, sizeof(configured.url), 1)
        && read_string(env, configuration, cls, "userAgent", configured.user_agent, sizeof(configured.user_agent), 0);
    if (ok) {
      configured.connect_timeout_us = (*env)->GetLongField(env, configuration, connect_timeout) * 1000000LL;
      configured.transfer_timeout_us = (*env)->GetLongField(env, configuration, transfer_timeout) * 1000000LL;
    }
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
  }
  call_void(env, thiz, ok ? "onConfigurationComplete" : "onConfigurationFailed");
}

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_BrowsingNativeInteractor_nativeExecute(JNIEnv *env, jobject thiz) {
  run_t *r = calloc(1, sizeof(run_t));
  strcpy(r->url, configured.url);
  strcpy(r->user_agent, configured.user_agent);
  r->connect_timeout_us = configured.connect_timeout_us;
  r->transfer_timeout_us = configured.transfer_timeout_us;
  pthread_mutex_init(&r->lock, NULL);
  (*env)->GetJavaVM(env, &java_vm);
  /* Looked up here, on the caller's thread, so the classes come from the interactor's class loader. */
  jclass cls = (*env)->GetObjectClass(env, thiz);
  jclass result_class = (*env)->FindClass(env, "com/calvevik/android/model/BrowsingResult");
  r->result_init = (*env)->GetMethodID(env, result_class, "<init>",
                                       "(ZZLjava/lang/String;Ljava/lang/String;IIIIDJJJJJJ)V");
  r->on_complete = (*env)->GetMethodID(env, cls, "onComplete", "(Lcom/calvevik/android/model/BrowsingResult;)V");
  r->on_error = (*env)->GetMethodID(env, cls, "onError", "(Lcom/calvevik/android/model/BrowsingResult;)V");
  r->on_cancelled = (*env)->GetMethodID(env, cls, "onCancelled", "()V");
  if (r->result_init == NULL || r->on_complete == NULL || r->on_error == NULL || r->on_cancelled == NULL) {
    pthread_mutex_destroy(&r->lock);
    free(r);
    return;   /* the pending NoSuchMethodError/NoClassDefFoundError is thrown to the caller */
  }
  r->interactor = (*env)->NewGlobalRef(env, thiz);
  r->result_class = (*env)->NewGlobalRef(env, result_class);
  pthread_mutex_lock(&state_lock);
  current = r;
  pthread_mutex_unlock(&state_lock);
  pthread_t thread;
  pthread_attr_t attr;
  pthread_attr_init(&attr);
  pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
  pthread_create(&thread, &attr, run_main, r);
  pthread_attr_destroy(&attr);
}

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_BrowsingNativeInteractor_nativeCancel(JNIEnv *env, jobject thiz) {
  pthread_mutex_lock(&state_lock);
  if (current != NULL) current->cancelled = 1;
  pthread_mutex_unlock(&state_lock);
}
