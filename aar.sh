#!/bin/bash
# Unpacks the AARs that Maven hands in: their classes go to target/classes, their resources
# and the app's go through aapt, which writes R and the resource package that tests load.
set -e
rm -rf target/aar; mkdir -p target/aar target/classes target/generated-sources/r
n=0; res=()
for aar in "$@"; do
  n=$((n + 1)); unzip -qo "$aar" -d target/aar/$n
  [ -f target/aar/$n/classes.jar ] && unzip -qo target/aar/$n/classes.jar -d target/classes
  [ -d target/aar/$n/res ] && res+=(-S target/aar/$n/res)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/app.ap_ \
  --extra-packages android.support.compat:android.support.v7.recyclerview
