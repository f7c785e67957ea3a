/* native-lib: gives AlpSendToken the address that the install token is posted to. The setting
 * ALP_SERVER (an environment variable) names the promotion server; it defaults to the stand-in
 * server of stubs/server on this machine. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_alpine_group_hindupanchang2019_alpapp_AlpSendToken_stringFromJNIstore(JNIEnv *env, jobject self) {
    const char *server = getenv("ALP_SERVER");
    char url[512];
    snprintf(url, sizeof url, "%s/token", server ? server : "http://127.0.0.1:8765");
    return (*env)->NewStringUTF(env, url);
}
