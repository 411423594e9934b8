#!/usr/bin/env bash
# Called by the pom in generate-sources: unpacks each aar's classes into target/classes (test aars
# into target/test-classes) and makes R for the app and its aars with aapt.
set -e
cd target
mkdir -p generated-sources/r classes test-classes unpacked
res=() pkgs=()
for aar in aar/*.aar aar-test/*.aar; do
  dir=unpacked/$(basename "$aar" .aar) out=classes
  [[ $aar == aar-test/* ]] && out=test-classes
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  if [ $out = classes ]; then
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J generated-sources/r -F resources.ap_
