#!/usr/bin/env bash
# Android resource + AAR step for a Maven build of an Android app (no Gradle, no SDK).
#
#   build-res.sh <basedir> <android-all.jar>   exec-maven-plugin, phase generate-sources
#   build-res.sh --dedupe <basedir>            exec-maven-plugin, phase generate-resources (after kapt)
#
# Inputs written earlier in the build by maven-dependency-plugin:build-classpath:
#   target/aar-main.txt  ':'-separated paths of the AARs of scope compile (classpath order)
#   target/aar-test.txt  the same for scope test (includes the compile ones)
# Needs: aapt + android-framework-res (Debian), bash, awk, sed, find, JDK (javac, javap; unzip or jar).
# Steps (main mode):
#   1. unpacks every AAR once; caches the classes of classes.jar / libs/*.jar (main, test-only);
#   2. builds target/aapt/android-shim.apk: an "android" package (id 0x01) declaring the public
#      framework resources newer than API 29 (android:lStar, @android:color/system_*, ...) with
#      their real ids from android-all's android.R; aapt gets it as a 2nd -I beside the API-29
#      framework-res.apk, so current androidx/material resources link;
#   3. copies src/main/res, derives values/zz_public.xml (+ zz_ids.xml) from the given
#      src/main/java/<R package>/R.java so aapt keeps the app's fixed ids;
#   4. rewrites the few aapt2-only forms in library res that aapt v1 rejects;
#   5. runs aapt v1 over app res + all AAR res (--auto-add-overlay, --extra-packages) into
#      target/aapt/resources.ap_ and an R.java per library package;
#   6. fails unless aapt gave the app's resources exactly the ids of the given R.java;
#   7. compiles the library R classes (cached);
#   8. writes target/kapt-src = src/main/java without pre-generated Dagger/Hilt/Room sources
#      (the project's <sourceDirectory>);
#   9. starts target/classes and target/test-classes afresh from the cached AAR + R classes.
# Env: AAPT, FRAMEWORK_RES, R_PACKAGE, KAPT_WINS (see below), ANDROID_SHIM=0 / AAPT2_COMPAT=0
# (switch off steps 2 / 4, for experiments).
set -euo pipefail

# Pre-generated Dagger/Hilt/Room sources kept in src/main/java (names as the processors write them).
GEN_PATTERNS=(-name '*_*Factory.java' -o -name '*_MembersInjector.java' -o -name '*_HiltModules.java'
  -o -name '*_HiltModules_*.java' -o -name '*_GeneratedInjector.java' -o -name 'Hilt_*.java'
  -o -name '*_HiltComponents.java' -o -name '*_HiltComponents_*.java' -o -name '*_ComponentTreeDeps.java'
  -o -name '*_Impl.java' -o -name '*_LazyMapKey.java' -o -path '*/hilt_aggregated_deps/*')

# Kinds where kapt's copy is kept and the given file is not compiled: Hilt >= 2.51 generates
# @LazyClassKey/Boolean view-model modules; StringKey/String ones (Hilt <= 2.50) no longer compile
# against the component it generates.
KAPT_WINS=${KAPT_WINS-'*_HiltModules.java *_HiltModules_*.java'}

