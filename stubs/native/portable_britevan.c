/*
 * Stand-in for libportable_britevan, the native engine (device drivers, demultiplexer, player,
 * renderer, EPG store) behind com.britevan.eyetv.portablelib.swig.pglueJNI. It is not a rebuilt
 * engine: it holds the natives that the app's Java paths reach, so that the app runs.
 */
#include <jni.h>
