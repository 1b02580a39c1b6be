/*
 * A small HTTP/1.1 client over plain sockets (see http_client.h).
 */
#define _GNU_SOURCE
#include "http_client.h"

#include <arpa/inet.h>
#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <netinet/in.h>
#include <netinet/tcp.h>
#include <poll.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/socket.h>
#include <time.h>
#include <unistd.h>

#define SLICE_US 100000LL

long long hc_now_us(void) {
  struct timespec ts;
  clock_gettime(CLOCK_MONOTONIC, &ts);
  return (long long) ts.tv_sec * 1000000LL + ts.tv_nsec / 1000;
}

const char *hc_error_text(int err) {
  switch (err) {
    case HC_OK: return "ok";
    case HC_ERR_URL: return "not an http URL";
    case HC_ERR_RESOLVE: return "host name not resolved";
    case HC_ERR_CONNECT: return "connection failed";
    case HC_ERR_IO: return "connection lost during the transfer";
    case HC_ERR_TIMEOUT: return "transfer timed out";
    case HC_ERR_CANCELLED: return "cancelled";
    case HC_ERR_PROTOCOL: return "not an HTTP reply";
    default: return "unknown error";
  }
}

int hc_parse_url(const char *text, hc_url *url) {
  const char *p = text;
  const char *scheme_end = strstr(text, "://");
  if (scheme_end != NULL) {
    if (strncasecmp(text, "http://", 7) != 0) return HC_ERR_URL;
    p = text + 7;
  }
  size_t host_len = strcspn(p, ":/?#");
  if (host_len == 0 || host_len >= sizeof(url->host)) return HC_ERR_URL;
  memcpy(url->host, p, host_len);
  url->host[host_len] = '\0';
  p += host_len;
  url->port = 80;
  if (*p == ':') {
    url->port = atoi(p + 1);
    p += 1 + strspn(p + 1, "0123456789");
    if (url->port <= 0 || url->port > 65535) return HC_ERR_URL;
  }
  size_t path_len = strcspn(p, "#");
  if (path_len + 2 >= sizeof(url->path)) return HC_ERR_URL;
  if (*p != '/') {
    url->path[0] = '/';
    memcpy(url->path + 1, p, path_len);
    url->path[path_len + 1] = '\0';
  } else {
    memcpy(url->path, p, path_len);
    url->path[path_len] = '\0';
  }
  return HC_OK;
}

/* Waits until fd is ready for events, in slices, calling the tick and watching cancel and the
   deadline. */
static int wait_ready(hc_ctx *ctx, int fd, short events, long long deadline_us) {
  for (;;) {
    if (ctx->cancelled != NULL && *ctx->cancelled) return HC_ERR_CANCELLED;
    long long now = hc_now_us();
    if (deadline_us > 0 && now >= deadline_us) return HC_ERR_TIMEOUT;
    long long slice = SLICE_US;
    if (ctx->tick != NULL && ctx->tick_us > 0 && ctx->tick_us < slice) slice = ctx->tick_us;
    if (deadline_us > 0 && deadline_us - now < slice) slice = deadline_us - now;
    struct pollfd pfd = { fd, events, 0 };
    int rc = poll(&pfd, 1, (int) ((slice + 999) / 1000));
    if (ctx->tick != NULL) ctx->tick(ctx->tick_arg);
    if (rc > 0) return HC_OK;
    if (rc < 0 && errno != EINTR) return HC_ERR_IO;
  }
}

