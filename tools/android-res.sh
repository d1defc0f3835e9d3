#!/usr/bin/env bash
# Prepares the Android parts that plain Maven cannot handle. Called by exec-maven-plugin
# in the generate-sources phase, after maven-dependency-plugin:copy-dependencies has put
# every AAR of the dependency tree (all scopes) into $BUILD/aar/.
#   1. unpacks each AAR into $BUILD/aars/<groupId.artifactId-version>/
#   2. extracts each AAR's classes.jar (and libs/*.jar) into $BUILD/classes, so both kotlinc
#      and javac (and later surefire) find the classes: target/classes is always on the class path
#   3. runs aapt over the app's res/ plus every AAR's res/, writing R.java for the app package
#      and for every AAR package (--extra-packages) and a binary resource apk for Robolectric
#   4. writes com/android/tools/test_config.properties into $BUILD/test-classes
set -euo pipefail

BASEDIR=${1:?basedir}
BUILD=${2:?build directory}
APP_PACKAGE=${3:?app package}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AAR_FILES=$BUILD/aar
AARS=$BUILD/aars
CLASSES=$BUILD/classes
GEN=$BUILD/generated-sources/r
OUT=$BUILD/android
mkdir -p "$AARS" "$CLASSES" "$GEN" "$OUT" "$BUILD/test-classes/com/android/tools"

res_dirs=()
packages=()
shopt -s nullglob
for aar in "$AAR_FILES"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$AARS/$name
  if [ ! -f "$dir/.unpacked" ]; then   # names carry the version; after a version change run mvn clean
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -q -o "$jar" -d "$CLASSES"
        if unzip -p "$jar" | grep -ac 'android/support/' > /dev/null; then   # built on the support library
          python3 "$BASEDIR/tools/jetify.py" "$CLASSES" $(unzip -Z1 "$jar" | grep '\.class$')
        fi
      fi
    done
    rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/META-INF/versions" "$CLASSES/module-info.class" \
           "$CLASSES"/META-INF/*.SF "$CLASSES"/META-INF/*.RSA "$CLASSES"/META-INF/*.DSA
    # aapt 1 cannot read some things that aapt2-era AARs contain; fix the unpacked copies:
    #  - <id name="x"/>                      -> <item type="id" name="x"/>
    #  - <attr format="..." name="android:y"/> -> <attr name="android:y"/> (redefining a framework attr)
    #  - <dimen name="x">30%</dimen>           -> <item name="x" type="dimen" format="fraction">30%</item>
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/s# format="[^"]*"##' \
        -e 's#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      #  - qualifier dirs for API 30+ (values-v31, color-v31, ...): they name framework
      #    resources/attrs that framework-res (API 29) lacks; the unversioned dirs remain
      find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      #  - android:lStar (API 31, androidx.core >= 1.7): drop it; core's app:lStar stays, and the
      #    R field ColorStateListItem_android_lStar is re-added below as an alias of ..._lStar
      find "$dir/res" -name '*.xml' -exec sed -i -E -e '/<attr name="android:lStar"[[:space:]]*\/>/d' -e 's# android:lStar="[^"]*"##g' {} +
      #  - <macro name="m">value</macro> (aapt2 only, material >= 1.9): replace every @macro/m by its value
      macros=$(find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -n -E 's#^[[:space:]]*<macro name="([^"]+)">([^<]*)</macro>[[:space:]]*$#\1\t\2#p' {} +)
      if [ -n "$macros" ]; then
        printf '%s\n' "$macros" | awk -F'\t' '{v=$2; gsub(/[\\&|]/, "\\\\&", v); n=$1; gsub(/\./, "\\.", n);
            print "s|@macro/" n "([^A-Za-z0-9_.]\|$)|" v "\\1|g"}' > "$dir/macros.sed"
        find "$dir/res" -name '*.xml' -exec sed -i -E -f "$dir/macros.sed" -e '/^[[:space:]]*<macro name=/d' {} +
      fi
      #  - forward references "@id/x" in layouts etc. (aapt 1 wants "@+id/x" until x is defined)
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=("$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
done

# packages whose R the sources name and that ship no AAR here (own modules, stand-ins): same ids as the app's
packages+=(me.hgj.mvvmhelper com.brademex.camera com.brademex.ocrview)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
args=(package -f -m --auto-add-overlay
      -M "$MANIFEST" -I "$FRAMEWORK_RES"
      -J "$GEN" -F "$OUT/resources.ap_"
      -S "$APP_RES")
for r in "${res_dirs[@]}"; do args+=(-S "$r"); done
[ -d "$APP_ASSETS" ] && args+=(-A "$APP_ASSETS")
[ -n "$extra" ] && args+=(--extra-packages "$extra")
echo "aapt ${args[*]}" > "$OUT/aapt-command.txt"
"$AAPT" "${args[@]}"

# alias for the android:lStar styleable index dropped above (core's ColorStateListInflaterCompat reads it)
find "$GEN" -name R.java -exec sed -i -E 's#^([[:space:]]*public static final int )(ColorStateListItem)_lStar = ([0-9]+);#&\n\1\2_android_lStar = \3;#' {} +

# report: symbols an AAR's R.txt lists that are absent from the R class generated for its package.
# Most are version skew (R.txt also lists the symbols of the dependency versions the AAR was built
# against) or resources that lived only in the dropped -v3x dirs; library code that reads one of
# them fails at run time with NoSuchFieldError. Full lists: target/aars/*/R.missing
for aar in "$AAR_FILES"/*.aar; do
  dir=$AARS/$(basename "$aar" .aar)
  [ -f "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  rjava=$GEN/${pkg//.//}/R.java
  [ -f "$rjava" ] || { [ -s "$dir/R.txt" ] && echo "WARN: no R.java for $pkg" >&2; continue; }
  comm -23 <(awk '{print $3}' "$dir/R.txt" | sort -u) \
           <(sed -n -E 's/^[[:space:]]*public static (final )?int(\[\])? ([A-Za-z0-9_]+) ?=.*/\3/p' "$rjava" | sort -u) > "$dir/R.missing"
  if [ -s "$dir/R.missing" ]; then
    echo "note: $(basename "$dir"): $(wc -l < "$dir/R.missing") R.txt symbols not in $pkg.R (see R.missing)" >&2
  fi
done

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: ${#res_dirs[@]} AAR res dirs, $(echo "$extra" | tr ':' '\n' | grep -c . || true) extra R packages, apk $OUT/resources.ap_"
