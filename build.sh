set -e
mvn -q test-compile
awk '/class [a-z]+ /{t=$5} / int /{sub(";","");printf "com.pritavo.books31115:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/pritavo/books31115/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $(find ~/.m2 -name android-all-14-robolectric-10818077.jar) --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar >target/monitor.jar
cd target/test-classes && jar xf ../monitor.jar && cd ../..
mvn -q surefire:test
