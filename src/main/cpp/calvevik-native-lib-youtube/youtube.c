/*
 * calvevik-native-lib-youtube: the video streaming engine behind YoutubeNativeInteractor.
 *
 * initialiseStreamingTest(testName, url, maxTime, range, maxSecsToConclusion, maxBitrate,
 * updateInterval, useLabMode) runs the whole test on the caller's thread and returns when it ends.
 * It fetches the manifest at url over plain HTTP/1.1, picks the highest video quality whose bitrate
 * (bits per second) is at most maxBitrate (the lowest one when none is), and plays it: video and
 * audio segments are fetched in turn over their own keep-alive connections, playback starts once
 * the first segment is in (start-up delay) and runs on the wall clock, and a stall is counted
 * whenever playback reaches the end of what is buffered. At most range seconds are buffered ahead
 * of playback (0: no limit). The test concludes after maxTime seconds of video were played
 * (ConclusionMaxTimeReached), or when the whole video was played first (ConclusionOK), and fails
 * (ConclusionFail) on an error or when maxSecsToConclusion seconds pass. Progress is reported
 * through statusEventCallback(YouTubeStatusEvent), the end through
 * streamingTestComplete(YouTubeResult) and notes through logFromCppSide, every updateInterval
 * seconds while it plays. "--manifest-stub" (lab mode) is only noted in the log.
 *
 * The manifest is a text file: "#CALVEVIK-MANIFEST 1", then "format <name>", "mode <name>",
 * "segment-duration <seconds>", "segment-count <n>", one "video <quality> <width>x<height>
 * <bits per second> <path or http URL>" line a quality level and one "audio <bits per second>
 * <path or http URL>" line; "$Number$" in a path is the segment number from 1.
 *
 * Status codes (YouTubeResult.statusCode, and the error code of ConclusionFail): 0 concluded,
 * 601 url is not an http URL, 602 host name not resolved, 603 connection failed, 604 manifest not
 * fetched or not a manifest, 605 a segment not fetched, 622 no conclusion within
 * maxSecsToConclusion. Times in the result are milliseconds, except duration (seconds);
 * bitrates and throughputs are bits per second, progress is the percentage of the target played.
 */
#define _GNU_SOURCE
#include <jni.h>

#include <poll.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/syscall.h>
#include <unistd.h>

#include "http_client.h"

enum { FETCHING_MANIFEST = 0, QUALITY_LEVEL_TEST_STARTED = 1, QUALITY_LEVEL_STALLING = 2,
       CONCLUSION_MAX_TIME_REACHED = 3, CONCLUSION_FAIL = 4, CONCLUSION_OK = 5 };

enum { STATUS_OK = 0, STATUS_BAD_URL = 601, STATUS_NOT_RESOLVED = 602, STATUS_NOT_CONNECTED = 603,
       STATUS_NO_MANIFEST = 604, STATUS_SEGMENT_FAILED = 605, STATUS_TIMED_OUT = 622 };

#define MAX_LEVELS 16

typedef struct {
  char quality[32];
  char resolution[32];
  long long bitrate;
  char path[1024];
} level_t;

typedef struct {
  char format[32];
  char mode[32];
  double segment_duration;
  int segment_count;
  level_t video[MAX_LEVELS];
  int video_count;
  level_t audio;
  int has_audio;
} manifest_t;

typedef struct {
  hc_conn conn;
  hc_ctx ctx;
  long long bytes;
  long long transfer_us;
  double time_to_connect_ms;
  int connected_once;
} track_t;

typedef struct {
  JNIEnv *env;
  jobject interactor;
  jclass event_class;
  jmethodID event_init, status_callback, log_callback;
  int aborted;   /* a callback threw: no more calls into Java, the exception goes to the caller */

  char url[4096];
  double max_time, range, max_secs, max_bitrate, update_interval;
  long long t0, deadline;

  manifest_t manifest;
  const level_t *level;
  char address[64];
  double time_to_connect_ms;
  track_t video, audio;

  /* playback */
  double target;         /* seconds of video to play */
  double buffered;       /* seconds of video and audio fully fetched */
  int playing, stalling, stalls;
  long long play_start, stall_start, stall_total, prebuffer_start;
  double start_delay_ms, prebuffer_ms;
  long long next_log;
} test_t;

/* ---- calls into Java ---- */

static void java_log(test_t *t, const char *format, ...) __attribute__((format(printf, 2, 3)));

