#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the
# compile (target/classes) or test (target/test-classes) classpath, and runs aapt:
# R.java for the app and each AAR package, resources.ap_, and the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
res_dirs=()
packages=()
for scope in compile test; do
  dest=$target/classes
  [ $scope = test ] && dest=$target/test-classes
  mkdir -p "$dest"
  for aar in "$target"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out=$target/aar/unpacked/$name
    [ $scope = test ] && [ -e "$target/aar/compile/$name.aar" ] && continue
    if [ ! -e "$out/.done" ]; then
      rm -rf "$out" && mkdir -p "$out"
      unzip -q -o "$aar" -d "$out"
      for jar in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
      done
      touch "$out/.done"
    fi
    if [ $scope = compile ] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
      res_dirs+=(-S "$out/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_dirs[@]}" ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.valsadex.qcjr
PROPS
