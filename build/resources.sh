#!/bin/bash
# Build step run by Maven in generate-sources (pom.xml, maven-antrun-plugin):
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, since Maven puts no AAR on a class path;
#  2. compiles the AARs' and the app's resources with Debian's aapt2 and links them into target/resources.ap_
#     (read by Robolectric) and R.java for the app, com.evdevex.charts and each AAR package;
#  3. builds the runtime stand-in's JNI library from stubs/native with gcc into target/native.
# Arguments: the build directory and the Java home.
set -euo pipefail
target="$1"
java_home="$2"
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/aar-unpacked" "$target/flat" "$target/generated-sources/r"
link_args=()
packages=com.evdevex.charts
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-unpacked/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        "$aapt2" compile --dir "$dir/res" -o "$target/flat/$name.zip"
        # appcompat goes last among the libraries, so that its values win
        case "$name" in
            *appcompat*) appcompat=("-R" "$target/flat/$name.zip") ;;
            *) link_args+=("-R" "$target/flat/$name.zip") ;;
        esac
    fi
    if [ -s "$dir/R.txt" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages="$packages:$package"
    fi
done
link_args+=("${appcompat[@]}")
"$aapt2" compile --dir src/main/res -o "$target/flat/app.zip"
"$aapt2" link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${link_args[@]}" -R "$target/flat/app.zip" \
    --java "$target/generated-sources/r" --extra-packages "$packages" -o "$target/resources.ap_"

mkdir -p "$target/native"
gcc -shared -fPIC -O2 -o "$target/native/libmonostub.so" stubs/native/*.c \
    -I"$java_home/include" -I"$java_home/include/linux" -lffi
