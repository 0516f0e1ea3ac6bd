#!/usr/bin/env bash
# Unpacks the AAR dependencies into target/classes, runs Debian's aapt over the app's and the
# libraries' resources, and writes R.java for the app, com.otpless and each library, BuildConfig
# and Robolectric's test_config.properties. Called by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")"
gen=$1
t=$PWD/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$gen" && mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$gen"
libres=()
for f in "$t"/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -qqo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$t/classes" -x 'META-INF/*'; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g' \
      -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    libres+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" \
  -S src/main/res "${libres[@]}" -F "$t/resources.ap_" -J "$gen" \
  --output-text-symbols "$t" --extra-packages com.otpless
# One R.java per library package, with the final ids from the app's R.txt.
for d in "$t"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -f "$gen/${pkg//.//}/R.java" ] && continue
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v[k] = $0; next }
    { k = $2 " " $3; if (k in v) used[$2] = used[$2] "\n" v[k] }
    END {
      print "package " pkg ";\npublic final class R {"
      for (ty in used) {
        print "  public static final class " ty " {"
        n = split(substr(used[ty], 2), lines, "\n")
        for (i = 1; i <= n; i++) {
          split(lines[i], p, " ")
          val = lines[i]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val)
          print "    public static final " p[1] " " p[3] " = " val ";"
        }
        print "  }"
      }
      print "}"
    }' "$t/R.txt" "$d/R.txt" > "$gen/${pkg//.//}/R.java"
done
cat > "$gen/co/nedstark/arc/BuildConfig.java" <<JAVA
package co.nedstark.arc;
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "co.nedstark.arc";
}
JAVA
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=co.nedstark.arc
PROPS
