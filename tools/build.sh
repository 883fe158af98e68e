#!/bin/sh
# Run by Maven (generate-sources) before compiling:
# 1. links the files that build-sources.txt names into target/build-src, the one source folder both
#    compilers read. A line is a file, a folder (all .java and .kt below it) or a glob; a line that
#    starts with "-" takes such files out again; "#" starts a comment.
# 2. unpacks each AAR that Maven copied to target/aar: its classes onto the class path, its res/ for aapt;
# 3. runs aapt2: R for the app and for every package the code imports R from, and the resource APK
#    that Robolectric reads through test_config.properties.
set -e
top=$(pwd)
rm -rf target/build-src; mkdir -p target/build-src
list=$(mktemp)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-sources.txt | while read -r f; do
  [ -n "$f" ] || continue
  case "$f" in
    -*) g=${f#-}; for h in $g; do [ -e "$h" ] && find "$h" \( -name '*.java' -o -name '*.kt' \) | sed 's/^/-/'; done ;;
    *) for h in $f; do [ -e "$h" ] && find "$h" \( -name '*.java' -o -name '*.kt' \); done ;;
  esac
done > "$list"
grep '^-' "$list" | sed 's/^-//' | sort -u > "$list.out" || true
grep -v '^-' "$list" | sort -u | comm -23 - "$list.out" | while read -r g; do
  rel=${g#src/main/java/}; mkdir -p "target/build-src/$(dirname "$rel")"; ln -sf "$top/$g" "target/build-src/$rel"
done
rm -f "$list" "$list.out"

mkdir -p target/aar; cd target/aar
for f in *.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}; [ -d "$d" ] && continue
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
done
for d in */; do [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d ../classes -x 'META-INF/*' && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d ../classes 2>/dev/null || true; }; done
cd "$top"
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
S=""; P=""
for d in target/aar/*/; do
  [ -d "$d/res" ] || continue
  S="$S -S $d/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  P="$P:$pkg"
done
P="$P:$(sed -e 's/#.*//' r-packages.txt | tr -s ' \n' ':')"
P=$(echo "$P" | sed -e 's/::*/:/g' -e 's/^://' -e 's/:$//')
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
# aapt2 (Debian's aapt package) keeps every id that public.xml pins, anims and attributes included.
# The libraries' resources are compiled once; the app's own overlay them.
mkdir -p target/aapt2
L=""
for d in target/aar/*/; do
  [ -d "$d/res" ] || continue
  z=target/aapt2/$(basename "$d").zip
  [ -f "$z" ] || aapt2 compile --dir "$d/res" -o "$z"
  L="$L -R $z"
done
# public.xml goes to aapt2 as its stable-ids list: as public resources, pinned attributes would make
# all the others private.
rm -rf target/aapt2/app.zip target/aapt2/res; cp -r src/main/res target/aapt2/res; rm target/aapt2/res/values/public.xml
aapt2 compile --dir target/aapt2/res -o target/aapt2/app.zip
sed -n 's|.*<public type="\([^"]*\)" name="\([^"]*\)" id="\([^"]*\)".*|com.tencent.tmetown:\1/\2 = \3|p' \
  src/main/res/values/public.xml > target/aapt2/ids.txt
aapt2 link -o target/resources.ap_ --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  --java target/generated-sources/r --extra-packages "$P" --auto-add-overlay --stable-ids target/aapt2/ids.txt $A $L -R target/aapt2/app.zip
cat > target/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=com.tencent.tmetown
EOT
