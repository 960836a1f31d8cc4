#!/bin/bash
# Starts the program: the policy server from stubs/ in the background, then the app as Android
# launches it (the manifest's MAIN/LAUNCHER activity) under Robolectric, printing the first screen.
cd "$(dirname "$0")/.."
java stubs/policy-server/PolicyServer.java 8090 & server=$!
trap 'kill $server' EXIT
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" funny.memes.utwo.RunApp