static void java_log(test_t *t, const char *format, ...) {
  if (t->aborted) return;
  char text[1024];
  va_list args;
  va_start(args, format);
  vsnprintf(text, sizeof(text), format, args);
  va_end(args);
  JNIEnv *env = t->env;
  jstring message = (*env)->NewStringUTF(env, text);
  (*env)->CallVoidMethod(env, t->interactor, t->log_callback, message);
  (*env)->DeleteLocalRef(env, message);
  if ((*env)->ExceptionCheck(env)) t->aborted = 1;
}

static void status_event(test_t *t, int code, int error_code) {
  if (t->aborted) return;
  JNIEnv *env = t->env;
  char bitrate[32] = "";
  if (t->level != NULL) snprintf(bitrate, sizeof(bitrate), "%lld", t->level->bitrate);
  jstring quality = (*env)->NewStringUTF(env, t->level != NULL ? t->level->quality : "");
  jstring resolution = (*env)->NewStringUTF(env, t->level != NULL ? t->level->resolution : "");
  jstring rate = (*env)->NewStringUTF(env, bitrate);
  jobject event = (*env)->NewObject(env, t->event_class, t->event_init, (jint) code, quality, resolution, rate,
                                    (jint) error_code);
  if (event != NULL) (*env)->CallVoidMethod(env, t->interactor, t->status_callback, event);
  (*env)->DeleteLocalRef(env, event);
  (*env)->DeleteLocalRef(env, quality);
  (*env)->DeleteLocalRef(env, resolution);
  (*env)->DeleteLocalRef(env, rate);
  if ((*env)->ExceptionCheck(env)) t->aborted = 1;
}

/* ---- playback clock ---- */

/* Seconds of video played by now. */
static double position(test_t *t, long long now) {
  if (!t->playing) return 0;
  if (t->stalling) return t->buffered;
  double played = (now - t->play_start - t->stall_total) / 1e6;
  return played < t->buffered ? played : t->buffered;
}

/* Called while the engine waits: notices a stall when it begins and logs progress. */
static void tick(void *arg) {
  test_t *t = arg;
  long long now = hc_now_us();
  if (t->playing && !t->stalling && t->buffered < t->target
      && (now - t->play_start - t->stall_total) / 1e6 >= t->buffered) {
    t->stalling = 1;
    t->stalls++;
    t->stall_start = t->play_start + t->stall_total + (long long) (t->buffered * 1e6);
    java_log(t, "stall %d at %.2f s", t->stalls, t->buffered);
    status_event(t, QUALITY_LEVEL_STALLING, 0);
  }
  if (t->playing && now >= t->next_log) {
    t->next_log = now + (long long) (t->update_interval * 1e6);
    java_log(t, "played %.2f s of %.2f s, buffered %.2f s, stalls %d", position(t, now), t->target,
             t->buffered, t->stalls);
  }
}

/* ---- fetching ---- */

static int status_for(int err, int otherwise) {
  switch (err) {
    case HC_ERR_URL: return STATUS_BAD_URL;
    case HC_ERR_RESOLVE: return STATUS_NOT_RESOLVED;
    case HC_ERR_CONNECT: return STATUS_NOT_CONNECTED;
    case HC_ERR_TIMEOUT: return STATUS_TIMED_OUT;
    default: return otherwise;
  }
}

static void init_track(test_t *t, track_t *track) {
  track->conn.fd = -1;
  track->ctx.deadline_us = t->deadline;
  track->ctx.bytes = &track->bytes;
  track->ctx.tick = tick;
  track->ctx.tick_arg = t;
  track->ctx.tick_us = (long long) (t->update_interval * 1e6);
}

