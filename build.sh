#!/bin/sh
set -e
command -v aapt2 || { apt-get update && apt-get install -y aapt android-framework-res; }
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar
unzip -oq target/dependency/monitor-1.8.0.aar classes.jar -d target
awk '/class/ {t = $5} /int / {printf "com.renrania.books103439:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/renrania/books103439/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -I /usr/share/android-framework-res/framework-res.apk -o target/resources.ap_
unzip -oq target/classes.jar -d target/test-classes
mvn test
