#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project's folder, after maven-dependency-plugin copied the
# libraries to target/libs/{main,test}. It puts their classes on the class paths, compiles the app's
# and the main AARs' resources with Debian's aapt into target/app.apk, compiles the libraries' R
# classes, and writes Robolectric's test_config.properties.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/gen"
mkdir -p "$t/aar" "$t/gen" "$t/classes" "$t/test-classes/com/android/tools"
res=() packages=()
for scope in main test; do
    out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
    for lib in "$t/libs/$scope"/*; do
        case "$lib" in
            *.jar) unzip -qo "$lib" -d "$out" ;;
            *.aar)
                d=$t/aar/$(basename "$lib" .aar)
                unzip -qo "$lib" -d "$d"
                for jar in "$d"/classes.jar "$d"/libs/*.jar; do
                    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
                done
                [ "$scope" = test ] && continue
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
                if [ -d "$d/res" ]; then
                    # aapt 1 reads aapt2's <id name=".."/> only as <item type="id" .../>, and the API 29
                    # framework lacks android:lStar (its R field is added back below).
                    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
                        -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"\/>/d' {} +
                    res+=(-S "$d/res")
                fi ;;
        esac
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -A src/main/assets --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/gen" -F "$t/app.apk"
# The app's own R.java is committed, with the ids that res/values/public.xml gives.
rm "$t/gen/com/valtebex/chain/R.java"
sed -i 's/^\( *public static \(final \)\?int ColorStateListItem_\)\(lStar *= *[0-9]*;\)/&\n\1android_\3/' \
    $(find "$t/gen" -name R.java)
javac -nowarn -d "$t/classes" $(find "$t/gen" -name R.java)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.apk
android_custom_package=com.valtebex.chain
EOF
