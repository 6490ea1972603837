#!/usr/bin/env bash
# Unpacks every AAR, puts its classes on the class path and runs Debian's aapt over the app's
# and the AARs' resources: R.java for each package and the resource APK that Robolectric reads.
set -e
target=$1; gen=$2
res=(); pkgs=()
for f in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    out="$target/classes"; case "$f" in *-monitor.aar|*-espresso-idling-resource.aar) out="$target/test-classes";; esac
    mkdir -p "$out"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
