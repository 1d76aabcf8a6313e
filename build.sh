#!/bin/bash
# Links the app with aapt into target/app.ap_, at the ids that R.java gives, then runs the tests.
set -e
command -v aapt >/dev/null || { apt-get update; apt-get install -y aapt android-framework-res; }
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"} / class /{t=$5} / int /{sub(";","",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}
  END{print "</resources>"}' src/main/java/com/elredor/dluth/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res \
  -I "$(dpkg -L android-framework-res | grep 'framework-res\.apk$')" -F target/app.ap_
mvn -q test
