#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build (no Gradle, no SDK).
# usage: android-res.sh TARGET_DIR SRC_MAIN APP_PACKAGE MODULE_PKGS R2_PKGS FRAMEWORK_RES_APK [LAST_REGEX]
#   MODULE_PKGS, R2_PKGS: colon-separated package lists ('' for none)
#   LAST_REGEX: AARs (by file name) that lose every conflict, e.g. the old support library
# Reads TARGET/aar/main/*.aar and TARGET/aar/test/*.aar (copied there by maven-dependency-plugin).
# Writes: AAR classes -> TARGET/classes (main) and TARGET/test-classes (test-only AARs),
#         TARGET/resources.ap_ (resource apk for Robolectric),
#         TARGET/generated-sources/r/**/R.java (+ R2.java)
set -euo pipefail
T=$1; SRC=$2; APP=$3; MODS=$4; R2S=$5; FW=$6; LAST=${7:-'/(com\.android\.support|android\.arch)\.'}
HERE=$(cd "$(dirname "$0")" && pwd)
GEN=$T/generated-sources/r
APK=$T/resources.ap_

# AAR folders, highest priority first (the old support library last)
ordered() { ls -d "$1"/*.aar 2>/dev/null | sed 's/\.aar$//' | { grep -vE "$LAST" || true; }
            ls -d "$1"/*.aar 2>/dev/null | sed 's/\.aar$//' | { grep -E "$LAST" || true; }; }

unpack() { # $1: folder of .aar files, $2: class output folder
  local fresh=0 d
  for d in $(ordered "$1"); do
    if [ ! -d "$d" ] || [ "$d.aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$d.aar" -d "$d"
      # aapt (v1) rejects <attr name="android:x" format="..."/> inside declare-styleable (aapt2 ignores it)
      # and knows no <id name="x"/> tag (newer AARs): <item type="id"> instead
      [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's/<attr format="[^"]*" name="android:([A-Za-z_]+)"/<attr name="android:\1"/g' \
          -e 's/<attr name="android:([A-Za-z_]+)" format="[^"]*"/<attr name="android:\1"/g' \
          -e 's/<id name="([^"]+)" *\/>/<item type="id" name="\1"\/>/g' {} +
      # aapt (v1) wants an id declared before a layout refers to it: declare it at every use
      [ -d "$d/res" ] && find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
      touch "$d"; fresh=1
    fi
  done
  [ $fresh = 1 ] || return 0
  # classes: lowest priority first, so a class that two AARs both ship comes from the preferred one
  mkdir -p "$2"
  for d in $(ordered "$1" | tac); do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  done
  rm -f "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

# Skip aapt when nothing it reads changed (keeps R.java's mtime, so javac does not redo everything).
if [ -f "$APK" ] && [ -f "$GEN/${APP//.//}/R.java" ] && [ "$(cat "$T/android-res.args" 2>/dev/null)" = "$*" ] && [ -z "$(find "$SRC/AndroidManifest.xml" \
     "$SRC/res" "$SRC/assets" "$T/aar/main" "$HERE" -newer "$APK" 2>/dev/null | head -1)" ]; then
  exit 0
fi

res=("$SRC/res"); pkgs=()
for d in $(ordered "$T/aar/main"); do
  [ -d "$d/res" ] && res+=("$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
python3 "$HERE/dedupe-attrs.py" "${res[@]}"
args=(); for r in "${res[@]}"; do args+=(-S "$r"); done
[ -d "$SRC/assets" ] && args+=(-A "$SRC/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
# The first -S wins a duplicate name: app res, then AARs; --auto-add-overlay lets later -S add names.
aapt package -f -m --auto-add-overlay \
  -M "$SRC/AndroidManifest.xml" -I "$FW" "${args[@]}" \
  -J "$GEN" -F "$APK.tmp"
mv "$APK.tmp" "$APK"; echo "$*" > "$T/android-res.args"

# App R: drop the javadoc (most of the size) and un-final the nested classes so that every
# other package's R (and R2) can be a tiny subclass that inherits the same final constants.
R=$GEN/${APP//.//}/R.java
perl -0pi -e 's{/\*.*?\*/\s*}{}gs; s/^    public static final class (\w+) \{/    public static class $1 {/mg' "$R"
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$R")
stub() { # $1 package, $2 class name
  local f=$GEN/${1//.//}/$2.java
  mkdir -p "$(dirname "$f")"
  { echo "package $1;"; echo "public final class $2 {"
    for t in $types; do echo "    public static final class $t extends $APP.R.$t { }"; done
    echo "}"; } > "$f"
}
IFS=: read -ra mods <<< "$MODS"; IFS=: read -ra r2s <<< "$R2S"
for p in $(printf '%s\n' "${pkgs[@]}" "${mods[@]}" | sort -u); do
  [ -n "$p" ] && [ "$p" != "$APP" ] && stub "$p" R
done
for p in "${r2s[@]}"; do [ -n "$p" ] && stub "$p" R2; done
echo "android-res: ${#res[@]} res dirs, $(find "$GEN" -name 'R*.java' | wc -l) R classes, $(stat -c %s "$APK") byte resource apk"
