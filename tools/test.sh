#!/usr/bin/env bash
# Installs what the build needs from Debian (aapt, android-framework-res) when missing, then runs
# Maven's test phase; extra arguments go to Maven (e.g. -Dtest=LauncherTest).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res
fi
mvn -B test "$@"
