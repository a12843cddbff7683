#!/usr/bin/env bash
# Run by Maven (generate-sources), from the project's root:
# 1. unpacks the AARs that copy-dependencies put in target/aars (their jars into target/aar-classes),
# 2. builds the stand-in native libraries of stubs/native,
# 3. copies the sources in the build (src/main/java less the files named in .build/excluded.txt)
#    to target/app-src,
# 4. links the app's and the libraries' resources with Debian's aapt (target/resources.apk, read by
#    Robolectric) and compiles the R classes into target/r-classes;
# then puts the library and R classes in target/classes (test AARs in target/test-classes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-classes $T/aar-test-classes $T/classes $T/test-classes

# 1. AARs, each into its own folder.
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  out=$T/aar-classes
  case "$name" in androidx.test.*) out=$T/aar-test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class'
  done
  # aapt v1 does not know two newer spellings in library values,
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
    # nor ids that a layout names before it declares them.
    find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  fi
  touch "$dir/.done"
done

# SmartRefreshLayout's AARs name the old support library: point them at AndroidX (.build/jetify.py).
[ -d $T/aar-classes/com/scwang ] && python3 .build/jetify.py $T/aar-classes/com/scwang

# 2. Stand-in native libraries, for System.loadLibrary on the test JVM.
mkdir -p $T/native
for c in stubs/native/*.c; do
  lib=$T/native/lib$(basename "$c" .c).so
  [ "$lib" -nt "$c" ] || gcc -shared -fPIC -o "$lib" "$c"
done

# 3. Sources in the build.
rm -rf $T/app-src; mkdir -p $T/app-src
excluded=.build/excluded.txt
( cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
  | comm -23 - <(sed -e 's/[[:space:]]*#.*//' -e '/^$/d' "../../../$excluded" | sort -u) \
  | xargs -r cp -l --parents -t "../../../$T/app-src" )

# 4. Resources and R, again when a resource, the manifest or a library changed.
stamp=$T/resources.stamp
newest=$(find src/main/res src/main/AndroidManifest.xml $T/aars .build/r-packages.txt -newer $stamp 2>/dev/null | head -1 || true)
if [ ! -f $stamp ] || [ -n "$newest" ]; then
  resdirs=(); pkgs=(); assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  for dir in $T/aar/*/; do
    [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
    [ -f "$dir/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
  pkgs+=($(sed -e 's/[[:space:]]*#.*//' -e '/^$/d' .build/r-packages.txt))
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
  rm -rf $T/generated-sources/r $T/r-classes; mkdir -p $T/generated-sources/r $T/r-classes
  aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${resdirs[@]}" \
    --extra-packages "$extra" -J $T/generated-sources/r --output-text-symbols $T \
    "${assets[@]}" -F $T/resources.apk
  # The R classes are plain int tables: compiled here once, not with the sources on every build.
  find $T/generated-sources/r -name R.java > $T/r-files.txt
  javac -nowarn -encoding UTF-8 -d $T/r-classes @$T/r-files.txt
  touch $stamp
fi
cp -rlf $T/aar-classes/. $T/r-classes/. $T/classes/
cp -rlf $T/aar-test-classes/. $T/test-classes/
