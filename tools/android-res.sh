#!/usr/bin/env bash
# Called by exec-maven-plugin at generate-sources, after maven-dependency-plugin copied the AAR files
# to target/aar/main/ (compile+runtime scope) and target/aar/test/ (test scope only).
#  1. unpack each AAR; its classes.jar (+ libs/*.jar) -> target/classes, or target/test-classes if test-only
#  2. aapt v1: R.java for the app and every library package, and target/resources.ap_ for Robolectric
set -euo pipefail
T=${1:?usage: android-res.sh TARGET_DIR}
BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
shopt -s nullglob

unz() { # unz ZIP DEST   (falls back to the JDK's jar tool where unzip is missing)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    d=${aar%.aar}
    rm -rf "$d"; unz "$aar" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$out"; done
  done
done

# -S order = priority (leftmost wins): app first, then libraries; --auto-add-overlay lets
# library-only resources in. --extra-packages writes the same R class into each library package.
res=(-S "$BASE/src/main/res")
assets=()
[ -d "$BASE/src/main/assets" ] && assets+=(-A "$BASE/src/main/assets")
pkgs=()
for aar in "$T"/aar/main/*.aar; do
  d=${aar%.aar}
  # an R class for every library whose R.txt is non-empty (its code may use R ids of its dependencies)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  [ -d "$d/res" ] || continue
  # aapt v1 does not know aapt2's <id name="x"/> shorthand (lifecycle, savedstate): spell it as <item type="id">
  { grep -rlZ '<id ' "$d/res" || true; } | xargs -0r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  # nor a format on a framework attribute in a declare-styleable (constraintlayout)
  { grep -rlZ 'name="android:' "$d/res" || true; } | xargs -0r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
  # nor a layout that names an id before the view that declares it (pictureselector)
  [ -d "$d/res/layout" ] && { grep -rlZ '"@id/' "$d/res/layout" || true; } | xargs -0r sed -i 's#"@id/#"@+id/#g'
  res+=(-S "$d/res")
done
extra=$(IFS=:; echo "${pkgs[*]}")

GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$T/resources.ap_"
