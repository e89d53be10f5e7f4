#!/usr/bin/env bash
# 1. unpacks every AAR that maven-dependency-plugin:copy-dependencies put in target/aar-files/ into
#    target/aars/<file name>/ and extracts its classes.jar and libs/*.jar into target/classes (on every class path);
# 2. compiles the app's res/ together with the res/ of every unpacked AAR (target/aars/*/res) with aapt2:
#   - R.java for the app package and for every library package that has resources -> target/generated-sources/r
#   - target/resources.ap_ (binary resources.arsc + compiled XML + AndroidManifest.xml), loaded by Robolectric
#     through com/android/tools/test_config.properties (android_resource_apk).
# Usage: android-prepare.sh <project basedir> <build dir> <app package> [framework resources: apk or android-all jar]
# Needs Debian packages aapt (has /usr/bin/aapt2) and android-framework-res (framework-res.apk, API 29, is the -I base).
set -euo pipefail
BASE=$1
OUT=$2
PKG=$3
# -I base: Debian's framework-res.apk is API 29 (no android:attr/lStar, which androidx core >= 1.7 needs);
# Robolectric's android-all 12-robolectric-7732740 jar (API 31) is readable by Debian's aapt2 (android-all 15 is not).
FRAMEWORK=${4:-${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}}
AAPT2=${AAPT2:-aapt2}
AARS="$OUT/aars"
RDIR="$OUT/generated-sources/r"
CLASSES="$OUT/classes"

unz() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; else python3 -m zipfile -e "$1" "$2"; rm -f "$2/META-INF/MANIFEST.MF"; fi; }

mkdir -p "$AARS" "$CLASSES"
for aar in "$OUT"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  dir="$AARS/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unz "$aar" "$dir"
    case "$(basename "$aar")" in
      io.insert-koin.koin-android-viewmodel-*|io.insert-koin.koin-android-scope-*)
        # built on the pre-androidx support library: rewrite those references (what Gradle's Jetifier did)
        java "$BASE/tools/Unshade.java" "$dir/classes.jar" "$dir/classes-jetified.jar" \
          android/arch/lifecycle/=androidx/lifecycle/ \
          android/support/v4/app/FragmentActivity=androidx/fragment/app/FragmentActivity \
          android/support/v4/app/Fragment=androidx/fragment/app/Fragment \
          android/support/v7/app/AppCompatActivity=androidx/appcompat/app/AppCompatActivity
        mv "$dir/classes-jetified.jar" "$dir/classes.jar" ;;
    esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unz "$jar" "$CLASSES"
    done
  fi
done

command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# aapt2 (same Debian package as aapt): aapt v1 cannot compile these resources (res/navigation is an unknown
# directory to it, and androidx values use <id name=.../> and repeat android: attrs in declare-styleable).
COMPILED="$OUT/aapt2/compiled"
mkdir -p "$COMPILED"
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$COMPILED/app.zip.tmp" && mv "$COMPILED/app.zip.tmp" "$COMPILED/app.zip"

OVERLAYS=()
ASSETS=()   # AAR assets (libphonenumber-android reads its metadata from them)
declare -A RTXT_FILES   # package -> R.txt files of the AARs with that package
while IFS= read -r dir; do
  name=$(basename "$dir")
  manifest="$dir/AndroidManifest.xml"
  [ -f "$manifest" ] || continue
  pkg=$(tr '\n' ' ' < "$manifest" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  has_res=no
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    has_res=yes
    if [ ! -f "$COMPILED/$name.zip" ]; then
      "$AAPT2" compile --dir "$dir/res" -o "$COMPILED/$name.zip.tmp" && mv "$COMPILED/$name.zip.tmp" "$COMPILED/$name.zip"
    fi
    OVERLAYS+=(-R "$COMPILED/$name.zip")
  fi
  [ -d "$dir/assets" ] && ASSETS+=(-A "$dir/assets")
  # an R class is needed for every library whose code may reference R (non-empty R.txt)
  if [ -n "$pkg" ] && [ "$pkg" != "$PKG" ] && [ -s "$dir/R.txt" ]; then
    RTXT_FILES[$pkg]="${RTXT_FILES[$pkg]:-} $dir/R.txt"
  fi
done < <(find "$AARS" -mindepth 1 -maxdepth 1 -type d | sort)

rm -rf "$RDIR"
mkdir -p "$RDIR"
# Every compiled unit is an overlay (-R): on a clash the last one wins, so libraries (sorted by name) come
# first and the app last; --auto-add-overlay lets overlays add new resources.
set -x
"$AAPT2" link -o "$OUT/resources.ap_" \
  -I "$FRAMEWORK" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  --min-sdk-version "${MIN_SDK:-21}" --target-sdk-version "${TARGET_SDK:-29}" \
  --auto-add-overlay --no-version-vectors \
  "${OVERLAYS[@]}" -R "$COMPILED/app.zip" ${ASSETS[@]+"${ASSETS[@]}"} \
  --java "$RDIR" \
  --output-text-symbols "$OUT/aapt2/R.txt"
set +x

# com.raldara.platform imports com.fenbezo.jolly.R: the same table under that package
mkdir -p "$RDIR/com/fenbezo/jolly"
sed 's/^package [a-z.]*;/package com.fenbezo.jolly;/' "$RDIR/${PKG//.//}/R.java" > "$RDIR/com/fenbezo/jolly/R.java"

# R classes of the libraries: only the symbols of each library's R.txt (aapt2 --extra-packages would write the
# whole table, ~1.8 MB of source, for each of ~60 packages), with the values of the app's table.
for pkg in "${!RTXT_FILES[@]}"; do
  target="$RDIR/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$target")"
  # shellcheck disable=SC2086  # several AARs may share a package: the union of their symbols
  awk -v pkg="$pkg" -f "$BASE/tools/r-from-symbols.awk" "$OUT/aapt2/R.txt" ${RTXT_FILES[$pkg]} > "$target"
done