int hc_connect(hc_ctx *ctx, const hc_url *url, long long connect_timeout_us, hc_conn *conn,
               char *address, size_t address_len, long long *t_resolved, long long *t_connected) {
  conn->fd = -1;
  conn->pos = conn->len = 0;
  struct addrinfo hints, *list = NULL;
  memset(&hints, 0, sizeof(hints));
  hints.ai_family = AF_UNSPEC;
  hints.ai_socktype = SOCK_STREAM;
  char port[16];
  snprintf(port, sizeof(port), "%d", url->port);
  if (getaddrinfo(url->host, port, &hints, &list) != 0 || list == NULL) return HC_ERR_RESOLVE;
  if (t_resolved != NULL) *t_resolved = hc_now_us();
  long long deadline = connect_timeout_us > 0 ? hc_now_us() + connect_timeout_us : 0;
  if (ctx->deadline_us > 0 && (deadline == 0 || ctx->deadline_us < deadline)) deadline = ctx->deadline_us;
  int result = HC_ERR_CONNECT;
  for (struct addrinfo *ai = list; ai != NULL; ai = ai->ai_next) {
    if (address != NULL) {
      const void *raw = ai->ai_family == AF_INET6
          ? (const void *) &((struct sockaddr_in6 *) ai->ai_addr)->sin6_addr
          : (const void *) &((struct sockaddr_in *) ai->ai_addr)->sin_addr;
      inet_ntop(ai->ai_family, raw, address, (socklen_t) address_len);
    }
    int fd = socket(ai->ai_family, ai->ai_socktype, ai->ai_protocol);
    if (fd < 0) continue;
    fcntl(fd, F_SETFL, fcntl(fd, F_GETFL, 0) | O_NONBLOCK);
    int rc = connect(fd, ai->ai_addr, ai->ai_addrlen);
    if (rc < 0 && errno == EINPROGRESS) {
      rc = wait_ready(ctx, fd, POLLOUT, deadline);
      if (rc == HC_OK) {
        int so_error = 0;
        socklen_t len = sizeof(so_error);
        getsockopt(fd, SOL_SOCKET, SO_ERROR, &so_error, &len);
        rc = so_error == 0 ? HC_OK : HC_ERR_CONNECT;
      } else if (rc == HC_ERR_TIMEOUT) {
        rc = HC_ERR_CONNECT;
      }
    } else if (rc < 0) {
      rc = HC_ERR_CONNECT;
    }
    if (rc == HC_OK) {
      int one = 1;
      setsockopt(fd, IPPROTO_TCP, TCP_NODELAY, &one, sizeof(one));
      conn->fd = fd;
      if (t_connected != NULL) *t_connected = hc_now_us();
      result = HC_OK;
      break;
    }
    close(fd);
    result = rc;
    if (rc == HC_ERR_CANCELLED) break;
  }
  freeaddrinfo(list);
  return result;
}

void hc_close(hc_conn *conn) {
  if (conn->fd >= 0) close(conn->fd);
  conn->fd = -1;
  conn->pos = conn->len = 0;
}

static int send_all(hc_ctx *ctx, hc_conn *conn, const char *data, size_t len) {
  while (len > 0) {
    ssize_t n = send(conn->fd, data, len, MSG_NOSIGNAL);
    if (n > 0) {
      data += n;
      len -= (size_t) n;
    } else if (n < 0 && (errno == EAGAIN || errno == EWOULDBLOCK || errno == EINTR)) {
      int rc = wait_ready(ctx, conn->fd, POLLOUT, ctx->deadline_us);
      if (rc != HC_OK) return rc;
    } else {
      return HC_ERR_IO;
    }
  }
  return HC_OK;
}

/* Reads more bytes into the buffer (after moving the unread part to its start). */
static int fill(hc_ctx *ctx, hc_conn *conn, long long *t_first_byte) {
  if (conn->pos > 0) {
    memmove(conn->buf, conn->buf + conn->pos, conn->len - conn->pos);
    conn->len -= conn->pos;
    conn->pos = 0;
  }
  if (conn->len == sizeof(conn->buf)) return HC_ERR_PROTOCOL;
  for (;;) {
    ssize_t n = recv(conn->fd, conn->buf + conn->len, sizeof(conn->buf) - conn->len, 0);
    if (n > 0) {
      if (t_first_byte != NULL && *t_first_byte == 0) *t_first_byte = hc_now_us();
      conn->len += (size_t) n;
      if (ctx->bytes != NULL) __atomic_add_fetch(ctx->bytes, (long long) n, __ATOMIC_RELAXED);
      return HC_OK;
    }
    if (n == 0) return HC_ERR_IO;
    if (errno != EAGAIN && errno != EWOULDBLOCK && errno != EINTR) return HC_ERR_IO;
    int rc = wait_ready(ctx, conn->fd, POLLIN, ctx->deadline_us);
    if (rc != HC_OK) return rc;
  }
}

/* Reads one CRLF-terminated line into line (without the CRLF). */
static int read_line(hc_ctx *ctx, hc_conn *conn, char *line, size_t size, long long *t_first_byte) {
  for (;;) {
    char *start = conn->buf + conn->pos;
    char *nl = memchr(start, '\n', conn->len - conn->pos);
    if (nl != NULL) {
      size_t n = (size_t) (nl - start);
      conn->pos += n + 1;
      if (n > 0 && start[n - 1] == '\r') n--;
      if (n >= size) n = size - 1;
      memcpy(line, start, n);
      line[n] = '\0';
      return HC_OK;
    }
    int rc = fill(ctx, conn, t_first_byte);
    if (rc != HC_OK) return rc;
  }
}

