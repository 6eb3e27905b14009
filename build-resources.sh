#!/usr/bin/env bash
# Unpacks the support library's AARs, puts their classes beside the app's, and runs aapt for R
# (the app's and each library package's) and the resources apk that Robolectric reads.
# Arguments: AAR folder, classes folder, generated sources folder, resources apk.
set -euo pipefail
aars=$1 classes=$2 generated=$3 apk=$4
mkdir -p "$classes" "$generated"
res=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A src/main/assets -J "$generated" -F "$apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
