#!/bin/bash
# Links the app with aapt into target/app.ap_, then runs the tests.
set -e
command -v aapt >/dev/null || { apt-get update; apt-get install -y aapt android-framework-res; }
mkdir -p target
aapt package -f -M src/main/AndroidManifest.xml \
  -I "$(dpkg -L android-framework-res | grep 'framework-res\.apk$')" -F target/app.ap_
mvn -q test
