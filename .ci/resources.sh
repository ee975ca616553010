#!/usr/bin/env bash
# generate-sources step of the build (BUILD.md sections 2-4): unpacks the AARs, puts their classes
# on the class path, links the resources with aapt v1 into R.java and the resources apk that
# Robolectric loads, and lists the sources that Kotlin compiles.
set -eu
cd "$(dirname "$0")/.."
base=$PWD
repo=$1
target=$base/target
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/android" "$target/generated-sources/r"

# Kotlin 1.7 can't read android-all's Kotlin 1.9 module files: it gets a copy without them
all=$repo/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
if [ ! -f "$target/android-all-kotlin.jar" ]; then
  cp "$all" "$target/android-all-kotlin.jar"
  zip -qd "$target/android-all-kotlin.jar" 'META-INF/*.kotlin_module' >/dev/null || true
fi

unpack() { # aar, classes dir
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir.tmp"
    unzip -qo "$aar" -d "$dir.tmp"
    if [ -d "$dir.tmp/res" ]; then rewrite "$dir.tmp/res"; fi
    mv "$dir.tmp" "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -qqo "$dir/classes.jar" -d "$out"; fi
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$out"; done
  rm -f "$out/META-INF/MANIFEST.MF"
  return 0
}

# aapt2-only resource forms, rewritten for aapt v1 (BUILD.md section 4)
rewrite() {
  local res=$1
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)">\s*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  # macros: inline each @macro/m with its value
  local macros
  macros=$(grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$res" || true)
  if [ -n "$macros" ]; then
    while IFS= read -r m; do
      local n v
      n=$(sed -E 's#<macro name="([^"]*)">.*#\1#' <<<"$m")
      v=$(sed -E 's#<macro name="[^"]*">([^<]*)</macro>#\1#' <<<"$m")
      grep -rlF "@macro/$n" "$res" | xargs -r sed -i "s#@macro/$n\\b#$v#g"
    done <<<"$macros"
    grep -rlE '<macro ' "$res" | xargs -r sed -i -E 's#\s*<macro name="[^"]*">[^<]*</macro>##g'
  fi
}

main_aars=$(tr ':' '\n' < "$target/aar-main.txt" | grep -v '^$' || true)
test_aars=$(tr ':' '\n' < "$target/aar-test.txt" | grep -v '^$' || true)
res_args=()
pkgs=()
for a in $main_aars; do
  unpack "$a" "$target/classes"
  d=$aars/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(grep -oE 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# SmartRefreshLayout's classes name the old support library: rename to what the build has
java "$base/.ci/Jetify.java" "$target/classes/com/scwang"
for a in $test_aars; do
  grep -qxF "$a" <<<"$main_aars" || unpack "$a" "$target/test-classes"
done

stamp=$target/android/stamp
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
  assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -F "$target/android/resources.ap_"
  touch "$stamp"
fi

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.cyreto.nanbeilianmeng
EOT

# the sources Kotlin reads: every .kt and .java of the build, less the pom's exclude list
grep -oE '<exclude>com/[^<]*</exclude>' pom.xml | sed -E 's#</?exclude>##g' > "$target/excluded.txt" || true
{
  find src/main/java stubs -name '*.kt' -o -name '*.java' 2>/dev/null | sort | while read -r f; do
    rel=${f#src/main/java/}
    grep -qxF "$rel" "$target/excluded.txt" || echo "$base/$f"
  done
  echo "$target/generated-sources/r"
} > "$target/kotlin-sources.txt"
