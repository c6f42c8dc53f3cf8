#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aars (its classes into target/classes, its res/ and
# manifest into target/aars/NAME), then links the app's manifest, res/ and assets/ with the AARs' res/ against the framework's resources: writes R for the app and for each AAR package, the linked
# resource APK, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
target="$1"; framework="$2"
gen="$target/generated-sources/r"; cfg="$target/generated-test-resources/com/android/tools"
rm -rf "$gen"; mkdir -p "$gen" "$cfg" src/main/assets
res=(-S src/main/res); pkgs=()
mkdir -p "$target/classes"
for aar in "$target"/aars/*.aar; do
  dir="${aar%.aar}"; rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null
  # Kotlin finds an AAR's top-level functions (core-ktx, viewmodel-ktx) through its .kotlin_module
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
done
# aapt knows neither <id> tags nor a format given again for a framework attribute, nor an id that a
# layout names before any file declares it: say each its way.
find "$target"/aars/*/res -path '*/values*/*.xml' -exec sed -i -E \
  -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
find "$target"/aars/*/res -path '*/layout*/*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
for dir in "$target"/aars/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ]; then res+=(-S "${dir}res"); pkgs+=("$pkg"); fi
done
pkgs+=(com.netease.nim.uikit)  # the IM kit (stubs/nim, first-commit files) reads its own R
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
root=$(pwd)
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=com.torrino.halo
CFG
