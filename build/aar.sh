#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes (androidx.test
# ones, from Robolectric, to target/test-classes), their res/ goes to Debian's aapt, which writes R and
# the resource package, and Robolectric is told where that package and the manifest are.
set -e
T=target; res=(); pkgs=()
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for f in $T/aars/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n; out=$T/classes
  [[ $n == androidx.test.* ]] && out=$T/test-classes
  if [ ! -d $d ]; then
    unzip -qo $f -d $d
    [ -d $d/res ] && find $d/res -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#="@id/#="@+id/#g' {} +
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out -x 'META-INF/*'; done
  fi
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    res+=(-S $d/res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $(IFS=:; echo "${pkgs[*]}") \
  -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=funny.memes.utwo\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
