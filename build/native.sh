#!/usr/bin/env bash
# Build helper, run by the pom in compile: builds each JNI library src/main/cpp/<name>/*.c into
# target/native/lib<name>.so with gcc; the tests and the start command put that folder on
# java.library.path.
set -euo pipefail
base=$1
out="$base/target/native"
mkdir -p "$out"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for dir in "$base"/src/main/cpp/*/; do
  [ -d "$dir" ] || continue
  name=$(basename "$dir")
  lib="$out/lib$name.so"
  if [ -f "$lib" ] && [ -z "$(find "$dir" -newer "$lib" -type f)" ]; then continue; fi
  gcc -O2 -Wall -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$lib" "$dir"*.c -lpthread -lm
done
