/*
 * Stand-in for the native game engine (a renderer: not rebuilt here). It draws nothing: it
 * reports each call it gets to android.util.Log, with what it computed from the call.
 */
#include <jni.h>
#include <stdio.h>

static int frames;

static void report(JNIEnv *env, const char *text)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "engine"),
			(*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_privator_pc2_DemoRenderer_nativeInit(JNIEnv *env, jclass cls, jobject context)
{
	jmethodID getPackageName = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, context),
			"getPackageName", "()Ljava/lang/String;");
	jstring name = (*env)->CallObjectMethod(env, context, getPackageName);
	const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
	char text[256];
	frames = 0;
	snprintf(text, sizeof text, "init %s", chars);
	(*env)->ReleaseStringUTFChars(env, name, chars);
	report(env, text);
}

JNIEXPORT void JNICALL Java_com_privator_pc2_DemoRenderer_nativeResize(JNIEnv *env, jclass cls, jint w, jint h)
{
	char text[64];
	snprintf(text, sizeof text, "resize %dx%d", w, h);
	report(env, text);
}

JNIEXPORT void JNICALL Java_com_privator_pc2_DemoRenderer_nativeRender(JNIEnv *env, jclass cls)
{
	char text[64];
	snprintf(text, sizeof text, "frame %d", ++frames);
	report(env, text);
}

JNIEXPORT void JNICALL Java_com_privator_pc2_DemoGLSurfaceView_nativeTouch(JNIEnv *env, jclass cls,
		jint id, jint action, jfloat x, jfloat y)
{
	char text[96];
	snprintf(text, sizeof text, "touch %d action %d at %.1f,%.1f", id, action, x, y);
	report(env, text);
}
