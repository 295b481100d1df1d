set -e
mvn -q test-compile
awk '$4=="class"{t=$5} $3=="int"{n=$4; if(t=="style")gsub("_",".",n); printf "com.norrorix.game:%s/%s = 0x%x\n",t,n,$6}' src/main/java/com/norrorix/game/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $(find ~/.m2 -name 'android-all-14-*.jar') --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
unzip -p $(find ~/.m2 -name 'monitor-*.aar') classes.jar | (cd target/test-classes && jar x)
mvn surefire:test