if [ "${1:-}" = "--dedupe" ]; then
  # Runs after kapt: each pre-generated source of src/main/java replaces kapt's copy of the same
  # class (or is added), so Kotlin and javac compile the given file and no class twice.
  BASE=$(cd "$2" && pwd); G=$BASE/target/generated-sources/kapt/compile; mkdir -p "$G"; r=0; a=0; k=0
  cd "$BASE/src/main/java" 2>/dev/null || exit 0
  while IFS= read -r -d '' f; do
    f=${f#./}; keep=
    for pat in $KAPT_WINS; do case ${f##*/} in $pat) keep=1 ;; esac; done
    if [ -f "$G/$f" ]; then
      if [ -n "$keep" ]; then k=$((k + 1)); continue; fi
      r=$((r + 1))
    else a=$((a + 1)); fi
    mkdir -p "$G/$(dirname "$f")"; cp "$f" "$G/$f"
  done < <(find . -type f \( "${GEN_PATTERNS[@]}" \) -print0)
  echo "build-res.sh: given pre-generated sources: $r replace kapt's copies, $a added, $k left to kapt ($KAPT_WINS)"
  exit 0
fi

BASE=$(cd "$1" && pwd)
ANDROID_ALL=$2
T=$BASE/target
A=$T/aapt
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
JAVAC=${JAVA_HOME:+$JAVA_HOME/bin/}javac
JAVAP=${JAVA_HOME:+$JAVA_HOME/bin/}javap
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
RPKG=${R_PACKAGE:-$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)}
GIVEN_R=$BASE/src/main/java/${RPKG//.//}/R.java

command -v "$AAPT" >/dev/null || { echo "build-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "build-res.sh: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }
mkdir -p "$A" "$T/aars"

# ---- 1. AARs -> classes ---------------------------------------------------------------------
# The classes of all AARs are unzipped once into a cache (target/aar-classes/{main,test}); every
# run then starts target/classes and target/test-classes afresh from that cache. Fresh, because
# kapt sees target/classes (see the kapt <output> note in pom.xml): classes of a previous build
# there (Hilt's processed-root sentinel) would make Hilt skip the component on a rebuild.
C=$T/aar-classes
IFS=':' read -r -a MAIN_AARS <<< "$(cat "$T/aar-main.txt" 2>/dev/null || true)"
IFS=':' read -r -a TEST_AARS <<< "$(cat "$T/aar-test.txt" 2>/dev/null || true)"
# served AARs whose POM imports a BOM that is not served (dotsindicator 5.1.0 and its compose-bom),
# so they cannot be dependencies: fetched alone into the same repository by the dependency plugin's
# get goal of 2.8 (the version Maven 3.8 uses outside a project), which does not read that POM
NO_POM=(com.tbuonomo:dotsindicator:5.1.0)
M2=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
for a in "${NO_POM[@]}"; do
  IFS=':' read -r g n v <<< "$a"
  f=${g//.//}/$n/$v/$n-$v.aar
  [ -s "$M2/$f" ] || mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:2.8:get -Dmaven.repo.local="$M2" -Dartifact="$a:aar" -Dtransitive=false
  MAIN_AARS+=("$M2/$f")
done
if ! cmp -s "$T/aar-test.txt" "$C/aar-test.txt"; then rm -rf "$C"; fi   # dependency set changed
mkdir -p "$C/main" "$C/test" "$C/r"
unz() { # <zip> <dir>   (unzip if installed, else the JDK's jar tool)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2" && (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); fi
}
unpack_aar() { # <aar> -> prints the unpack dir
  local aar=$1 d
  d=$T/aars/$(basename "$aar" .aar)
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unz "$aar" "$d"; touch "$d/.unpacked"
  fi
  echo "$d"
}
add_classes() { # <unpack dir> <classes dir>
  local d=$1 out=$2 j mark
  mark=$out/META-INF/aar/$(basename "$d")
  [ -f "$mark" ] && return 0
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unz "$j" "$out"
  done
  rm -f "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
  mkdir -p "$(dirname "$mark")"; touch "$mark"
}
MAIN_DIRS=()
declare -A IS_MAIN=()
for aar in "${MAIN_AARS[@]}"; do
  [ -n "$aar" ] || continue
  d=$(unpack_aar "$aar"); MAIN_DIRS+=("$d"); IS_MAIN[$aar]=1
  add_classes "$d" "$C/main"
done
for aar in "${TEST_AARS[@]}"; do
  [ -n "$aar" ] && [ -z "${IS_MAIN[$aar]:-}" ] || continue
  add_classes "$(unpack_aar "$aar")" "$C/test"
done
cp "$T/aar-test.txt" "$C/aar-test.txt" 2>/dev/null || true

# ---- 2. framework shim: public android resources newer than framework-res.apk ----------------
SHIM=$A/android-shim.apk
if [ ! -f "$SHIM" ] || [ "$ANDROID_ALL" -nt "$SHIM" ]; then
  S=$A/shim; rm -rf "$S"; mkdir -p "$S/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
  # ids already public in framework-res.apk
  "$AAPT" dump resources "$FW" 2>/dev/null | sed -n 's/.*spec resource 0x\(0101[0-9a-f]*\|01[0-9a-f]*\) android:.*flags=0x40000000.*/\1/p' | sort -u > "$S/old-ids.txt"
  types="attr color dimen drawable id integer bool string style array fraction plurals"
  "$JAVAP" -constants -cp "$ANDROID_ALL" $(for t in $types; do printf 'android.R$%s ' "$t"; done) 2>/dev/null |
  awk -v oldf="$S/old-ids.txt" -v out="$S/res/values" '
    BEGIN { while ((getline l < oldf) > 0) old[l] = 1 }
    /^public final class android.R\$/ { t = $4; sub(/.*\$/, "", t); sub(/ .*/, "", t); next }
    /public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ {
      n = $5; v = $7; sub(/;/, "", v); v = v + 0; if (v < 0) v += 4294967296
      id = sprintf("%08x", v); if (id in old) next
      name = n; if (t == "style") gsub(/_/, ".", name)
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%s\"/>\n", t, name, id >> (out "/public.body")
      if (t == "attr") d = "<attr name=\"" name "\"" (name == "lStar" ? " format=\"float\"" : "") "/>"
      else if (t == "color" || t == "drawable") d = "<item type=\"" t "\" name=\"" name "\">#00000000</item>"
      else if (t == "dimen") d = "<dimen name=\"" name "\">0dp</dimen>"
      else if (t == "id") d = "<item type=\"id\" name=\"" name "\"/>"
      else if (t == "integer") d = "<integer name=\"" name "\">0</integer>"
      else if (t == "bool") d = "<bool name=\"" name "\">false</bool>"
      else if (t == "string") d = "<string name=\"" name "\">" name "</string>"
      else if (t == "style") d = "<style name=\"" name "\" parent=\"\"/>"
      else if (t == "array") d = "<array name=\"" name "\"/>"
      else if (t == "fraction") d = "<fraction name=\"" name "\">0%</fraction>"
      else if (t == "plurals") d = "<plurals name=\"" name "\"><item quantity=\"other\">x</item></plurals>"
      print "  " d >> (out "/shim.body"); cnt++
    }
    END { print cnt " post-API-29 framework resources in shim" > "/dev/stderr" }'
  { echo '<resources>'; cat "$S/res/values/shim.body"; echo '</resources>'; } > "$S/res/values/shim.xml"
  { echo '<resources>'; cat "$S/res/values/public.body"; echo '</resources>'; } > "$S/res/values/public.xml"
  rm -f "$S/res/values/"*.body
  "$AAPT" package -f -x -M "$S/AndroidManifest.xml" -S "$S/res" -F "$SHIM"
fi

# aapt v1 knows no res/navigation type: move each graph to res/xml and declare the navigation
# resource as an alias of it (<item type="navigation">@xml/...</item>); NavInflater reads it fine.
nav_to_xml() { # <res dir>
  local res=$1 dir q f n
  for dir in "$res"/navigation "$res"/navigation-*; do
    [ -d "$dir" ] || continue
    q=${dir##*/navigation}; mkdir -p "$res/xml$q" "$res/values$q"
    { echo '<resources>'
      for f in "$dir"/*.xml; do
        n=$(basename "$f" .xml); mv "$f" "$res/xml$q/navigation__$n.xml"
        echo "  <item type=\"navigation\" name=\"$n\">@xml/navigation__$n</item>"
      done
      echo '</resources>'; } > "$res/values$q/zz_navigation.xml"
    rmdir "$dir"
  done
}

# ---- 3. app res copy + public.xml from the given R.java --------------------------------------
APPRES=$A/appres
rm -rf "$APPRES"; mkdir -p "$APPRES/values"
[ -d "$RES" ] && cp -R "$RES/." "$APPRES/"
find "$APPRES" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
nav_to_xml "$APPRES"
if [ -f "$GIVEN_R" ]; then
  # resource names with dots ("Theme.App") appear in R.java with '_' instead: map them back
  grep -rhoE '<(style|string|color|dimen|integer|bool|array|string-array|integer-array|plurals|item|attr|declare-styleable|drawable|fraction)[^>]* name="[^"]*\.[^"]*"' "$APPRES"/values* 2>/dev/null |
    sed -E 's/.* name="([^"]*)"/\1/' | sort -u > "$A/dotted-names.txt" || true
  # the resources src/main/res defines (type/name): only these are made public with the given id
  { find "$APPRES" -mindepth 2 -type f -not -path '*/values*' | sed -E 's#.*/([a-z]+)(-[^/]*)?/([^/.]+)[^/]*$#\1/\3#'
    grep -rhoE '<(string|color|dimen|style|array|string-array|integer-array|bool|integer|plurals|item type="[a-z]+")[^>]* name="[^"]*"' "$APPRES"/values* |
      sed -E 's/^<item type="([a-z]+)".*name="([^"]*)"$/\1\/\2/; s/^<(string|integer|)-?array .*name="([^"]*)"$/array\/\2/; s/^<([a-z]+) .*name="([^"]*)"$/\1\/\2/'
  } | sort -u > "$A/defined.txt"
  awk -v dotted="$A/dotted-names.txt" -v defined="$A/defined.txt" -v pub="$APPRES/values/zz_public.xml" -v ids="$APPRES/values/zz_ids.xml" '
    BEGIN { while ((getline l < dotted) > 0) { k = l; gsub(/\./, "_", k); map[k] = l }
            while ((getline l < defined) > 0) def[l] = 1
            print "<resources>" > pub; print "<resources>" > ids }
    /static final class [a-z]+/ { t = $0; sub(/.*class /, "", t); sub(/[ {].*/, "", t); next }
    /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+);/ {
      if (t == "styleable") next
      s = $0; sub(/.*int /, "", s); n = s; sub(/ *=.*/, "", n); v = s; sub(/.*= */, "", v); sub(/;.*/, "", v)
      if (v ~ /^0x/) id = tolower(v); else id = sprintf("0x%08x", v + 0)
      name = (n in map) ? map[n] : n
      if (t != "id" && !((t "/" name) in def)) next
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, name, id > pub
      if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name > ids
    }
    END { print "</resources>" > pub; print "</resources>" > ids }' "$GIVEN_R"
fi

# ---- 4. library res: rewrite the few aapt2-only forms that aapt v1 rejects -------------------
#   <macro name="m">v</macro> + @macro/m      -> v inlined          (material >= 1.7)
#   <id name="x"/>                             -> <item type="id" name="x"/>   (androidx KMP libs)
#   <attr format="..." name="android:x"/>      -> <attr name="android:x"/>     (constraintlayout 2.2)
#   <dimen name="x">30%</dimen>                -> <item type="dimen" format="fraction" ...>  (material)
#   "@id/x" in layouts etc.                    -> "@+id/x" (forward references)
#   res/navigation/g.xml                       -> res/xml/navigation__g.xml + navigation alias
LIBRES=(); PKGS=()
for d in "${MAIN_DIRS[@]}"; do
  [ -d "$d/res" ] || continue
  if [ "${AAPT2_COMPAT:-1}" = 1 ] && [ ! -f "$d/.compat" ]; then
    : > "$d/macros.tsv"
    if grep -qs '<macro ' "$d/res/values/values.xml"; then
      sed -n 's#.*<macro name="\([^"]*\)">\(.*\)</macro>.*#\1\t\2#p' "$d/res/values/values.xml" > "$d/macros.tsv"
      for _ in 1 2 3 4; do   # macro values may name other macros
        awk -F'\t' 'NR==FNR { m[$1] = $2; next } { v = $2; while (match(v, /@macro\/[A-Za-z0-9_]+/)) { k = substr(v, RSTART + 7, RLENGTH - 7); v = substr(v, 1, RSTART - 1) m[k] substr(v, RSTART + RLENGTH) } print $1 "\t" v }' "$d/macros.tsv" "$d/macros.tsv" > "$d/macros.tmp" && mv "$d/macros.tmp" "$d/macros.tsv"
      done
    fi
    { grep -rlZ -e '@macro/' -e '<macro ' -e '<id ' -e 'format="[a-z|]*" name="android:' -e '%</dimen>' -e '%p</dimen>' "$d/res" --include='*.xml' || true; } |
    while IFS= read -r -d '' f; do
      awk -v mf="$d/macros.tsv" 'BEGIN { while ((getline l < mf) > 0) { i = index(l, "\t"); m[substr(l, 1, i - 1)] = substr(l, i + 1) } }
        /<macro / { next }
        { line = $0; out = ""
          while (match(line, /@macro\/[A-Za-z0-9_]+/)) { k = substr(line, RSTART + 7, RLENGTH - 7); out = out substr(line, 1, RSTART - 1) m[k]; line = substr(line, RSTART + RLENGTH) }
          line = out line
          if (line ~ /<attr [^>]*name="android:/) gsub(/ format="[^"]*"/, "", line)
          if (line ~ /<id /) { gsub(/<id name=/, "<item type=\"id\" name=", line); gsub(/><\/id>/, "/>", line) }
          if (line ~ /<dimen name="[^"]*">-?[0-9.]+%p?<\/dimen>/) { sub(/<dimen /, "<item type=\"dimen\" format=\"fraction\" ", line); sub(/<\/dimen>/, "</item>", line) }
          print line }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
    done
    # aapt v1 resolves @id/x while it parses, so a reference to an id declared further down the
    # same file fails; @+id/x declares it on the spot and means the same.
    find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    nav_to_xml "$d/res"
    touch "$d/.compat"
  fi
  LIBRES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ -s "$d/R.txt" ] && [ "$p" != "$RPKG" ]; then PKGS+=("$p"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# ---- 5. aapt ----------------------------------------------------------------------------------
rm -rf "$A/r"; mkdir -p "$A/r"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APPRES" "${LIBRES[@]}" \
  -I "$FW" $( [ "${ANDROID_SHIM:-1}" = 1 ] && echo "-I $SHIM" ) $( [ -d "$BASE/src/main/assets" ] && echo "-A $BASE/src/main/assets" ) \
  --custom-package "$RPKG" ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$A/r" -F "$A/resources.ap_" 2> "$A/aapt.log" || { grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' "$A/aapt.log" >&2; exit 1; }
grep -v -e '^ResourceType W' -e '^\s*$' -e 'Package not found for resource #0101' "$A/aapt.log" | head -20 >&2 || true
cp "$MANIFEST" "$A/AndroidManifest.xml"

# ---- 6. the given R.java must match what aapt assigned ----------------------------------------
GEN_R=$A/r/${RPKG//.//}/R.java
if [ -f "$GIVEN_R" ]; then
  norm() { awk 'function hex(s,  i, n) { n = 0; s = tolower(substr(s, 3)); for (i = 1; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1; return n }
    /static final class [a-z]+/ { t = $0; sub(/.*class /, "", t); sub(/[ {].*/, "", t) }
    /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+);/ { if (t == "styleable") next
      s = $0; sub(/.*int /, "", s); n = s; sub(/ *=.*/, "", n); v = s; sub(/.*= */, "", v); sub(/;.*/, "", v)
      if (v ~ /^0x/) v = sprintf("%d", hex(v)); print t "." n "=" v }' "$1" | sort; }
  sed -n 's#.*type="\([^"]*\)" name="\([^"]*\)" id.*#\1 \2#p' "$APPRES/values/zz_public.xml" | tr . _ > "$A/public-names.txt"
  norm "$GIVEN_R" | awk -v pf="$A/public-names.txt" 'BEGIN { while ((getline l < pf) > 0) { split(l, x, " "); p[x[1] "." x[2]] = 1 } }
    { k = $0; sub(/=.*/, "", k); if (k in p) print }' > "$A/given-ids.txt"
  norm "$GEN_R" > "$A/aapt-ids.txt"
  missing=$(comm -23 "$A/given-ids.txt" "$A/aapt-ids.txt" | head -20)
  if [ -n "$missing" ]; then echo "build-res.sh: aapt ids differ from $GIVEN_R:" >&2; echo "$missing" >&2; exit 1; fi
  mkdir -p "$A/app-r"; mv "$GEN_R" "$A/app-r/R.java"   # the given R.java is compiled instead
fi

# ---- 7. compile the library R classes (cached while aapt's output is unchanged) ----------------
find "$A/r" -name R.java | sort > "$A/r-sources.txt"
sum=$(xargs cat < "$A/r-sources.txt" | md5sum | cut -d' ' -f1)
if [ "$sum" != "$(cat "$C/r.md5" 2>/dev/null)" ]; then
  rm -rf "$C/r"; mkdir -p "$C/r"
  if [ -s "$A/r-sources.txt" ]; then
    "$JAVAC" -nowarn -encoding UTF-8 --release 17 -implicit:none -d "$C/r" @"$A/r-sources.txt"
  fi
  echo "$sum" > "$C/r.md5"
fi

# ---- 8. the project's source directory: src/main/java without the pre-generated sources --------
# kapt always reads every Java file of the project's source roots; with a pre-generated
# *_HiltModules, *_GeneratedInjector, module *_Provide*Factory, Hilt_*, Room *_Impl ... among
# them its javac stops with "duplicate class" (only Dagger's @Inject *_Factory and *_MembersInjector
# are skipped by Dagger when they already exist). So pom.xml points <sourceDirectory> at this copy;
# --dedupe (after kapt) puts the given files back, in place of kapt's copies.
KS=$T/kapt-src
rm -rf "$KS"; mkdir -p "$KS"
[ -d "$BASE/src/main/java" ] && (cd "$BASE/src/main/java" && find . -type f -not \( "${GEN_PATTERNS[@]}" \) -exec cp --parents {} "$KS/" \;)

# ---- 9. fresh target/classes and target/test-classes ------------------------------------------
rm -rf "$T/classes" "$T/test-classes"
mkdir -p "$T/classes" "$T/test-classes"
cp -a "$C/main/." "$C/r/." "$T/classes/"
cp -a "$C/test/." "$T/test-classes/"
echo "build-res.sh: $(wc -l < "$A/r-sources.txt") library R classes, $(stat -c %s "$A/resources.ap_") bytes of resources, ${SECONDS}s"
