#!/bin/sh
set -e
mvn -q dependency:copy-dependencies dependency:copy -DincludeTypes=aar -Dmdep.prependGroupId \
  -Dartifact=com.jakewharton:butterknife:8.8.1:aar
cd target
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
done
aapt package -fm -J dependency -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F res.apk --extra-packages ${P#:}
javac -d classes $(find dependency -name R.java)
