/*
 * Stand-in for the native library "MakSekure" that LoadMakSekure loads (the real one is not
 * available). MitAdsService() gives the base URL of the ad service: the ad service stand-in on
 * 127.0.0.1, at the port that the system property "adservice.port" names (8765 when unset).
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL
Java_bc_gn_vampire_photoeditor_MitUtils_LoadMakSekure_MitAdsService(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring port = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "adservice.port"), (*env)->NewStringUTF(env, "8765"));
    const char *digits = (*env)->GetStringUTFChars(env, port, NULL);
    char url[64];
    snprintf(url, sizeof url, "http://127.0.0.1:%s/", digits);
    (*env)->ReleaseStringUTFChars(env, port, digits);
    return (*env)->NewStringUTF(env, url);
}