/* Fetches one segment of a track (connecting first when needed); 0 or a status code. */
static int fetch_segment(test_t *t, track_t *track, const level_t *level, int number) {
  char text[2048], *at = strstr(level->path, "$Number$");
  if (at != NULL) snprintf(text, sizeof(text), "%.*s%d%s", (int) (at - level->path), level->path, number, at + 8);
  else snprintf(text, sizeof(text), "%s", level->path);
  hc_url url, base;
  hc_parse_url(t->url, &base);
  if (text[0] == '/') {
    url = base;
    snprintf(url.path, sizeof(url.path), "%s", text);
  } else if (hc_parse_url(text, &url) != HC_OK) {
    return STATUS_SEGMENT_FAILED;
  }
  long long start = hc_now_us();
  if (track->conn.fd < 0) {
    long long connected = 0;
    int rc = hc_connect(&track->ctx, &url, 0, &track->conn, NULL, 0, NULL, &connected);
    if (rc != HC_OK) return rc == HC_ERR_TIMEOUT ? STATUS_TIMED_OUT : STATUS_SEGMENT_FAILED;
    if (!track->connected_once) track->time_to_connect_ms = (connected - start) / 1e3;
    track->connected_once = 1;
  }
  int status = 0, keep_alive = 0;
  int rc = hc_get(&track->ctx, &track->conn, &url, NULL, &status, NULL, NULL, NULL, &keep_alive);
  track->transfer_us += hc_now_us() - start;
  if (rc != HC_OK || !keep_alive) hc_close(&track->conn);
  if (rc == HC_ERR_TIMEOUT) return STATUS_TIMED_OUT;
  if (rc != HC_OK || status < 200 || status >= 300) {
    java_log(t, "segment %d (%s): %s, HTTP %d", number, text, hc_error_text(rc), status);
    return STATUS_SEGMENT_FAILED;
  }
  return STATUS_OK;
}

static int parse_manifest(char *text, manifest_t *m) {
  memset(m, 0, sizeof(*m));
  if (strncmp(text, "#CALVEVIK-MANIFEST", 18) != 0) return 0;
  for (char *line = strtok(text, "\r\n"); line != NULL; line = strtok(NULL, "\r\n")) {
    level_t *v = &m->video[m->video_count];
    if (sscanf(line, "format %31s", m->format) == 1) continue;
    if (sscanf(line, "mode %31s", m->mode) == 1) continue;
    if (sscanf(line, "segment-duration %lf", &m->segment_duration) == 1) continue;
    if (sscanf(line, "segment-count %d", &m->segment_count) == 1) continue;
    if (m->video_count < MAX_LEVELS
        && sscanf(line, "video %31s %31s %lld %1023s", v->quality, v->resolution, &v->bitrate, v->path) == 4) {
      m->video_count++;
      continue;
    }
    if (sscanf(line, "audio %lld %1023s", &m->audio.bitrate, m->audio.path) == 2) m->has_audio = 1;
  }
  return m->video_count > 0 && m->segment_duration > 0 && m->segment_count > 0;
}

/* Fetches and reads the manifest; 0 or a status code. */
static int fetch_manifest(test_t *t) {
  hc_url url;
  if (hc_parse_url(t->url, &url) != HC_OK) return STATUS_BAD_URL;
  track_t manifest_track;
  memset(&manifest_track, 0, sizeof(manifest_track));
  init_track(t, &manifest_track);
  long long start = hc_now_us(), connected = 0;
  int rc = hc_connect(&manifest_track.ctx, &url, 0, &manifest_track.conn, t->address, sizeof(t->address), NULL,
                      &connected);
  if (rc != HC_OK) {
    java_log(t, "manifest %s: %s", t->url, hc_error_text(rc));
    return status_for(rc, STATUS_NOT_CONNECTED);
  }
  t->time_to_connect_ms = (connected - start) / 1e3;
  int status = 0, keep_alive = 0;
  char *body = NULL;
  rc = hc_get(&manifest_track.ctx, &manifest_track.conn, &url, NULL, &status, &body, NULL, NULL, &keep_alive);
  hc_close(&manifest_track.conn);
  int ok = rc == HC_OK && status >= 200 && status < 300 && parse_manifest(body, &t->manifest);
  free(body);
  if (!ok) {
    java_log(t, "manifest %s: %s, HTTP %d", t->url, hc_error_text(rc), status);
    return status_for(rc, STATUS_NO_MANIFEST);
  }
  return STATUS_OK;
}

