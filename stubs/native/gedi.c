/*
 * STAND-IN for the native "gedi" library (not the real one): it keeps what the Java side hands
 * it, the adapter, the private folder and the last key pressed, so that GediNative loads and
 * runs. The real library calls back into GediNative's entries; this one calls nothing.
 */
#include <jni.h>
#include <string.h>

static jobject adapter;
static char privateDir[4096];
static jint lastKey = -1;

JNIEXPORT jint JNICALL Java_br_com_alvonia_gedi_GediNative_init(JNIEnv *env, jobject self, jobject gedi)
{
    adapter = (*env)->NewGlobalRef(env, gedi);
    return 0;
}

JNIEXPORT void JNICALL Java_br_com_alvonia_gedi_GediNative_setPrivateDir(JNIEnv *env, jobject self, jstring path)
{
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    strncpy(privateDir, chars, sizeof(privateDir) - 1);
    (*env)->ReleaseStringUTFChars(env, path, chars);
}

JNIEXPORT void JNICALL Java_br_com_alvonia_gedi_GediNative_onKeyPress(JNIEnv *env, jobject self, jint key)
{
    lastKey = key;
}
