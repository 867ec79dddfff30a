#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes in
# target/classes and builds R.java and target/app.ap_ with aapt.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r
res=() pkgs=()
for a in $T/aars/*.aar $T/aars/test/*.aar; do
  [ -f "$a" ] || continue
  d=$T/aar/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"
  unzip -o -q "$a" -d "$d"
  case "$a" in $T/aars/test/*) continue;; esac
  [ -f "$d/classes.jar" ] && unzip -o -q "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -f "$d/R.txt" ]; then
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${A[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/app.ap_ ${extra:+--extra-packages "$extra"}
