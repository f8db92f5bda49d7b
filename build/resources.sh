#!/usr/bin/env bash
# Puts each unpacked AAR's classes on the class path and makes R and the resource APK with Debian's
# aapt2 from src/main/res and each AAR's res; hands the APK, manifest and assets to Robolectric.
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/res" "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"
links=()
packages=()
for file in "$out"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar=$out/aars/$name
    if [ ! -f "$out/res/$name.done" ]; then
        unzip -qo "$file" -d "$aar"
        [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
        for jar in "$aar"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
        done
        if [ -d "$aar/res" ]; then
            aapt2 compile --dir "$aar/res" -o "$out/res/$name.zip"
        fi
        touch "$out/res/$name.done"
    fi
    [ -f "$out/res/$name.zip" ] && links+=(-R "$out/res/$name.zip")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done
rm -f "$out/res/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$out/res/app.zip"
aapt2 link -o "$out/resources.apk" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest "$root/src/main/AndroidManifest.xml" --java "$out/generated-sources/r" --auto-add-overlay -A "$root/src/main/assets" \
    "${links[@]}" -R "$out/res/app.zip" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=com.lorviro.worldcuptwo
android_merged_assets=$root/src/main/assets
PROPS
