/*
 * Shared declarations of the libportable_britevan stand-in (see portable_britevan.c): the
 * generic slot objects behind every native handle, the JNI naming macros, the simulated air and
 * the device and player state.
 */
#ifndef PB_H
#define PB_H
#define _GNU_SOURCE
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef long long ll;

/* ---- generic objects: every handle Java holds is the id of one of these ---- */
/* t: 0 unset, 'i' integer, 'd' double, 's' string, 'o' owned child object (its id in i) */
typedef struct Val { char t; ll i; double d; char *s; } Val;
typedef struct Obj {
	const char *cls;
	int ns; char **key; Val *sv;		/* named slots */
	int ni, cap; Val *it;			/* items (vectors, lists) */
	void *ext; void (*fin)(void *);		/* engine state of devices and players */
} Obj;

extern pthread_mutex_t g_lock;			/* recursive; guards objects, air, devices, players */
#define LOCK pthread_mutex_lock(&g_lock)
#define UNLOCK pthread_mutex_unlock(&g_lock)

ll onew(const char *cls);
Obj *oget(ll h);				/* NULL for 0 or a deleted handle; call under LOCK */
void *oext(ll h, const char *cls);		/* ext of a live object of that class, else NULL */
void odel(ll h);
ll oclone(ll h);
ll geti(ll h, const char *k);
double getd(ll h, const char *k);
ll geto(ll h, const char *k);
char *gets_dup(ll h, const char *k);		/* malloc'd copy, "" when unset */
void seti(ll h, const char *k, ll v);
void setd(ll h, const char *k, double v);
void sets(ll h, const char *k, const char *v);
void seto(ll h, const char *k, ll child);	/* takes ownership of child */
void vpushi(ll h, ll v);
void vpushs(ll h, const char *s);
void vpusho(ll h, ll child);			/* takes ownership of child */
int vsize(ll h);
Val vget(ll h, int i);				/* strings stay owned by the object */

/* ---- strings and JSON ---- */
typedef struct Buf { char *p; size_t n, cap; } Buf;
void bprintf(Buf *b, const char *fmt, ...);
void bstr(Buf *b, const char *s);		/* JSON string literal */
void bslots(Buf *b, ll h);			/* slots as a JSON object, keys starting with '_' left out */
ll jparse(const char *text);			/* object -> slots ("{}"), array -> items ("[]"); 0 on error */
jstring js(JNIEnv *e, const char *s);
char *jdup(JNIEnv *e, jstring s);		/* malloc'd, "" for null */
ll now_ms(void);
char *read_file(const char *path);

/* ---- JNI names: '_' in a Java native name is written _1 ---- */
#define J(type, name) JNIEXPORT type JNICALL Java_com_britevan_eyetv_portablelib_swig_pglueJNI_##name
#define A JNIEnv *e, jclass jc
#define SELF jlong h, jobject h_
#define CONST(name, v) J(jint, name##_1get)(A) { return v; }
#define NEW(cls) J(jlong, new_1##cls)(A) { return onew(#cls); }
#define NEWV(cls) J(jlong, new_1##cls##_1_1SWIG_10)(A) { return onew(#cls); }
#define DEL(cls) J(void, delete_1##cls)(A, jlong h) { odel(h); }
#define GETI(jt, name, k) J(jt, name)(A, SELF) { return (jt)geti(h, k); }
#define SETI(jt, name, k) J(void, name)(A, SELF, jt v) { seti(h, k, (ll)v); }
#define GETD(name, k) J(jdouble, name)(A, SELF) { return getd(h, k); }
#define GETS(name, k) J(jstring, name)(A, SELF) { char *s = gets_dup(h, k); jstring r = js(e, s); free(s); return r; }
#define SETS(name, k) J(void, name)(A, SELF, jstring v) { char *s = jdup(e, v); sets(h, k, s); free(s); }
#define GETO(name, k) J(jlong, name)(A, SELF) { return geto(h, k); }
#define SETO(name, k) J(void, name)(A, SELF, jlong v, jobject v_) { seto(h, k, oclone(v)); }
/* Cls_field_get / Cls_field_set */
#define FGI(jt, cls, f) GETI(jt, cls##_1##f##_1get, #f)
#define FSI(jt, cls, f) SETI(jt, cls##_1##f##_1set, #f)
#define FGS(cls, f) GETS(cls##_1##f##_1get, #f)
#define FSS(cls, f) SETS(cls##_1##f##_1set, #f)

/* ---- engine constants (the values the getters hand to Java) ---- */
enum { CMD_UNKNOWN, CMD_TUNE, CMD_RELEASE_PLAYER, CMD_DOWNLOAD_CHANNELS, CMD_GET_PROPERTY,
       CMD_SET_PROPERTY, CMD_GET_CHANNEL_LIST, CMD_FIRMWARE_UPDATE, CMD_COUNT };
enum { RES_OK, RES_NOT_OWNING, RES_NO_SIGNAL, RES_BAD_PARAMETER, RES_COMMUNICATION_ERROR, RES_TIMEOUT,
       RES_NOT_YET, RES_OS_ERROR, RES_BAD_WEAK_PTR, RES_UNKNOWN_COMMAND, RES_DEVICE_GONE, RES_UNSUPPORTED };
