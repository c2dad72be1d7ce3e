#!/usr/bin/env bash
# Expands the AARs onto the class path and makes R with Debian's aapt (run by Maven in generate-sources).
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aarx $T/tmp
for aar in $(find $T/aar -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  dir=$T/aarx/$name
  if [ ! -f $dir/.done ]; then
    rm -rf $dir && mkdir -p $dir && unzip -q -o "$aar" -d $dir
    case $name in monitor*|espresso-idling-resource*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    for jar in $dir/classes.jar $dir/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $out -x 'META-INF/*'
    done
    touch $dir/.done
  fi
done
stamp=$T/aapt.stamp
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets pom.xml build -newer $stamp 2>/dev/null | head -1)" ]; then
  exit 0
fi
args=(); pkgs=com.belrovio:com.galderel.module.live
for dir in $T/aarx/*; do
  case $(basename $dir) in monitor*|espresso-idling-resource*) continue ;; esac
  [ -d $dir/res ] && args+=(-S $dir/res)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -1)
  [ -n "$pkg" ] && pkgs=$pkgs:$pkg
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${args[@]}" \
  --extra-packages $pkgs -J $T/generated-sources/aapt -F $T/resources.ap_
live=$T/generated-sources/aapt/com/galderel/module/live
sed 's/public final class R {/public final class R2 {/' $live/R.java > $live/R2.java
touch $stamp
