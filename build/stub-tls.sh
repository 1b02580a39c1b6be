#!/usr/bin/env bash
# Build helper: makes the certificate that stubs/server serves https with, for every host name in
# stubs/server/hosts; the same PKCS12 file is the trust store that the tests' JVM is given.
set -euo pipefail
base=$1
out="$base/target/stub-tls/stub.p12"
[ -f "$out" ] && [ "$out" -nt "$base/stubs/server/hosts" ] && exit 0
mkdir -p "$(dirname "$out")"
rm -f "$out"
san=$(awk '$1 !~ /^#/ && NF > 1 {printf "dns:%s,", $2}' "$base/stubs/server/hosts")
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stubserver \
  -ext "SAN=${san}dns:localhost,ip:127.0.0.1" -keystore "$out" -storetype PKCS12 \
  -storepass changeit -keypass changeit >/dev/null
