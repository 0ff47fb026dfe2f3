#!/usr/bin/env bash
# Build step (Maven generate-sources, after the AARs are copied into target/aar):
# unpacks them, puts each AAR's classes on the class paths (unzipped into target/classes), then compiles res/
# with the AARs' resources in one aapt run, which writes R.java for com.qualalix.connect,
# com.qualalix.connect_common and every AAR package with resources, and the resources apk
# that Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
target=${1:-$PWD/target}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r"

resdirs=()
packages=com.qualalix.connect_common
for file in "$target"/aar/*.aar; do
    aar=${file%.aar}/
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
        resdirs+=(-S "$aar"res)
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)
    fi
done

aapt package -f -m --auto-add-overlay \
    -M AndroidManifest.xml -S res "${resdirs[@]}" \
    --extra-packages "$packages" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
# the app's Manifest class is checked in (src/main/java/com/qualalix/connect/Manifest.java): build that one
rm -f "$target/generated-sources/r/com/qualalix/connect/Manifest.java"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/AndroidManifest.xml
android_custom_package=com.qualalix.connect
EOF
