#!/usr/bin/env bash
# Called by pom.xml: puts each AAR's classes on the class path and links the resources with
# Debian's aapt into R.java and target/resources.ap_, which Robolectric reads.
set -euo pipefail
cd target
mkdir -p classes test-classes/com/android/tools generated-sources/r
res="" packages=""
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    out=classes
    [[ $dir == *monitor* ]] && out=test-classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
    --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_custom_package=com.calteno.funnypictures
PROPERTIES
