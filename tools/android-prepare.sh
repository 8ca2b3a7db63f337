#!/usr/bin/env bash
# The Android steps of the Maven build, run in its initialize phase after the AARs are copied
# into <target>/aar: the AARs' classes join target/classes, their resources are compiled with the
# app's by Debian's aapt into final R classes and a resource apk that Robolectric reads, and the
# JNI library behind com.pelmetix.utils.Keys is built for this machine.
# Usage: android-prepare.sh <target dir> <java home>
set -euo pipefail
target=$1
java_home=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/libres" "$target/generated-sources/r" "$target/native" \
         "$target/test-classes/com/android/tools"

res_args=()
packages=()
for file in "$target"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar="$target/aar/$name/"
  rm -rf "$aar"
  unzip -qo "$file" -d "$aar"
  # Conscrypt's Android classes load a JNI library that only Android has; on this JVM the same API
  # comes from its OpenJDK build (pom.xml).
  [[ $name == conscrypt-android-* ]] ||
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ ! -f "$jar" ] || unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    rm -rf "$target/libres/$name"
    cp -r "$aar/res" "$target/libres/$name"
    # Fixes that this aapt needs in the libraries' resources: an attribute of the framework is
    # declared without its format, a forward reference to an id creates it, and an id is an item.
    find "$target/libres/$name" -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/"@id\//"@+id\//g' -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$target/libres/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" --extra-packages "$extra" "${assets[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.pelmetix
PROPS

gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  "$base/src/main/cpp/native-lib.c" -o "$target/native/libnative-lib.so"
