#!/usr/bin/env bash
# Starts the program: the stub backend from stubs/server on a free port of 127.0.0.1, then the
# manifest's launcher activity (SplashActivity in App) under Robolectric, printing the first screen.
#   bash build-tools/start.sh              the app, against a stub backend of its own
#   bash build-tools/start.sh server [PORT] the stub backend alone (default port 8080)
set -euo pipefail
cd "$(dirname "$0")/.."
if [ "${1:-}" = server ]; then
  exec mvn -q -B test-compile exec:java -Dexec.mainClass=stubs.server.StubServer \
    -Dexec.classpathScope=test -Dexec.arguments="${2:-8080}"
fi
exec mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
