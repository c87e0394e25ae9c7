/*
 * Stand-in for the native TrustWalletCore library (libTrustWalletCore.so) that App loads when it is
 * constructed. That library is built only for Android devices; this one is compiled by the build with
 * the machine's gcc (app/pom.xml, execution "native-stand-ins") into app/target/native, which the
 * tests' JVM has on java.library.path, so System.loadLibrary("TrustWalletCore") succeeds on the JVM
 * that hosts the app under Robolectric. It registers no native methods: the wallet-core calls the jobs
 * make are stood in for with their classes.
 */

/* Called by the JVM when the library is loaded: declares JNI version 1.6 (JNI_VERSION_1_6). */
int JNI_OnLoad(void *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return 0x00010006;
}
