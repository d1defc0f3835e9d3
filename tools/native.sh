#!/bin/bash
# Builds the stand-ins of the native libraries the app loads with System.loadLibrary (stubs/native) for this
# machine into target/native, which the tests put on java.library.path.
# $1 project dir, $2 target dir, $3 java.home
set -e
mkdir -p "$2/native"
for c in "$1"/stubs/native/*.c; do
  gcc -shared -fPIC -O2 -I"$3/include" -I"$3/include/linux" "$c" -o "$2/native/lib$(basename "$c" .c).so"
done
