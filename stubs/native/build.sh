#!/usr/bin/env bash
# Builds the stand-ins for the seven native libraries that EyeTVApp loads into the folder $1:
# libportable_britevan from the C files here, the other six empty.
set -euo pipefail
out="$1"
here="$(cd "$(dirname "$0")" && pwd)"
jdk="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
mkdir -p "$out"
inc="-I$jdk/include -I$jdk/include/linux"
for lib in crypto_britevan ssl_britevan decryptor_britevan iconv_britevan aacarm_britevan aacarm_noneon_britevan; do
    gcc -shared -fPIC -o "$out/lib$lib.so" -x c /dev/null
done
gcc -shared -fPIC -O1 -Wall -Wno-unused $inc -o "$out/libportable_britevan.so" "$here"/*.c -lpthread
