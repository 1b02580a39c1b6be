/*
 * A small HTTP/1.1 client over plain sockets, shared in copy by the web-get and YouTube engines.
 * Every wait is a poll in short slices, so a cancel flag, a deadline and a periodic tick are seen
 * while a connect or a read is under way. Every byte received is counted.
 */
#ifndef CALVEVIK_HTTP_CLIENT_H
#define CALVEVIK_HTTP_CLIENT_H

#include <stddef.h>

#pragma GCC visibility push(hidden)

enum {
  HC_OK = 0,
  HC_ERR_URL = -1,       /* not an http:// URL */
  HC_ERR_RESOLVE = -2,   /* host name not resolved */
  HC_ERR_CONNECT = -3,   /* refused, unreachable or connect time-out */
  HC_ERR_IO = -4,        /* the connection failed or closed during a transfer */
  HC_ERR_TIMEOUT = -5,   /* the transfer deadline passed */
  HC_ERR_CANCELLED = -6, /* the cancel flag was set */
  HC_ERR_PROTOCOL = -7   /* the reply is not HTTP/1.x */
};

typedef struct {
  char host[256];
  int port;
  char path[2048];
} hc_url;

typedef struct {
  volatile int *cancelled;   /* may be NULL */
  long long deadline_us;     /* absolute hc_now_us() time for every transfer, 0 = none */
  long long *bytes;          /* every byte received is added here (atomically) */
  void (*tick)(void *arg);   /* called at least every tick_us while waiting, may be NULL */
  void *tick_arg;
  long long tick_us;
} hc_ctx;

typedef struct {
  int fd;
  size_t pos, len;
  char buf[16384];
} hc_conn;

long long hc_now_us(void);
const char *hc_error_text(int err);

/* "http://host[:port]/path", or "host[:port]/path" without a scheme; another scheme gives HC_ERR_URL. */
int hc_parse_url(const char *text, hc_url *url);

/* Resolves and connects; the times (hc_now_us) after resolving and after connecting, and the
   address connected to, are written when the pointers are not NULL. */
int hc_connect(hc_ctx *ctx, const hc_url *url, long long connect_timeout_us, hc_conn *conn,
               char *address, size_t address_len, long long *t_resolved, long long *t_connected);

/* Sends a GET on an open connection and reads the whole reply. The body is kept in *body (malloc,
   NUL-terminated) when body is not NULL, otherwise it is read and dropped. *t_first_byte is the
   time the first byte of the reply arrived; *keep_alive tells whether the connection can be used
   again. */
int hc_get(hc_ctx *ctx, hc_conn *conn, const hc_url *url, const char *header_line, int *status,
           char **body, size_t *body_len, long long *t_first_byte, int *keep_alive);

void hc_close(hc_conn *conn);

#pragma GCC visibility pop

#endif
