#!/usr/bin/env bash
# Compile app + AAR resources with Debian's aapt (v1) for Robolectric binary-resources mode.
# Run by exec-maven-plugin in generate-sources; needs: aapt, android-framework-res, unzip, perl.
# In : target/aar-files/*.aar (maven-dependency-plugin copy-dependencies), src/main/{AndroidManifest.xml,res,assets}
# Out: target/aars/<aar>/   unpacked + patched AARs      target/res-app/  patched copy of src/main/res
#      target/classes/      classes.jar (+ libs/*.jar) of every AAR, so javac/kotlinc/surefire see them
#      target/generated-sources/aapt/  R.java for the app package and every AAR package
#      target/resources.ap_ compiled resources (+ assets) that Robolectric loads (android_resource_apk)
set -euo pipefail
B=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$B/aars" "$B/res-app" "$B/generated-sources/aapt" "$B/android-supp"
mkdir -p "$B/aars" "$B/classes" "$B/generated-sources/aapt" "$B/android-supp/res/values"

# 1. API-31+ framework attrs that AAR styleables need (core>=1.6 ColorStateListItem uses android:lStar).
#    aapt -x builds a tiny package 'android' (id 0x01) holding them at their real public ids,
#    used as a second -I next to the API-29 framework-res.apk. Ids from android.R.attr (android-all 35).
echo '<manifest package="android"/>' > "$B/android-supp/AndroidManifest.xml"
cat > "$B/android-supp/res/values/attrs.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float" />
    <public type="attr" name="lStar" id="0x01010647" />
</resources>
EOF
aapt package -f -x -M "$B/android-supp/AndroidManifest.xml" -S "$B/android-supp/res" -F "$B/android-supp.apk"

# 2. make aapt2-era resources acceptable to aapt v1
fixres() {
  local r=$1
  # res for API 31+ (dynamic colors: @android:color/system_*, android:lStar) is unknown to API-29 framework-res
  rm -rf "$r"/*-v3[1-9]*
  local values=$(find "$r" -path '*/values*/*.xml') files=$(find "$r" -name '*.xml' -not -path '*/values*')
  # <id name=x/> -> <item type="id" name=x/>;  no format= on android: attrs inside <declare-styleable>;
  # <dimen>30%</dimen> -> <item type="dimen">30%</item>
  [ -z "$values" ] || perl -pi -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
      s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
      s#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="$1" type="dimen">$2</item>#g' $values
  # aapt v1 has no forward references: "@id/x" before "@+id/x" fails, so every id reference creates
  [ -z "$files" ] || perl -pi -e 's#"\@id/#"\@+id/#g' $files
  # aapt2 <macro> (material >= 1.7): inline @macro/x everywhere, drop the definitions
  if grep -qs '<macro ' "$r/values/values.xml"; then
    perl -e '
      my ($r) = @ARGV; my %m; local $/; my $v = "$r/values/values.xml";
      open F, $v; my $t = <F>; close F;
      $m{$1} = $2 while $t =~ m#<macro name="([^"]+)">([^<]*)</macro>#g;
      $t =~ s#\s*<macro name="[^"]+">[^<]*</macro>##g; open F, ">$v"; print F $t; close F;
      for my $f (glob("$r/*/*.xml")) {
        open F, $f; my $x = <F>; close F; my $o = $x;
        1 while $x =~ s#\@macro/([A-Za-z0-9_.]+)#$m{$1} // die "unknown macro $1 in $f\n"#ge;
        if ($x ne $o) { open F, ">$f"; print F $x; close F }
      }' "$r"
  fi
}

