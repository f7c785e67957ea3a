#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources): puts the AAR classes on the class path,
# runs Debian's aapt for R and the resource apk, writes Robolectric's test_config.properties
# and builds native-lib with gcc. Argument: Maven's target folder.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
gen=$target/generated-sources/r
testcp=$target/test-android
mkdir -p "$gen" "$target/classes" "$testcp/com/android/tools" "$target/native"

res=()
packages=()
for file in "$target"/aars/*.aar; do
  name=$(basename "$file" .aar)
  aar=$target/aars/$name
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  dest=$target/classes
  [ "$name" = monitor ] && dest=$testcp
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$dest"
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
# The project holds its own ForegroundLinearLayout; Material's copy stays out.
rm -f "$target"/classes/com/google/android/material/internal/ForegroundLinearLayout*.class

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"

printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=alpine.group.hindupanchang2019\n' \
  "$(realpath "$target/resources.ap_")" "$(realpath src/main/AndroidManifest.xml)" \
  > "$testcp/com/android/tools/test_config.properties"

java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" src/main/cpp/native-lib.c \
  -o "$target/native/libnative-lib.so"
