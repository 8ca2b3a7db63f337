/* native-lib: the values that com.pelmetix.utils.Keys answers. The cipher and JWT values are the
 * ones the HRM stand-in server (stubs/server) uses; the base URL is the HRM_BASE_URL setting,
 * which points at the stand-in on this machine. */
#include <jni.h>
#include <stdlib.h>

#define KEY(name, value) \
    JNIEXPORT jstring JNICALL Java_com_pelmetix_utils_Keys_##name(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, value); \
    }

JNIEXPORT jstring JNICALL Java_com_pelmetix_utils_Keys_getBaseUrl(JNIEnv *env, jobject self) {
    const char *url = getenv("HRM_BASE_URL");
    return (*env)->NewStringUTF(env, url != NULL && *url ? url : "http://127.0.0.1:8089/");
}

KEY(algo, "AES")
KEY(algoCharacterSet, "UTF-8")
KEY(cipherName, "AES/CBC/PKCS5Padding")
KEY(encKey, "Pelmetix-HRM-standin-aes-key-256")
KEY(encIv, "HRM-standin-iv16")
KEY(jwtKey, "Pelmetix-HRM-standin-jwt-signing-key-0001")
KEY(keyLength, "32")