/* Plays the chosen level; 0 or a status code. */
static int play(test_t *t) {
  manifest_t *m = &t->manifest;
  double length = m->segment_duration * m->segment_count;
  t->target = t->max_time < length ? t->max_time : length;
  int needed = (int) (t->target / m->segment_duration);
  if (needed * m->segment_duration < t->target) needed++;
  if (needed == 0) return STATUS_OK;
  for (int number = 1; !t->aborted;) {
    tick(t);
    long long now = hc_now_us();
    double played = position(t, now);
    if (t->playing && played >= t->target) return STATUS_OK;
    if (now >= t->deadline) return STATUS_TIMED_OUT;
    if (number <= needed && (t->range <= 0 || t->buffered - played < t->range)) {
      if (number == 1) t->prebuffer_start = now;
      int rc = fetch_segment(t, &t->video, t->level, number);
      if (rc == STATUS_OK && m->has_audio) rc = fetch_segment(t, &t->audio, &m->audio, number);
      if (rc != STATUS_OK) return rc;
      now = hc_now_us();
      t->buffered += m->segment_duration;
      if (t->stalling) {
        t->stall_total += now - t->stall_start;
        t->stalling = 0;
      }
      if (!t->playing) {
        t->playing = 1;
        t->play_start = now;
        t->next_log = now;
        t->start_delay_ms = (now - t->t0) / 1e3;
        t->prebuffer_ms = (now - t->prebuffer_start) / 1e3;
        java_log(t, "playback started after %.1f ms", t->start_delay_ms);
      }
      number++;
    } else {
      /* Sleeps until playback ends, needs the next segment, or the next tick. */
      long long wake = t->play_start + t->stall_total + (long long) (1e6 * (number <= needed ? t->buffered - t->range : t->target));
      long long slice = (long long) (t->update_interval * 1e6);
      if (slice <= 0 || slice > 100000) slice = 100000;
      if (wake - now < slice) slice = wake - now;
      if (slice > 0) poll(NULL, 0, (int) ((slice + 999) / 1000));
    }
  }
  return STATUS_OK;
}

static double ms(long long us) { return us / 1e3; }
static double bps(long long bytes, long long us) { return us > 0 ? bytes * 8e6 / us : 0; }

static void complete(test_t *t, int status) {
  long long now = hc_now_us();
  JNIEnv *env = t->env;
  jclass result_class = (*env)->FindClass(env, "com/calvevik/android/model/YouTubeResult");
  jmethodID init = result_class == NULL ? NULL : (*env)->GetMethodID(env, result_class, "<init>",
      "(ZDIDLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;"
      "Ljava/lang/String;DDDDDDDDDIDDDDDD)V");
  jmethodID callback = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, t->interactor), "streamingTestComplete",
                                           "(Lcom/calvevik/android/model/YouTubeResult;)V");
  if (init == NULL || callback == NULL) return;   /* the pending error goes to the caller */
  const level_t *level = t->level;
  double played = t->target > 0 ? position(t, now) : 0;
  long long bytes = t->video.bytes + t->audio.bytes;
  long long transfer = t->video.transfer_us + t->audio.transfer_us;
  jobject result = (*env)->NewObject(env, result_class, init,
      (jboolean) (status == STATUS_OK),
      (jdouble) (t->target > 0 ? 100.0 * played / t->target : 0),
      (jint) status,
      (jdouble) ((now - t->t0) / 1e6),
      (*env)->NewStringUTF(env, t->url),
      (*env)->NewStringUTF(env, t->address),
      (*env)->NewStringUTF(env, t->manifest.format),
      (*env)->NewStringUTF(env, level != NULL ? level->resolution : ""),
      (*env)->NewStringUTF(env, t->manifest.mode),
      (*env)->NewStringUTF(env, level != NULL ? level->quality : ""),
      (jdouble) (level != NULL ? level->bitrate : 0),
      (jdouble) t->buffered,
      (jdouble) ms(t->video.transfer_us),
      (jdouble) t->video.bytes,
      (jdouble) bps(t->video.bytes, t->video.transfer_us),
      (jdouble) ms(t->audio.transfer_us),
      (jdouble) t->audio.bytes,
      (jdouble) bps(t->audio.bytes, t->audio.transfer_us),
      (jdouble) bps(bytes, transfer),
      (jint) t->stalls,
      (jdouble) (t->stalls > 0 ? ms(t->stall_total) / t->stalls : 0),
      (jdouble) t->start_delay_ms,
      (jdouble) t->prebuffer_ms,
      (jdouble) t->time_to_connect_ms,
      (jdouble) t->video.time_to_connect_ms,
      (jdouble) t->audio.time_to_connect_ms);
  if (result != NULL) (*env)->CallVoidMethod(env, t->interactor, callback, result);
}

static void string_arg(JNIEnv *env, jstring value, char *out, size_t size) {
  out[0] = '\0';
  if (value == NULL) return;
  const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
  snprintf(out, size, "%s", chars);
  (*env)->ReleaseStringUTFChars(env, value, chars);
}

