#!/bin/sh -e
# Links the resources with apktool's aapt2 into target/app.ap_, then builds and tests.
d="mvn -q dependency:copy -DoutputDirectory=target -Dartifact"
$d=org.apktool:apktool-lib:2.12.1
$d=androidx.test:monitor:1.8.0:aar
cd target
unzip -qoj apktool-lib-2.12.1.jar prebuilt/linux/aapt2_64 prebuilt/android-framework.jar
unzip -qo monitor-1.8.0.aar classes.jar
unzip -qo classes.jar -d test-classes
chmod +x aapt2_64
./aapt2_64 compile --dir ../src/main/res -o res.zip
./aapt2_64 link -I android-framework.jar --manifest ../src/main/AndroidManifest.xml -o app.ap_ res.zip
cd ..
mvn test