typedef struct {
  char *data;
  size_t len, cap;
} buffer;

static void append(buffer *b, const char *data, size_t len) {
  if (b == NULL) return;
  if (b->len + len + 1 > b->cap) {
    size_t cap = b->cap == 0 ? 65536 : b->cap;
    while (b->len + len + 1 > cap) cap *= 2;
    b->data = realloc(b->data, cap);
    b->cap = cap;
  }
  memcpy(b->data + b->len, data, len);
  b->len += len;
  b->data[b->len] = '\0';
}

/* Reads count bytes of body (count < 0: until the peer closes). */
static int read_body(hc_ctx *ctx, hc_conn *conn, long long count, buffer *out) {
  for (;;) {
    size_t avail = conn->len - conn->pos;
    size_t take = (count >= 0 && (long long) avail > count) ? (size_t) count : avail;
    append(out, conn->buf + conn->pos, take);
    conn->pos += take;
    if (count >= 0) {
      count -= (long long) take;
      if (count == 0) return HC_OK;
    }
    int rc = fill(ctx, conn, NULL);
    if (rc == HC_ERR_IO && count < 0) return HC_OK;
    if (rc != HC_OK) return rc;
  }
}

int hc_get(hc_ctx *ctx, hc_conn *conn, const hc_url *url, const char *header_line, int *status,
           char **body, size_t *body_len, long long *t_first_byte, int *keep_alive) {
  char request[4096];
  char host[300];
  if (url->port == 80) snprintf(host, sizeof(host), "%s", url->host);
  else snprintf(host, sizeof(host), "%s:%d", url->host, url->port);
  snprintf(request, sizeof(request),
           "GET %s HTTP/1.1\r\nHost: %s\r\n%s%sAccept: */*\r\nConnection: keep-alive\r\n\r\n",
           url->path, host, header_line != NULL ? header_line : "", header_line != NULL ? "\r\n" : "");
  long long first_byte = 0;
  *keep_alive = 0;
  int rc = send_all(ctx, conn, request, strlen(request));
  if (rc != HC_OK) return rc;

  char line[8192];
  rc = read_line(ctx, conn, line, sizeof(line), &first_byte);
  if (t_first_byte != NULL) *t_first_byte = first_byte;
  if (rc != HC_OK) return rc;
  int minor = 0;
  if (sscanf(line, "HTTP/1.%d %d", &minor, status) != 2) return HC_ERR_PROTOCOL;
  long long length = -1;
  int chunked = 0;
  int close_after = minor == 0;
  for (;;) {
    rc = read_line(ctx, conn, line, sizeof(line), NULL);
    if (rc != HC_OK) return rc;
    if (line[0] == '\0') break;
    char *value = strchr(line, ':');
    if (value == NULL) continue;
    *value++ = '\0';
    value += strspn(value, " \t");
    if (strcasecmp(line, "Content-Length") == 0) length = atoll(value);
    else if (strcasecmp(line, "Transfer-Encoding") == 0 && strcasestr(value, "chunked") != NULL) chunked = 1;
    else if (strcasecmp(line, "Connection") == 0) {
      if (strcasestr(value, "close") != NULL) close_after = 1;
      else if (strcasestr(value, "keep-alive") != NULL) close_after = 0;
    }
  }

  buffer out = { NULL, 0, 0 };
  buffer *target = body != NULL ? &out : NULL;
  int no_body = (*status >= 100 && *status < 200) || *status == 204 || *status == 304;
  if (no_body) {
    rc = HC_OK;
  } else if (chunked) {
    for (;;) {
      rc = read_line(ctx, conn, line, sizeof(line), NULL);
      if (rc != HC_OK) break;
      long long size = strtoll(line, NULL, 16);
      if (size == 0) {
        do rc = read_line(ctx, conn, line, sizeof(line), NULL); while (rc == HC_OK && line[0] != '\0');
        break;
      }
      rc = read_body(ctx, conn, size, target);
      if (rc == HC_OK) rc = read_line(ctx, conn, line, sizeof(line), NULL);
      if (rc != HC_OK) break;
    }
  } else if (length >= 0) {
    rc = read_body(ctx, conn, length, target);
  } else {
    close_after = 1;
    rc = read_body(ctx, conn, -1, target);
  }
  if (rc == HC_OK) *keep_alive = !close_after;
  if (body != NULL) {
    if (out.data == NULL) append(&out, "", 0);
    *body = out.data;
    if (body_len != NULL) *body_len = out.len;
  }
  return rc;
}
