M = $$HOME/.m2/repository

all:
	mvn -q test-compile
	awk '/class/{t=$$5} /int /{print "com.sellerex.books100930:" t "/" $$4 " = " substr($$6,1,10)}' src/main/java/com/sellerex/books100930/R.java > target/ids.txt
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link target/res.zip -I $(M)/org/robolectric/android-all/*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_
	cd target/test-classes && unzip -p $(M)/androidx/test/monitor/*/*.aar classes.jar | jar x
	mvn surefire:test
