#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources from the project dir.
#  1. Unpacks the AARs that maven-dependency-plugin copied to target/aars (main) and target/aars-test,
#     and unzips their classes.jar (and libs/*.jar) into target/classes and target/test-classes, which
#     are on Maven's class paths (Maven puts no AAR on a class path).
#  2. Compiles src/main/res and every AAR's res/ unmodified with Debian's aapt2 2.19 and links them
#     against Debian's framework-res.apk (API 29), with ids pinned from the committed R.java files
#     (tools/ResTool.java writes target/android/stable-ids.txt). The manifest linked is the app's plus
#     the main AARs' <application> children and permissions (tools/ManifestMerge.java).
#  3. Writes R.java for every library with resources to target/generated-sources/r (those committed
#     under src/main/java are dropped), BuildConfig.java, and target/android/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; A=$T/android
rm -rf $T/aar $T/generated-sources/r $A/flat
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $A/flat
# Debian's aapt2 (package aapt) and framework-res.apk (package android-framework-res, API 29): native on
# every architecture.
AAPT2=${AAPT2:-/usr/bin/aapt2}
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
R=(); PKGS=(); RES=(); MANIFESTS=()
unpack() { # AAR, class dir
  local n; n=$(basename "$1" .aar); local d=$T/aar/$n
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$A/flat/$n.zip"
    R+=(-R "$A/flat/$n.zip"); RES+=("$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for f in $T/aars/*.aar; do unpack "$f" $T/classes; MANIFESTS+=("$T/aar/$(basename "$f" .aar)/AndroidManifest.xml"); done
for f in $T/aars-test/*.aar; do if [ -f "$f" ]; then unpack "$f" $T/test-classes; fi; done

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p src/main/res
"$AAPT2" compile --dir src/main/res -o $A/flat/app.zip
java tools/ResTool.java $A/stable-ids.txt "$APP_PKG" src/main/java src/main/res "${RES[@]}"
# Library manifests (providers, services, meta-data) merged into the app's: Robolectric reads this one.
java tools/ManifestMerge.java $A/AndroidManifest.xml src/main/AndroidManifest.xml "${MANIFESTS[@]}"
ASSETS=(); if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
# The app's res/ comes last, so it overrides the libraries'.
"$AAPT2" link -I "$FRAMEWORK" --manifest $A/AndroidManifest.xml --auto-add-overlay \
  "${R[@]}" -R $A/flat/app.zip "${ASSETS[@]}" --stable-ids $A/stable-ids.txt --non-final-ids \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  --output-text-symbols $A/R.txt -o $A/resources.ap_
(cd $T/generated-sources/r && find . -name R.java) | while read -r r; do
  if [ -f "src/main/java/$r" ]; then rm "$T/generated-sources/r/$r"; fi
done
# BuildConfig, as the Android Gradle plugin would generate it.
mkdir -p $T/generated-sources/r/${APP_PKG//.//}
cat > $T/generated-sources/r/${APP_PKG//.//}/BuildConfig.java <<JAVA
package $APP_PKG;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
JAVA
