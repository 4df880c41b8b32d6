#!/bin/bash
# Builds target/SameWorldTab.jar against stubs/, then runs the test.
set -e
javac -d target/stubs $(find stubs -name '*.java')
javac -cp target/stubs -d target/classes $(find src/main/java -name '*.java')
jar cf target/SameWorldTab.jar -C target/classes . -C src/main/resources .
java -cp target/SameWorldTab.jar:target/stubs org.bukkit.Bukkit <src/test/script | diff src/test/expected -
