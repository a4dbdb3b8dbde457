#!/usr/bin/env bash
# Run by Maven (generate-sources). The AARs that maven-dependency-plugin copied to
# target/aar/{main,test}-files are put where the build reads them: their classes into target/classes
# (or target/test-classes), their resources beside the app's into one aapt run that makes R for
# co.renleto.app and each AAR package, and the resource package that Robolectric loads.
set -euo pipefail
T="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

if [ ! -f "$T/aar/.unpacked" ] || [ "$BASE/pom.xml" -nt "$T/aar/.unpacked" ]; then
  for kind in main test; do
    rm -rf "$T/aar/$kind"; mkdir -p "$T/aar/$kind"
    for f in "$T"/aar/$kind-files/*.aar; do
      [ -f "$f" ] && unzip -qo "$f" -d "$T/aar/$kind/$(basename "$f" .aar)"
    done
  done
  for kind in main test; do
    out="$T/classes"; [ "$kind" = test ] && out="$T/test-classes"
    for d in "$T"/aar/$kind/*/; do
      for jar in "$d"classes.jar "$d"libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
      done
    done
  done
  # Debian's aapt reads the AARs' resources after two changes to a copy.
  rm -rf "$T/aar-res"
  for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    name="$(basename "$d")"
    mkdir -p "$T/aar-res"; cp -r "$d/res" "$T/aar-res/$name"
    { grep -rlE '<id name=|android:lStar' "$T/aar-res/$name" || true; } | while read -r f; do
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\s*\/>/d; s# android:lStar="[^"]*"##g' "$f"
    done
  done
  touch "$T/aar/.unpacked"
fi

# Every AAR whose code reads its own R gets one, with the ids of this one aapt run.
packages=()
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"

res_args=(-S "$BASE/src/main/res")
for r in "$T"/aar-res/*/; do res_args+=(-S "$r"); done

# The tests' manifest (Robolectric reads it from the resource package): the app's, and the plain activity that Compose test hosts launch.
mkdir -p "$T/test-manifest"
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>\n    </application>#' \
  "$BASE/src/main/AndroidManifest.xml" > "$T/test-manifest/AndroidManifest.xml"

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/test-manifest/AndroidManifest.xml" "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"


cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$T/test-manifest/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=co.renleto.app
EOF