static double number_arg(JNIEnv *env, jstring value) {
  char text[64];
  string_arg(env, value, text, sizeof(text));
  return atof(text);
}

JNIEXPORT void JNICALL
Java_com_calvevik_android_model_interactor_impl_YoutubeNativeInteractor_initialiseStreamingTest(
    JNIEnv *env, jobject thiz, jstring test_name, jstring url, jstring max_time, jstring range,
    jstring max_secs_to_conclusion, jstring max_bitrate, jstring update_interval, jstring use_lab_mode) {
  test_t *t = calloc(1, sizeof(test_t));
  t->env = env;
  t->interactor = thiz;
  jclass cls = (*env)->GetObjectClass(env, thiz);
  t->event_class = (*env)->FindClass(env, "com/calvevik/android/model/YouTubeStatusEvent");
  if (t->event_class != NULL)
    t->event_init = (*env)->GetMethodID(env, t->event_class, "<init>",
                                        "(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V");
  if (t->event_init != NULL)
    t->status_callback = (*env)->GetMethodID(env, cls, "statusEventCallback",
                                             "(Lcom/calvevik/android/model/YouTubeStatusEvent;)V");
  if (t->status_callback != NULL)
    t->log_callback = (*env)->GetMethodID(env, cls, "logFromCppSide", "(Ljava/lang/String;)V");
  if (t->log_callback == NULL) {
    free(t);
    return;   /* the pending error goes to the caller */
  }
  char name[256], lab_mode[64];
  string_arg(env, test_name, name, sizeof(name));
  string_arg(env, url, t->url, sizeof(t->url));
  string_arg(env, use_lab_mode, lab_mode, sizeof(lab_mode));
  t->max_time = number_arg(env, max_time);
  t->range = number_arg(env, range);
  t->max_secs = number_arg(env, max_secs_to_conclusion);
  t->max_bitrate = number_arg(env, max_bitrate);
  t->update_interval = number_arg(env, update_interval);
  if (t->update_interval <= 0) t->update_interval = 0.5;
  t->t0 = hc_now_us();
  t->deadline = t->t0 + (long long) (t->max_secs * 1e6);
  init_track(t, &t->video);
  init_track(t, &t->audio);

  java_log(t, "%s: %s, max time %.1f s, range %.1f s, conclusion within %.1f s, max bitrate %.0f b/s%s", name,
           t->url, t->max_time, t->range, t->max_secs, t->max_bitrate,
           strcmp(lab_mode, "--manifest-stub") == 0 ? ", lab mode (manifest stub)" : "");
  status_event(t, FETCHING_MANIFEST, 0);
  int status = fetch_manifest(t);
  if (status == STATUS_OK && !t->aborted) {
    manifest_t *m = &t->manifest;
    for (int i = 0; i < m->video_count; i++) {
      const level_t *v = &m->video[i];
      if (t->level == NULL) t->level = v;
      else if (v->bitrate <= t->max_bitrate ? (t->level->bitrate > t->max_bitrate || v->bitrate > t->level->bitrate)
                                             : (t->level->bitrate > t->max_bitrate && v->bitrate < t->level->bitrate))
        t->level = v;
    }
    java_log(t, "quality %s %s at %lld b/s, %d segments of %.1f s", t->level->quality, t->level->resolution,
             t->level->bitrate, m->segment_count, m->segment_duration);
    status_event(t, QUALITY_LEVEL_TEST_STARTED, 0);
    status = play(t);
  }
  hc_close(&t->video.conn);
  hc_close(&t->audio.conn);
  if (!t->aborted) {
    int played_all = t->target >= t->manifest.segment_duration * t->manifest.segment_count;
    status_event(t, status != STATUS_OK ? CONCLUSION_FAIL : played_all ? CONCLUSION_OK : CONCLUSION_MAX_TIME_REACHED,
                 status);
  }
  if (!t->aborted) complete(t, status);
  free(t);
}

JNIEXPORT jstring JNICALL
Java_com_calvevik_android_model_interactor_impl_YoutubeNativeInteractor_threadID(JNIEnv *env, jobject thiz) {
  char text[32];
  snprintf(text, sizeof(text), "%ld", (long) syscall(SYS_gettid));
  return (*env)->NewStringUTF(env, text);
}
