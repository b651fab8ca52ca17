#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, runs Debian's aapt over the
# app's and the libraries' resources (R classes and target/resources.ap_), and points Robolectric
# at the compiled resources through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target="$PWD/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=(-S src/main/res)
packages=com.symerel.colorpickerlib

unpack() { # aar, class directory
  local aar=$1 out=$2 name tmp
  name=$(basename "$aar" .aar)
  tmp="$target/aar-unpacked/$name"
  rm -rf "$tmp" && mkdir -p "$tmp"
  unzip -qo "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -d "$out"
  for jar in "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = "$target/classes" ]; then
    [ -d "$tmp/res" ] && res_args+=(-S "$tmp/res")
    if [ -s "$tmp/R.txt" ]; then
      packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -n 1)"
    fi
  fi
  return 0
}

for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
# The test scope lists the main AARs too: unpack only those that are the tests' own.
for aar in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -A src/main/assets -I "$framework" --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.xhyakf.gofenwei
PROPS
