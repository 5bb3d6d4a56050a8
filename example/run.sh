#!/bin/bash
# Runs the example (src/test/java/com/melnebex/sdk/example/ExampleGame.kt) under Robolectric:
# lines from the file given, else from standard input. Build dir: $BUILD_DIR (default target).
set -euo pipefail
input=(); [ $# -gt 0 ] && input=(-Dexample.input="$(realpath "$1")")
cd "$(dirname "$0")/.."
build="$(realpath -m "${BUILD_DIR:-target}")"
mvn -q test-compile dependency:build-classpath -Dbuild.dir="$build" \
  -Dmdep.includeScope=test -Dmdep.outputFile="$build/example.cp" >&2
exec java -Xmx3g -Dsun.stdout.encoding=UTF-8 -Drobolectric.usePreinstrumentedJars=false "${input[@]}" \
  -cp "$build/test-classes:$build/classes:$(cat "$build/example.cp")" \
  org.junit.runner.JUnitCore com.melnebex.sdk.example.ExampleGame
