#!/usr/bin/env bash
# Called by pom.xml at generate-sources, after the AAR dependencies are copied to $1/files.
# Unpacks each AAR and puts its classes into $2 (target/classes), runs Debian's aapt once to make
# R.java ($1/r) and the resource apk that Robolectric loads (target/app.ap_), and compiles the
# empty native-lib ($1/native).
set -euo pipefail
aar_dir=$1
classes=$2
cd "$(dirname "$0")"
rm -rf "$aar_dir/unpacked" "$aar_dir/r" "$aar_dir/native"
mkdir -p "$aar_dir/unpacked" "$aar_dir/r" "$aar_dir/native" "$classes"

res_args=(-S src/main/res)
packages=()
for aar in "$aar_dir"/files/*.aar; do
    out="$aar_dir/unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$out"
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$classes"
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
        res_args+=(-S "$out/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$aar_dir/r" \
    -F target/app.ap_

gcc -shared -fPIC -o "$aar_dir/native/libnative-lib.so" src/main/cpp/native-lib.c
