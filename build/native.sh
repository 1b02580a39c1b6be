#!/usr/bin/env bash
# Build helper, run by the pom in compile: builds each JNI library src/main/cpp/<name>/*.c, with
# the code the libraries share in src/main/cpp/common, into target/native/lib<name>.so with gcc;
# the tests and the start command put that folder on java.library.path.
set -euo pipefail
base=$1
out="$base/target/native"
mkdir -p "$out"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
common="$base/src/main/cpp/common"
for dir in "$base"/src/main/cpp/*/; do
  [ -d "$dir" ] || continue
  name=$(basename "$dir")
  [ "$name" = common ] && continue
  lib="$out/lib$name.so"
  if [ -f "$lib" ] && [ -z "$(find "$dir" "$common" -newer "$lib" -type f)" ]; then continue; fi
  gcc -O2 -Wall -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -I"$common" -o "$lib" "$dir"*.c "$common"/*.c -lpthread -lm
done
