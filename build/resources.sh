#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes of compile and provided ones into target/classes, of test ones into target/test-classes), then has Debian's aapt make R for the app and every AAR package,
# and the resource apk that Robolectric reads. Called by the pom in generate-sources:
#   resources.sh <all AAR paths, colon-separated> <runtime AAR paths, colon-separated> <antrun class path: jetifier, arouter-compiler>
# An AAR built on the old support library is first rewritten to androidx by build/Jetify.java.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${RES_TARGET:-$base/target}
# R packages of the app's own library modules and stand-ins that read the app's resources.
own_packages=com.yw.ywlibrary:com.necer:com.tencent.qcloud.tim.uikit:com.m7.imkfsdk:com.cylavio.wenldbanner
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
rm -rf "$target/res"
mkdir -p "$target/res"

# aapt v1 does not read a few newer resource forms: rewrite them on a copy.
copy_res() {
    cp -r "$1" "$2"
    find "$2" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
    find "$2" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
}

copy_res "$base/src/main/res" "$target/res/0-app"
res_args=(-S "$target/res/0-app")
packages=$own_packages
i=1
IFS=: read -ra all <<< "${1:-}"
for aar in "${all[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
        if [[ $aar != */androidx/* ]] && unzip -p "$dir/classes.jar" '*.class' 2>/dev/null | grep -a 'android/support/' > /dev/null; then
            java -cp "${3:-}" "$base/build/Jetify.java" "$aar" "$target/aar/$name-androidx.aar"
            rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$target/aar/$name-androidx.aar" -d "$dir"
        fi
    fi
    case ":${2:-}:" in *":$aar:"*) out=$target/classes ;; *) out=$target/test-classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'; done
    if [ -d "$dir/res" ]; then
        copy_res "$dir/res" "$target/res/$(printf '%03d' $i)-$name"
        res_args+=(-S "$target/res/$(printf '%03d' $i)-$name")
        i=$((i + 1))
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages=$packages:$pkg
    fi
done

# ARouter's annotation processor reads android.support's Fragment: rewritten the same way, it is
# the processor path (in processor/path) for the compiler's route-table run.
mkdir -p "$target/processor"
processor=()
IFS=: read -ra tools <<< "${3:-}"
for jar in "${tools[@]}"; do
    case $jar in
        */arouter-compiler-*.jar)
            [ "$target/processor/arouter-compiler.jar" -nt "$jar" ] ||
                java -cp "$3" "$base/build/Jetify.java" "$jar" "$target/processor/arouter-compiler.jar"
            processor+=("$target/processor/arouter-compiler.jar") ;;
        */arouter-annotation-*|*/javapoet-*|*/commons-lang3-*|*/commons-collections4-*|*/fastjson-*) processor+=("$jar") ;;
    esac
done
(IFS=:; printf '%s' "${processor[*]}") > "$target/processor/path"

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
    --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.selvivan.fanwan
PROPS
