#!/usr/bin/env bash
# Called by exec-maven-plugin in android-r's `initialize` phase, after maven-dependency-plugin copied every
# AAR of the resolved graph into target/aar/main (compile+runtime) and target/aar/all (incl. test scope).
#  1. makes sure Debian aapt + android-framework-res are installed
#  2. explodes each AAR; classes.jar (+ libs/*.jar) is unzipped into target/classes
#  3. runs aapt1 once over app res + res of every main AAR -> R.java for the app package AND for every AAR
#     package (--extra-packages => one consistent id space) + target/android/resources.ap_
#  4. writes com/android/tools/test_config.properties (Robolectric build-system API) into target/classes
# usage: android-prep.sh <app src/main dir> <target dir> <R package (aapt --custom-package)> <android-all jar>
set -euo pipefail
SRC=$1; TARGET=$2; PKG=$3; ANDROID_ALL=$4
FW=/usr/share/android-framework-res/framework-res.apk

# ---- 1. tools ---------------------------------------------------------------------------------
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FW" ]; then
  echo "[android-prep] installing Debian packages aapt + android-framework-res"
  SUDO=; [ "$(id -u)" = 0 ] || SUDO="sudo -n"
  export DEBIAN_FRONTEND=noninteractive
  $SUDO apt-get install -y aapt android-framework-res >/dev/null \
    || { $SUDO apt-get update >/dev/null && $SUDO apt-get install -y aapt android-framework-res >/dev/null; }
fi

MAIN=$TARGET/aar/main; ALL=$TARGET/aar/all; X=$TARGET/aar/exploded
CLASSES=$TARGET/classes; GEN=$TARGET/generated-sources/r; OUT=$TARGET/android
MANIFEST=$SRC/AndroidManifest.xml

# skip when nothing changed since the last run
SIG=$( { ls -l "$ALL" "$MAIN"; find "$SRC/res" "$MANIFEST" "$SRC/assets" "$0" -type f -printf '%p %s %T@\n' 2>/dev/null | sort || true; } | md5sum | cut -d' ' -f1)
if [ -f "$OUT/prep.sig" ] && [ "$(cat "$OUT/prep.sig")" = "$SIG" ] && [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] \
   && [ -f "$CLASSES/com/android/tools/test_config.properties" ]; then
  echo "[android-prep] up to date"; exit 0
fi
rm -rf "$X" "$GEN" "$OUT"; mkdir -p "$X" "$GEN" "$OUT/assets" "$CLASSES"

# ---- 2. explode AARs --------------------------------------------------------------------------
RES_ARGS=(); PKGS=()
for aar in "$ALL"/*.aar; do
  d=$X/$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$CLASSES"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"; done
  [ -f "$MAIN/$(basename "$aar")" ] || continue          # test-only AAR: classes only
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  hasres=; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && hasres=1 && RES_ARGS+=(-S "$d/res")
  if [ -n "$hasres" ] || [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
done
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class"

# ---- aapt1 compatibility patches (on the throw-away exploded copies) --------------------------
# <id name="x"/> is aapt2-only shorthand -> <item type="id" name="x"/>
grep -rlE '<id name=' "$X"/*/res/values* 2>/dev/null | xargs -r sed -i -E \
  's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[^>]*></id>#<item type="id" name="\1"/>#g'

# Framework attrs newer than framework-res API 29 (e.g. android:lStar, API 31) are referenced by AAR res and
# aapt1 fails ("unable to find attribute android:lStar"). Build a tiny extension package named "android"
# (aapt -x => package id 0x01) declaring just those attrs with their REAL ids (read from android-all's
# android.R$attr) and pass it as a second -I. R.styleable keeps e.g. ColorStateListItem_android_lStar.
FWX=$OUT/fwx; mkdir -p "$FWX/res/values"
aapt dump resources "$FW" 2>/dev/null | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([^:]*\):.*/\1/p' | sort -u > "$FWX/api29-attrs.txt"
grep -rhoE '(android:|\?android:attr/)[A-Za-z_][A-Za-z0-9_]*' "$X"/*/res "$SRC/res" 2>/dev/null \
  | sed -E 's#^\?android:attr/##; s#^android:##' | sort -u > "$FWX/used-attrs.txt"
comm -23 "$FWX/used-attrs.txt" "$FWX/api29-attrs.txt" > "$FWX/missing.txt"
unzip -q -o "$ANDROID_ALL" 'android/R$attr.class' -d "$FWX/cls"
javap -constants -cp "$FWX/cls" 'android.R$attr' | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' > "$FWX/all-attrs.txt"
{ echo '<resources>'
  while read -r name; do
    id=$(awk -v n="$name" '$1==n {print $2}' "$FWX/all-attrs.txt")
    if [ -n "$id" ]; then printf '  <attr name="%s"/>\n  <public type="attr" name="%s" id="0x%08x"/>\n' "$name" "$name" "$id"; fi
  done < "$FWX/missing.txt"
  echo '</resources>'; } > "$FWX/res/values/attrs.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$FWX/AndroidManifest.xml"
FWX_ARGS=()
if grep -q '<attr ' "$FWX/res/values/attrs.xml"; then
  echo "[android-prep] framework attrs newer than API 29: $(grep -o 'attr name="[^"]*"' "$FWX/res/values/attrs.xml" | cut -d'"' -f2 | paste -sd' ' -)"
  aapt package -f -x -M "$FWX/AndroidManifest.xml" -S "$FWX/res" -F "$FWX/fwx.apk" 2>&1 | { grep -v -E "entry count inconsistent" || true; }
  FWX_ARGS=(-I "$FWX/fwx.apk")
fi

# ---- 3. aapt: R.java for app + library packages, resources APK --------------------------------
[ -d "$SRC/assets" ] && cp -r "$SRC/assets/." "$OUT/assets/"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$PKG" | sort -u | paste -sd: -)
cp "$MANIFEST" "$OUT/AndroidManifest.xml"          # "merged" manifest = app manifest (no library merge)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" -I "$FW" "${FWX_ARGS[@]}" \
  -S "$SRC/res" "${RES_ARGS[@]}" \
  -A "$OUT/assets" \
  -J "$GEN" --custom-package "$PKG" --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" 2>&1 | { grep -v -E 'is beyond type entryCount|entry count inconsistent' || true; }
# strip javadoc from the R.java files (30 x ~570 KB -> 30 x ~140 KB) to cut javac time
find "$GEN" -name R.java -exec sed -i -e '/^ *\/\*\*/,/\*\//d' -e '/^ *\/\*.*\*\/ *$/d' {} +

# ---- 4. Robolectric build-system API (DefaultManifestFactory reads the first three keys) -------
mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
android_merged_assets=$OUT/assets
PROPS
echo "$SIG" > "$OUT/prep.sig"
echo "[android-prep] $(ls "$ALL" | wc -l) AARs ($(ls "$MAIN" | wc -l) with res); R for $PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
