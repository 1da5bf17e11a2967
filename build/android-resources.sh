#!/bin/bash
# Make the AARs that maven-dependency-plugin copied to target/aar{,-test} usable by javac and Robolectric.
# args: <basedir> <build dir>
set -euo pipefail
BASE=$1; OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/r; RES_OUT=$OUT/android
mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools" "$GEN" "$RES_OUT"

# 0. explode each copied AAR into a directory of the same name
shopt -s nullglob
for a in "$OUT"/aar/*.aar "$OUT"/aar-test/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; done
# aapt v1 predates the <id name="x"/> shorthand newer AARs use in values files
for v in "$OUT"/aar/*/res/values*/*.xml; do
  sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' "$v"; done

# 1. AAR classes (classes.jar + libs/*.jar) onto the class path by exploding them into the output dirs
for j in "$OUT"/aar/*/classes.jar "$OUT"/aar/*/libs/*.jar; do
  unzip -qo "$j" -d "$OUT/classes"; done
for j in "$OUT"/aar-test/*/classes.jar "$OUT"/aar-test/*/libs/*.jar; do
  unzip -qo "$j" -d "$OUT/test-classes"; done
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

# 2. aapt: app res first (wins), AAR res dirs as overlays; R.java for the app and every AAR package.
#    resources.ap_ serves Robolectric alone, so it carries the tests' assets (the app ships none)
S=(); PKGS=()
for d in "$OUT"/aar/*/; do
  d=${d%/}
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S+=(-S "$d/res")
  # an AAR whose code uses R lists its symbols in R.txt; generate <package>.R only for those
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f --auto-add-overlay --no-version-vectors -m -J "$GEN" \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${S[@]}" \
  -I "$FRAMEWORK" -F "$RES_OUT/resources.ap_" -A "$BASE/src/test/assets" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"

# 3. tell Robolectric where the manifest / binary resources are (the app ships no assets: the tests' own)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$RES_OUT/resources.ap_
android_merged_assets=$BASE/src/test/assets
PROPS