enum { TT_NONE = 0, TT_DVBT = 1, TT_DVBS = 2, TT_DVBC = 4, TT_DVBC_B = 8, TT_ATSC = 16,
       TT_DAB = 32, TT_ISDBT = 64, TT_JSON = 128, TT_CLEARQAM = 256, TT_CMMB = 512, TT_VCN = 1024 };
/* TsPesType values = their position in TsPesType.swigValues */
enum { PES_UNSUPPORTED, PES_VIDEO, PES_AUDIO, PES_VBI, PES_PCR, PES_PMT, PES_UNKNOWN, PES_AC3,
       PES_DTS, PES_S302M, PES_SECTION, PES_VIDEO4, PES_AUDIO4, PES_AAC, PES_H264, PES_SUBTITLES,
       PES_DVBH, PES_H263, PES_VC1, PES_AMR, PES_WMA, PES_AC3PLUS, PES_MLP, PES_HDMV_LPCM,
       PES_HDMV_RESERVED, PES_HDMV_PG, PES_HDMV_IG, PES_HDMV_TEXT, PES_DVD_LPCM, PES_DVDA_LPCM,
       PES_HDDVD_LPCM, PES_DVD_SP, PES_H264_LOWRES, PES_AAC_LOWRES, PES_AVSVIDEO, PES_DRAAUDIO,
       PES_ARIBTEXT };
enum { ZOOM_NO_BLACK_BARS, ZOOM_BLACK_BARS, ZOOM_1X, ZOOM_2X, ZOOM_15X };
/* trick-play modes: None is kCTSPlayerTrickPlayMode_None, the rest follow in the order of PlayerProperty */
enum { TRICK_NONE, TRICK_PLAY, TRICK_POSITION, TRICK_SPEED, TRICK_SKIP, TRICK_START_TIME, TRICK_END_TIME };
/* EPG genres (EPGEntry.category, the E lines of the air) */
enum { GENRE_DEFAULT, GENRE_SERIES, GENRE_MOVIE, GENRE_MUSIC, GENRE_SPORT, GENRE_NEWS, GENRE_CHILDREN,
       GENRE_DOCUMENTARY, GENRE_SHOW, GENRE_COUNT };
enum { PT_UNKNOWN, PT_STRING, PT_SCALAR, PT_DOUBLE, PT_JSON, PT_OTHER };
enum { USE_UNKNOWN, USE_NONE, USE_AUTOTUNING, USE_PLAYING, USE_RECORDING };
#define RECORDING_SUFFIX "eyetv"
#define TICKS 90000	/* player time unit: 90 kHz */

/* ---- the simulated air ---- */
typedef struct Pid { int pid, type, lang; } Pid;
typedef struct Ev { ll start; int dur, cat, age; char *title, *shortd, *longd, *links; } Ev;
typedef struct Svc {
	int major, minor, onid, tsid, sid, tv, radio, hd, h264, scrambled;
	int pmt, pcr, vpid, vtype, na, nsub;
	Pid audio[8], sub[8];
	char *name, *prov;
	int nev; Ev *ev;
} Svc;
typedef struct Tp {
	char sys;		/* 'T', 'S' or 'I' */
	ll khz;
	int strength, quality, orbital, slot, antenna;
	char *satname, *alert, *holder, *pin;	/* A and U records */
	int nsvc; Svc *svc;
} Tp;
typedef struct Air { char *dir; ll sig; int ntp; Tp *tp; } Air;

Air *air_get(const char *dir);			/* under LOCK; reloads when the files changed */
const char *air_dir(void);			/* <configurationFolderPath>/Transponder */
Tp *air_tp(Air *a, ll khz, const char *sys);	/* transponder within 1 MHz, or NULL */
Svc *air_find(Air *a, ll chan, Tp **tp);	/* the service a StoredChannel names */
ll chan_new(Tp *tp, Svc *s, int index);		/* a new StoredChannel object */

/* ---- devices and players ---- */
typedef struct Job { int k, a; ll b; char *s, *t; int nv; ll *v; struct Job *next; } Job;
typedef struct Dev {
	ll h; int kind; int tuners;
	char *dir, *sys;		/* air folder, delivery systems it receives */
	char *name, *serial, *mac;
	jobject delegate;
	Job *q, *qt; pthread_cond_t cv; int released, gone;
	ll props[40];			/* Property objects, by property index; 0 = not present */
	ll player;
	ll tuned_khz; int tuned_sid, locked, scanning;
	ll denied_khz, stolen_khz;	/* a U record's frequency: refused to us / taken over by us */
	volatile int scan_abort, sat_stop;
} Dev;
typedef struct Player {
	ll h, dev;
	char *recpath;
	int mode, playing, paused, drawing, speed, zoom, cover, audio, subtitle, boost;
	int has_svc; Svc svc; ll svc_khz;	/* copy of the tuned service (no events) */
	ll t0, pos, anchor, act_ms, last; int was_active;
	ll pb_rec; double pb_dur; ll pb_start;	/* recording being played back */
	int rec; ll rec_start; char *rec_dir;
} Player;

void dev_inuse(Dev *d);				/* refresh the in-use information property */
void dev_disk_full(Dev *d);			/* report a recording aborted for want of disk */
int player_recording(ll player);
void player_tick(ll player);
extern char *g_datadir, *g_devname, *g_applabel, *g_airdir;
extern JavaVM *g_vm;

#endif