cp -r src/main/res "$B/res-app"; fixres "$B/res-app"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
APP_RJAVA=src/main/java/${APP_PKG//.//}/R.java     # committed, compiled as the app's R, never regenerated
# aapt v1 has no navigation type: graphs are xml resources (R.java's navigation ids are pinned into type xml)
if [ -d "$B/res-app/navigation" ]; then
  mkdir -p "$B/res-app/xml"; mv "$B/res-app/navigation/"* "$B/res-app/xml/"; rmdir "$B/res-app/navigation"
  perl -pi -e 's#\@navigation/#\@xml/#g' $(find "$B/res-app" -name '*.xml')
fi
# 2b. public.xml from the committed R.java: every app resource gets exactly the id R.java holds; aapt
#     puts the library resources into the remaining slots. R field Theme_X is resource Theme.X: dotted
#     names are looked up in the app's values files. Styleable fields are no resources (skipped).
#     Only names that res-app defines get a <public> line (aapt fails on "Public symbol ... not
#     defined" otherwise): values entries, one file per resource elsewhere, and ids from "@+id/"
#     in the non-values XML (also declared here as <item type="id">). They are listed in
#     $B/res-app-defined.txt for the id check below.
#     aapt v1 aborts ("First type is not attr!") unless type 0x01 is attr or empty. R.java has attr at
#     0x04, so every type without a defined app name (anim, bool, ... of the libraries) is pinned by
#     one dummy entry "aapt_type_pin": at R.java's type id if R.java has the type, else at a free type
#     id >= 0x02; otherwise aapt would put the first of them at 0x01.
mkdir -p "$B/res-app/values"
RES="$B/res-app" DEFINED="$B/res-app-defined.txt" perl -ne '
  BEGIN { my %vt = (string => "string", color => "color", dimen => "dimen", style => "style", attr => "attr",
                    bool => "bool", integer => "integer", fraction => "fraction", plurals => "plurals",
                    drawable => "drawable", "string-array" => "array", "integer-array" => "array", array => "array");
          for my $f (glob "$ENV{RES}/values*/*.xml") { open F, $f; local $/; my $x = <F>; close F;
            $x =~ s#<!--.*?-->##gs;
            while ($x =~ /<([\w-]+)((?:\s+[\w:]+\s*=\s*"[^"]*")*)\s*\/?>/g) { my ($tag, $at) = ($1, $2);
              my ($n) = $at =~ /\bname\s*=\s*"([^"]*)"/ or next; next if $n =~ /:/;
              my $ty = $tag eq "item" ? ($at =~ /\btype\s*=\s*"([^"]*)"/)[0] : $vt{$tag}; next unless $ty;
              (my $k = $n) =~ tr/./_/; $real{$k} = $n; $def{"$ty/$k"} = 1 } }
          for my $f (glob "$ENV{RES}/*/*") { my ($d, $b) = $f =~ m#([^/]+)/([^/]+)$#; next if $d =~ /^values/;
            (my $ty = $d) =~ s/-.*//; (my $n = $b) =~ s/\..*//; $def{"$ty/$n"} = 1;
            next unless $b =~ /\.xml$/; open F, $f; local $/; my $x = <F>; close F;
            $xid{$1} = 1 while $x =~ m#\@\+id/([\w.]+)#g }
          $def{"id/$_"} = 1 for keys %xid;
          open D, ">", $ENV{DEFINED} or die; print D "$_\n" for sort keys %def; close D;
          print "<resources>\n";
          # aapt v1 checks <public> before it reads the XML files: ids they create are declared here too
          print qq(  <item type="id" name="$_"/>\n) for sort keys %xid }
  $t = $1 if /static final class (\w+) \{/;
  if ($t ne "styleable" && /static final int ([^\s=]+) = (\d+);/) { my $ty = $t eq "navigation" ? "xml" : $t;
    $used{($2 >> 16) & 0xff} = 1; $rtype{$ty} //= ($2 >> 16) & 0xff;
    if ($def{"$ty/$1"}) { $has{$ty} = 1;
      printf qq(  <public type="%s" name="%s" id="0x%08x"/>\n), $ty, $real{$1} // $1, $2 } }
  END { my $id = 2;
    for my $ty (qw(anim animator array attr bool color dimen drawable font fraction id integer interpolator
                   layout menu mipmap plurals raw string style transition xml)) {
      next if $has{$ty}; my $tid = $rtype{$ty};
      unless (defined $tid) { $id++ while $used{$id}; $used{$id} = 1; $tid = $id }
      print $ty eq "plurals" ? qq(  <plurals name="aapt_type_pin"><item quantity="other">\@null</item></plurals>\n)
          : $ty eq "array" ? qq(  <array name="aapt_type_pin"/>\n)
          : $ty eq "attr"  ? qq(  <attr name="aapt_type_pin" format="reference"/>\n)
          : $ty eq "style" ? qq(  <style name="aapt_type_pin"/>\n)
                           : qq(  <item type="$ty" name="aapt_type_pin">\@null</item>\n);
      printf qq(  <public type="%s" name="aapt_type_pin" id="0x7f%02x0000"/>\n), $ty, $tid }
    print "</resources>\n" }' "$APP_RJAVA" > "$B/res-app/values/public.xml"
S=(-S "$B/res-app"); PKGS=()
for aar in "$B"/aar-files/*.aar; do
  d="$B/aars/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/classes"; done
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  fixres "$d/res"
  S+=(-S "$d/res")
done

# test-only AARs (androidx.test:monitor from Robolectric): classes only, onto the test class path
mkdir -p "$B/test-classes"
for aar in "$B"/aar-files-test/*.aar; do
  [ -f "$aar" ] || continue
  d="$B/aars/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/test-classes"; done
done

# 3. one aapt call: app res first (wins), then AAR res as overlays -> resources.ap_ + the app's R.java
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
rc=0
# --custom-package: aapt's own R (every app + library field) goes to package aapt.gen, the base of the
# library R classes below; the app package keeps the committed R.java
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package aapt.gen \
  -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I "$FW" -I "$B/android-supp.apk" \
  -J "$B/generated-sources/aapt" -F "$B/resources.ap_" > "$B/aapt.log" 2>&1 || rc=$?
# the second package 'android' makes aapt's ResTable warn about entry counts: harmless
grep -v -E 'entry count inconsistent|is beyond type entryCount' "$B/aapt.log" || true
[ $rc -eq 0 ]

# 4. R for every AAR package (their bytecode does getstatic <pkg>.R$<type>.<name>): instead of
#    aapt --extra-packages (a full 2.6 MB R.java per package), each nested class extends aapt.gen.R's
#    (made non-final) and the JVM resolves the static field through the superclass. The committed app R
#    cannot be that base: its nested classes are final and it holds only the app's own fields.
GEN_R="$B/generated-sources/aapt/aapt/gen/R.java"
perl -0pi -e 's#/\*.*?\*/##gs; s#public static final class#public static class#g; s#\n\s*\n#\n#g' "$GEN_R"
# every committed R.java field that res/ defines must have the id aapt assigned (navigation -> xml): fail the build otherwise
perl -e 'sub rd { my ($f, $t, %h) = (shift, ""); open F, $f or die "$f: $!"; while (<F>) {
    $t = $1 if /static (?:final )?class (\w+) \{/;
    my ($n, $v) = /static final int ([^\s=]+) ?= ?(0x[0-9a-f]+|\d+);/ or next; next if $t eq "styleable";
    $h{($t eq "navigation" ? "xml" : $t)."/$n"} = $v =~ /^0x/ ? hex $v : $v } %h }
  my %app = rd($ARGV[0]); my %gen = rd($ARGV[1]); my $bad = 0;
  open D, $ARGV[2] or die "$ARGV[2]: $!"; my %def = map { chomp; ($_ => 1) } <D>; close D;
  delete @app{grep { !$def{$_} } keys %app};   # names res/ does not define are not compiled
  for (sort keys %app) { next if defined $gen{$_} && $gen{$_} == $app{$_}; $bad++;
    printf STDERR "id mismatch %s: R.java 0x%08x, aapt %s\n", $_, $app{$_}, defined $gen{$_} ? sprintf("0x%08x", $gen{$_}) : "missing" }
  die "$bad of ".keys(%app)." app resource ids differ from $ARGV[0]\n" if $bad;
  print "aapt ids == $ARGV[0] for all ".keys(%app)." app resources res/ defines\n"' "$APP_RJAVA" "$GEN_R" "$B/res-app-defined.txt"
TYPES=$(sed -n 's/^ *public static class \([a-z]*\) {/\1/p' "$GEN_R")
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG"); do
  mkdir -p "$B/generated-sources/aapt/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends aapt.gen.R.$t {}"; done
    echo "}"; } > "$B/generated-sources/aapt/${p//.//}/R.java"
done
echo "aapt: $((${#S[@]}/2)) res dirs -> $B/resources.ap_, R: committed $APP_PKG + aapt.gen + ${#PKGS[@]} AAR packages"
