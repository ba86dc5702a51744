/* JNI glue between com.selvoto.keyboard.rime.Rime and librime (1.8.5 API). */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <rime_api.h>
#include "com_selvoto_keyboard_rime_Rime.h"

#define XK_Page_Up 0xff55
#define XK_Page_Down 0xff56

static RimeApi *api;
static RimeSessionId session;
static int setup_done; /* RimeSetup initialises glog, which aborts the process when done twice */
static int initialized, exit_hook;

/* Runs before librime's static destructors (atexit is LIFO), which crash while a session lives. */
static void finalize_rime(void) {
    if (!initialized) return;
    if (session) api->destroy_session(session);
    session = 0;
    api->finalize();
    initialized = 0;
}

/* librime speaks standard UTF-8; NewStringUTF expects modified UTF-8, so decode to UTF-16 here. */
static jstring to_jstring(JNIEnv *env, const char *s) {
    if (!s) return NULL;
    size_t n = strlen(s), len = 0;
    jchar *out = malloc((n + 1) * sizeof(jchar));
    if (!out) return NULL;
    for (size_t i = 0; i < n;) {
        unsigned char c = (unsigned char)s[i];
        int extra = c >= 0xf0 ? 3 : c >= 0xe0 ? 2 : c >= 0xc0 ? 1 : 0;
        unsigned int cp = extra ? c & (0x3f >> extra) : c;
        for (i++; extra > 0 && i < n; extra--, i++) cp = (cp << 6) | ((unsigned char)s[i] & 0x3f);
        if (cp >= 0x10000) {
            cp -= 0x10000;
            out[len++] = (jchar)(0xd800 + (cp >> 10));
            out[len++] = (jchar)(0xdc00 + (cp & 0x3ff));
        } else {
            out[len++] = (jchar)cp;
        }
    }
    jstring result = (*env)->NewString(env, out, (jsize)len);
    free(out);
    return result;
}

JNIEXPORT jboolean JNICALL Java_com_selvoto_keyboard_rime_Rime_nativeStart(
        JNIEnv *env, jobject self, jstring jshared, jstring juser, jboolean full_check) {
    (void)self;
    const char *shared = (*env)->GetStringUTFChars(env, jshared, NULL);
    const char *user = (*env)->GetStringUTFChars(env, juser, NULL);
    api = rime_get_api();
    RIME_STRUCT(RimeTraits, traits);
    traits.shared_data_dir = shared;
    traits.user_data_dir = user;
    traits.distribution_name = "Cachet";
    traits.distribution_code_name = "cachet";
    traits.distribution_version = "1";
    traits.app_name = "rime.cachet";
    traits.min_log_level = 2;
    traits.log_dir = user;
    if (!setup_done) {
        api->setup(&traits);
        setup_done = 1;
    }
    finalize_rime();
    api->initialize(&traits);
    initialized = 1;
    if (!exit_hook) exit_hook = !atexit(finalize_rime); /* after librime's singletons exist */
    if (api->start_maintenance(full_check ? True : False)) api->join_maintenance_thread();
    session = api->create_session();
    (*env)->ReleaseStringUTFChars(env, jshared, shared);
    (*env)->ReleaseStringUTFChars(env, juser, user);
    return session ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_selvoto_keyboard_rime_Rime_nativeProcessKey(
        JNIEnv *env, jobject self, jint key, jint mask) {
    (void)env; (void)self;
    return session && api->process_key(session, key, mask) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_selvoto_keyboard_rime_Rime_nativeSelect(
        JNIEnv *env, jobject self, jint index) {
    (void)env; (void)self;
    return session && api->select_candidate_on_current_page(session, (size_t)index) ? JNI_TRUE : JNI_FALSE;
}

/* librime 1.8.5 has no change_page: page with the keys the selector binds. */
JNIEXPORT jboolean JNICALL Java_com_selvoto_keyboard_rime_Rime_nativeChangePage(
        JNIEnv *env, jobject self, jboolean backward) {
    (void)env; (void)self;
    return session && api->process_key(session, backward ? XK_Page_Up : XK_Page_Down, 0) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_selvoto_keyboard_rime_Rime_nativeClear(JNIEnv *env, jobject self) {
    (void)env; (void)self;
    if (session) api->clear_composition(session);
}

/* new RimeState(committed, preedit, candidates of the current page); the commit is taken once. */
JNIEXPORT jobject JNICALL Java_com_selvoto_keyboard_rime_Rime_nativeState(JNIEnv *env, jobject self) {
    (void)self;
    jclass state_class = (*env)->FindClass(env, "com/selvoto/keyboard/rime/RimeState");
    jclass string_class = (*env)->FindClass(env, "java/lang/String");
    if (!state_class || !string_class) return NULL;
    jmethodID init = (*env)->GetMethodID(env, state_class, "<init>",
            "(Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;)V");
    if (!init) return NULL;
    jstring committed = NULL, preedit = NULL;
    jobjectArray candidates = NULL;
    if (session) {
        RIME_STRUCT(RimeCommit, commit);
        if (api->get_commit(session, &commit)) {
            committed = to_jstring(env, commit.text);
            api->free_commit(&commit);
        }
        RIME_STRUCT(RimeContext, context);
        if (api->get_context(session, &context)) {
            preedit = to_jstring(env, context.composition.preedit);
            int count = context.menu.num_candidates;
            candidates = (*env)->NewObjectArray(env, count, string_class, NULL);
            for (int i = 0; candidates && i < count; i++) {
                jstring text = to_jstring(env, context.menu.candidates[i].text);
                (*env)->SetObjectArrayElement(env, candidates, i, text);
                (*env)->DeleteLocalRef(env, text);
            }
            api->free_context(&context);
        }
    }
    if (!candidates) candidates = (*env)->NewObjectArray(env, 0, string_class, NULL);
    return (*env)->NewObject(env, state_class, init, committed, preedit, candidates);
}
