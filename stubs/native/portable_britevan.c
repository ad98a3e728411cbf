/*
 * Stand-in for libportable_britevan, the native engine (device drivers, demultiplexer, player,
 * renderer, EPG store) behind com.britevan.eyetv.portablelib.swig.pglueJNI. It is not a rebuilt
 * engine: it holds the natives that the app's Java paths reach, so that the app runs.
 *
 * This file: the generic objects behind every handle, JSON, the data holders (struct fields,
 * vectors, enum constants) and GeneralSWI. air.c: the simulated air and the EPG queries.
 * device.c: GenDevice and its callbacks. player.c: PlayerSWI and Recording.
 *
 * Handles. Every handle Java holds (new_*, create*, the long handles of callbacks and getters)
 * is the id of a generic object with named slots and items, kept in one table; ids are small, so
 * the int that GenDevice_createPlayer returns holds one as well. A struct field is a slot of the
 * same name (macros FGI/FSI/FGS/...); a field holding a struct or vector owns a copy of it, as a
 * C++ member would; vectors of handles (LongVector) hold plain numbers.
 *
 * The simulated air
 * -----------------
 * The tuner receives what the folder <data>/Transponder holds, <data> being the
 * GlobalSettings.configurationFolderPath handed to GeneralSWI_initialize (the folder that
 * FilePlayerDevice scans); a file device reads the folder and file prefix given to
 * createFileDevice instead. One text file per receivable frequency:
 *     T_<frequency>   DVB-T/DVB-C transponder
 *     I_<frequency>   ISDB-T transponder
 *     S_<frequency>   DVB-S transponder
 * <frequency> counts Hz when it is 100000000 or more, else kHz: T_506000000 is 506 MHz,
 * S_11766000 is 11766 MHz (FilePlayerDevice offers its device only for a number above 1000000,
 * so T_ and I_ files go by Hz). A frequency asked for by a scan or carried by a channel matches a
 * file within 1 MHz. The files are re-read when one of them changes.
 * Each file is UTF-8 text, one record per line, fields separated by '|'; empty lines and lines
 * starting with '#' are skipped:
 *     Q|<signal strength 0-100>|<signal quality 0-100>[|<antenna fault bits>]
 *             signal on this frequency; without a Q line 100|100. Fault bits (reported by the
 *             player while tuned here): 2 no LNB, 4 low voltage, 8 short circuit, 16 overheated
 *     A|<text>
 *             an emergency alert, reported by the player controller when a service here plays
 *     U|<client name>|<PIN>
 *             another client holds the tuner on this frequency: a device with the Steal property
 *             (the network boxes) refuses to tune here (NotOwning) and lists that client in its
 *             in-use information until Steal is set to the PIN (any value when the PIN is empty)
 *     P|<orbital position in 0.1 degree>|<DiSEqC slot 0-3>|<satellite name>
 *             (S_ files) the satellite that satellite detection finds and that
 *             downloadChannelList(<orbital position>, ...) selects
 *     S|<number>[.<minor>]|<name>|<provider>|<onid>|<tsid>|<sid>|<flags>|<pids>
 *             a service. flags: comma list of tv, radio, hd, h264, scrambled.
 *             pids: space list of pmt:<pid> pcr:<pid> video:<pid>[/h264]
 *             audio:<pid>[/<language>[/<codec>]] sub:<pid>[/<language>]
 *             with codec mpeg (default), ac3, eac3 or aac and an ISO 639-2 language (deu, eng).
 *     E|<start, seconds since 1970 UTC>|<duration s>|<title>|<short text>|<long text>|<genre>|<minimum age>[|<links>]
 *             an EPG event of the service of the S line above it; genre 0 other, 1 series,
 *             2 movie, 3 music, 4 sport, 5 news, 6 children, 7 documentary, 8 show, 9 none. When a
 *             service plays, the player controller reports the parental state of its event on
 *             air: restricted when the player's rating is on and the minimum age is above it.
 *             links: the services the event links to, comma list of <onid>/<tsid>/<sid>/<label>
 * Example (file T_506000000):
 *     Q|80|75
 *     S|1|Das Erste HD|ARD|8468|769|10301|tv,hd,h264|pmt:100 pcr:101 video:101/h264 audio:102/deu audio:106/deu/ac3 sub:105/deu
 *     E|1734352800|900|Tagesschau|Nachrichten|Die Nachrichten des Tages.|5|0
 *
 * An autoscan covers the frequencies (kHz) it is given, or every T_ and I_ file when given none;
 * tuning locks when the channel's frequency is on air (and its strength above 0). Network boxes
 * (Meron, Tivizen, Netstream) offer one favourite list per delivery system on air; the other
 * devices none, so the app keeps its own channel lists for them.
 *
 * What the Java side relies on (values of the constant getters): results OK=0, NotOwning=1 (the
 * rest follow); commands Unknown=0, then TUNE, RELEASE_PLAYER, DOWNLOAD_CHANNELS, GET_PROPERTY,
 * SET_PROPERTY, GET_CHANNEL_LIST, FIRMWARE_UPDATE = 1..7; trick-play None=0, then PLAY, POSITION,
 * SPEED, SKIP, START_TIME, END_TIME = 1..6; tuner types are bit flags; property ids are the
 * four-character codes of device.c; recordings are folders named <id>.eyetv (RECORDING_FILE_SUFFIX
 * "eyetv", no dot).
 */
#include "pb.h"
#include <ctype.h>
#include <sys/time.h>
#include <unistd.h>

pthread_mutex_t g_lock = PTHREAD_RECURSIVE_MUTEX_INITIALIZER_NP;
JavaVM *g_vm;
char *g_datadir, *g_devname, *g_applabel;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	g_vm = vm;
	return JNI_VERSION_1_6;
}

/* ------------------------------------------------------------------ objects */

static Obj **tab;
static int ntab, tcap, *freel, nfree, fcap;

ll onew(const char *cls)
{
	Obj *o = calloc(1, sizeof *o);
	ll id;
	o->cls = cls;
	LOCK;
	if (nfree)
		id = freel[--nfree];
	else {
		if (ntab == tcap) {
			tcap = tcap ? 2 * tcap : 1024;
			tab = realloc(tab, tcap * sizeof *tab);
		}
		id = ++ntab;
	}
	tab[id - 1] = o;
	UNLOCK;
	return id;
}

Obj *oget(ll h)
{
	return (h > 0 && h <= ntab) ? tab[h - 1] : NULL;
}

void *oext(ll h, const char *cls)
{
	Obj *o = oget(h);
	return (o && o->ext && !strcmp(o->cls, cls)) ? o->ext : NULL;
}

static void vfree(Val *v)
{
	if (v->t == 's')
		free(v->s);
	if (v->t == 'o')
		odel(v->i);
	v->t = 0;
}

void odel(ll h)
{
	Obj *o;
	int i;
	LOCK;
	if ((o = oget(h))) {
		if (o->fin)		/* engine state goes first, while its slots are still there */
			o->fin(o->ext);
		tab[h - 1] = NULL;
		if (nfree == fcap) {
			fcap = fcap ? 2 * fcap : 1024;
			freel = realloc(freel, fcap * sizeof *freel);
		}
		freel[nfree++] = (int)h;
		for (i = 0; i < o->ns; i++) {
			free(o->key[i]);
			vfree(&o->sv[i]);
		}
		for (i = 0; i < o->ni; i++)
			vfree(&o->it[i]);
		free(o->key); free(o->sv); free(o->it); free(o);
	}
	UNLOCK;
}

static Val vcopy(Val v)
{
	if (v.t == 's')
		v.s = strdup(v.s);
	if (v.t == 'o')
		v.i = oclone(v.i);
	return v;
}

ll oclone(ll h)
{
	ll c = 0;
	Obj *o, *n;
	int i;
	LOCK;
	if ((o = oget(h))) {
		c = onew(o->cls);
		n = oget(c);
		n->ns = o->ns;
		n->key = malloc((o->ns + 1) * sizeof *n->key);
		n->sv = malloc((o->ns + 1) * sizeof *n->sv);
		for (i = 0; i < o->ns; i++) {
			n->key[i] = strdup(o->key[i]);
			n->sv[i] = vcopy(o->sv[i]);
		}
		n->ni = n->cap = o->ni;
		n->it = malloc((o->ni + 1) * sizeof *n->it);
		for (i = 0; i < o->ni; i++)
			n->it[i] = vcopy(o->it[i]);
	}
	UNLOCK;
	return c;
}

static Val *slot(ll h, const char *k, int create)
{
	Obj *o = oget(h);
	int i;
	if (!o)
		return NULL;
	for (i = 0; i < o->ns; i++)
		if (!strcmp(o->key[i], k))
			return &o->sv[i];
	if (!create)
		return NULL;
	o->key = realloc(o->key, (o->ns + 1) * sizeof *o->key);
	o->sv = realloc(o->sv, (o->ns + 1) * sizeof *o->sv);
	o->key[o->ns] = strdup(k);
	memset(&o->sv[o->ns], 0, sizeof(Val));
	return &o->sv[o->ns++];
}

/* stores v (taking ownership of its string or child) */
static void oset(ll h, const char *k, Val v)
{
	Val *s;
	LOCK;
	if ((s = slot(h, k, 1))) {
		vfree(s);
		*s = v;
	} else
		vfree(&v);
	UNLOCK;
}

ll geti(ll h, const char *k)
{
	Val *v;
	ll r = 0;
	LOCK;
	if ((v = slot(h, k, 0)))
		r = v->t == 'd' ? (ll)v->d : v->t == 'i' ? v->i : 0;
	UNLOCK;
	return r;
}

double getd(ll h, const char *k)
{
	Val *v;
	double r = 0;
	LOCK;
	if ((v = slot(h, k, 0)))
		r = v->t == 'd' ? v->d : v->t == 'i' ? (double)v->i : 0;
	UNLOCK;
	return r;
}

ll geto(ll h, const char *k)
{
	Val *v;
	ll r = 0;
	LOCK;
	if ((v = slot(h, k, 0)) && v->t == 'o')
		r = v->i;
	UNLOCK;
	return r;
}

char *gets_dup(ll h, const char *k)
{
	Val *v;
	char *r;
	LOCK;
	v = slot(h, k, 0);
	r = strdup(v && v->t == 's' ? v->s : "");
	UNLOCK;
	return r;
}

void seti(ll h, const char *k, ll v) { Val x = { 'i', v, 0, NULL }; oset(h, k, x); }
void setd(ll h, const char *k, double v) { Val x = { 'd', 0, v, NULL }; oset(h, k, x); }
void sets(ll h, const char *k, const char *v) { Val x = { 's', 0, 0, strdup(v ? v : "") }; oset(h, k, x); }
void seto(ll h, const char *k, ll c) { Val x = { 'o', c, 0, NULL }; if (c) oset(h, k, x); }

static void vpush(ll h, Val v)
{
	Obj *o;
	LOCK;
	if ((o = oget(h))) {
		if (o->ni == o->cap) {
			o->cap = o->cap ? 2 * o->cap : 8;
			o->it = realloc(o->it, o->cap * sizeof *o->it);
		}
		o->it[o->ni++] = v;
	} else
		vfree(&v);
	UNLOCK;
}

void vpushi(ll h, ll v) { Val x = { 'i', v, 0, NULL }; vpush(h, x); }
void vpushs(ll h, const char *s) { Val x = { 's', 0, 0, strdup(s ? s : "") }; vpush(h, x); }
void vpusho(ll h, ll c) { Val x = { 'o', c, 0, NULL }; vpush(h, x); }

int vsize(ll h)
{
	Obj *o;
	int n;
	LOCK;
	n = (o = oget(h)) ? o->ni : 0;
	UNLOCK;
	return n;
}

Val vget(ll h, int i)
{
	Obj *o;
	Val v = { 0, 0, 0, NULL };
	LOCK;
	if ((o = oget(h)) && i >= 0 && i < o->ni)
		v = o->it[i];
	UNLOCK;
	return v;
}

/* ------------------------------------------------------------------ strings, JSON, files */

void bprintf(Buf *b, const char *fmt, ...)
{
	va_list ap;
	int n;
	va_start(ap, fmt);
	n = vsnprintf(NULL, 0, fmt, ap);
	va_end(ap);
	if (b->n + n + 1 > b->cap) {
		b->cap = (b->n + n + 1) * 2;
		b->p = realloc(b->p, b->cap);
	}
	va_start(ap, fmt);
	vsnprintf(b->p + b->n, n + 1, fmt, ap);
	va_end(ap);
	b->n += n;
}

void bstr(Buf *b, const char *s)
{
	bprintf(b, "\"");
	for (; s && *s; s++) {
		unsigned char c = (unsigned char)*s;
		if (c == '"' || c == '\\')
			bprintf(b, "\\%c", c);
		else if (c < 0x20)
			bprintf(b, "\\u%04x", c);
		else
			bprintf(b, "%c", c);
	}
	bprintf(b, "\"");
}

static void bobj(Buf *b, ll h);

static void bval(Buf *b, Val *v)
{
	switch (v->t) {
	case 'i': bprintf(b, "%lld", v->i); break;
	case 'd': bprintf(b, "%.17g", v->d); break;
	case 's': bstr(b, v->s); break;
	case 'o': bobj(b, v->i); break;
	default: bprintf(b, "null");
	}
}

void bslots(Buf *b, ll h)
{
	Obj *o;
	int i, n = 0;
	LOCK;
	o = oget(h);
	bprintf(b, "{");
	for (i = 0; o && i < o->ns; i++)
		if (o->key[i][0] != '_' && o->sv[i].t) {
			bprintf(b, n++ ? "," : "");
			bstr(b, o->key[i]);
			bprintf(b, ":");
			bval(b, &o->sv[i]);
		}
	bprintf(b, "}");
	UNLOCK;
}

/* an object with items is written as an array, otherwise as an object of its slots */
static void bobj(Buf *b, ll h)
{
	Obj *o = oget(h);
	int i;
	if (o && (o->ni || !o->ns)) {
		bprintf(b, "[");
		for (i = 0; i < o->ni; i++) {
			bprintf(b, i ? "," : "");
			bval(b, &o->it[i]);
		}
		bprintf(b, "]");
	} else
		bslots(b, h);
}

static const char *jp;

static void jws(void)
{
	while (*jp && isspace((unsigned char)*jp))
		jp++;
}

static unsigned hex4(const char *p)
{
	char t[5] = { 0 };
	strncpy(t, p, 4);
	return (unsigned)strtoul(t, NULL, 16);
}

static char *jstr(void)
{
	Buf b = { 0 };
	bprintf(&b, "");
	for (jp++; *jp && *jp != '"'; ) {
		char c = *jp++;
		unsigned u;
		if (c != '\\' || !*jp) {
			bprintf(&b, "%c", c);
			continue;
		}
		switch (c = *jp++) {
		case 'n': bprintf(&b, "\n"); break;
		case 't': bprintf(&b, "\t"); break;
		case 'r': bprintf(&b, "\r"); break;
		case 'b': bprintf(&b, "\b"); break;
		case 'f': bprintf(&b, "\f"); break;
		case 'u':
			u = hex4(jp);
			jp += strnlen(jp, 4);
			if (u >= 0xD800 && u < 0xDC00 && jp[0] == '\\' && jp[1] == 'u') {
				u = 0x10000 + ((u - 0xD800) << 10) + (hex4(jp + 2) - 0xDC00);
				jp += 2 + strnlen(jp + 2, 4);
			}
			if (u < 0x80)
				bprintf(&b, "%c", u);
			else if (u < 0x800)
				bprintf(&b, "%c%c", 0xC0 | u >> 6, 0x80 | (u & 63));
			else if (u < 0x10000)
				bprintf(&b, "%c%c%c", 0xE0 | u >> 12, 0x80 | (u >> 6 & 63), 0x80 | (u & 63));
			else
				bprintf(&b, "%c%c%c%c", 0xF0 | u >> 18, 0x80 | (u >> 12 & 63), 0x80 | (u >> 6 & 63), 0x80 | (u & 63));
			break;
		default: bprintf(&b, "%c", c);
		}
	}
	if (*jp == '"')
		jp++;
	return b.p;
}

static int jval(Val *v)
{
	memset(v, 0, sizeof *v);
	jws();
	if (*jp == '{' || *jp == '[') {
		char close = *jp++ == '{' ? '}' : ']';
		int arr = close == ']';
		ll o = onew(arr ? "[]" : "{}");
		jws();
		if (*jp == close)
			jp++;
		else for (;;) {
			char *k = NULL;
			Val x;
			jws();
			if (!arr) {
				if (*jp != '"')
					goto fail;
				k = jstr();
				jws();
				if (*jp != ':') {
					free(k);
					goto fail;
				}
				jp++;
			}
			if (!jval(&x)) {
				free(k);
				goto fail;
			}
			if (arr)
				vpush(o, x);
			else
				oset(o, k, x);
			free(k);
			jws();
			if (*jp == ',') {
				jp++;
				continue;
			}
			if (*jp != close)
				goto fail;
			jp++;
			break;
		}
		v->t = 'o';
		v->i = o;
		return 1;
	fail:
		odel(o);
		return 0;
	}
	if (*jp == '"') {
		v->t = 's';
		v->s = jstr();
		return 1;
	}
	if (!strncmp(jp, "true", 4) || !strncmp(jp, "false", 5)) {
		v->t = 'i';
		v->i = *jp == 't';
		jp += v->i ? 4 : 5;
		return 1;
	}
	if (!strncmp(jp, "null", 4)) {
		jp += 4;
		return 1;
	}
	if (*jp == '-' || isdigit((unsigned char)*jp)) {
		size_t n = strspn(jp, "+-0123456789.eE");
		char *t = strndup(jp, n);
		if (strpbrk(t, ".eE")) {
			v->t = 'd';
			v->d = strtod(t, NULL);
		} else {
			v->t = 'i';
			v->i = strtoll(t, NULL, 10);
		}
		free(t);
		jp += n;
		return 1;
	}
	return 0;
}

ll jparse(const char *text)
{
	Val v;
	ll r = 0;
	LOCK;
	jp = text ? text : "";
	if (jval(&v)) {
		if (v.t == 'o')
			r = v.i;
		else
			vfree(&v);
	}
	UNLOCK;
	return r;
}

/* Java takes modified UTF-8: a sequence outside the BMP or not UTF-8 at all becomes '?' */
jstring js(JNIEnv *e, const char *s)
{
	const unsigned char *p = (const unsigned char *)(s ? s : "");
	char *t = malloc(strlen((const char *)p) + 1), *q = t;
	jstring r;
	while (*p) {
		int n = *p < 0x80 ? 1 : *p >= 0xC2 && *p < 0xE0 ? 2 : *p >= 0xE0 && *p < 0xF0 ? 3 : 0, i;
		for (i = 1; i < n && (p[i] & 0xC0) == 0x80; i++)
			;
		if (n && i == n) {
			memcpy(q, p, n);
			q += n;
			p += n;
			continue;
		}
		*q++ = '?';	/* skip the whole bad sequence */
		for (p++; (*p & 0xC0) == 0x80; p++)
			;
	}
	*q = 0;
	r = (*e)->NewStringUTF(e, t);
	free(t);
	return r;
}

char *jdup(JNIEnv *e, jstring s)
{
	const char *c;
	char *r;
	if (!s)
		return strdup("");
	c = (*e)->GetStringUTFChars(e, s, NULL);
	r = strdup(c ? c : "");
	if (c)
		(*e)->ReleaseStringUTFChars(e, s, c);
	return r;
}

ll now_ms(void)
{
	struct timeval tv;
	gettimeofday(&tv, NULL);
	return (ll)tv.tv_sec * 1000 + tv.tv_usec / 1000;
}

char *read_file(const char *path)
{
	FILE *f = fopen(path, "rb");
	Buf b = { 0 };
	char chunk[4096];
	size_t n;
	if (!f)
		return NULL;
	bprintf(&b, "");
	while ((n = fread(chunk, 1, sizeof chunk, f)) > 0)
		bprintf(&b, "%.*s", (int)n, chunk);
	fclose(f);
	return b.p;
}

/* ------------------------------------------------------------------ data holders */

#define FSB(cls, f) FSI(jboolean, cls, f)
#define FGB(cls, f) FGI(jboolean, cls, f)
#define FSF(cls, f) J(void, cls##_1##f##_1set)(A, SELF, jfloat v) { setd(h, #f, v); }

NEW(GlobalSettings) DEL(GlobalSettings)
SETO(GlobalSettings_1dyle_1set, "dyle")
FSS(GlobalSettings, appLabelAndVersion) FSS(GlobalSettings, configurationFolderPath)
FSS(GlobalSettings, libFolderPath) FSS(GlobalSettings, resourcesFolderPath)
FSS(GlobalSettings, deviceName) FSS(GlobalSettings, deviceUUID)
FSS(GlobalSettings, dumpOutputFolderPath) FSS(GlobalSettings, openGLConfiguration)
FSI(jlong, GlobalSettings, openGLScreenshotType) FSI(jint, GlobalSettings, openGLScreenshotBytesPerPixel)
FSI(jlong, GlobalSettings, openGLScreenshotFormat)
FSB(GlobalSettings, supportH264) FGB(GlobalSettings, supportH264)
FSB(GlobalSettings, supportHdH264) FGB(GlobalSettings, supportHdH264)
FSB(GlobalSettings, supportHdMpeg) FGB(GlobalSettings, supportHdMpeg)

NEW(DyleSettings) DEL(DyleSettings)
FSB(DyleSettings, featureDrm) FSB(DyleSettings, featureDrmBackup) FSB(DyleSettings, featureExpway)

NEW(Location) DEL(Location)
FSF(Location, latitude) FSF(Location, longitude) FSF(Location, altitude)
FSF(Location, horizontalAccuracy) FSF(Location, verticalAccuracy) FSF(Location, speed)

NEW(StartStopService) DEL(StartStopService)
FSI(jint, StartStopService, startOrStop) FSS(StartStopService, networkType) FSS(StartStopService, channelName)

NEW(Registration) DEL(Registration)
FSS(Registration, email) FSS(Registration, gender) FSS(Registration, yearOfBirth)
FSS(Registration, tvProvider) FSS(Registration, tvService) FSS(Registration, zipCode)

NEW(PlayerSettings) DEL(PlayerSettings)
FSI(jint, PlayerSettings, countryCode) FSS(PlayerSettings, countryCodeString)
FSB(PlayerSettings, enableHWDecoding) FSS(PlayerSettings, recordingPath) FSS(PlayerSettings, basePath)
FSI(jlong, PlayerSettings, maxDiskSizeMb) FSB(PlayerSettings, isTablet) FSB(PlayerSettings, outputHDAsHD)

/* EPG entries are made by GeneralSWI_getEPGForChannel (air.c) */
DEL(EPGEntry)
GETD(EPGEntry_1startTimeUTC_1get, "startTimeUTC") GETD(EPGEntry_1endTimeUTC_1get, "endTimeUTC")
FGS(EPGEntry, shortDescription) FGS(EPGEntry, longDescription) FGS(EPGEntry, title)
GETO(EPGEntry_1parentalControl_1get, "parentalControl") FGI(jint, EPGEntry, category)
GETO(EPGEntry_1linkageList_1get, "linkageList")	/* 0 when the event links no services */

DEL(ParentalControl)
FGS(ParentalControl, atscTvRating) FGB(ParentalControl, contentRestricted)
FGI(jlong, ParentalControl, countryCode) FGI(jint, ParentalControl, ratingAge)
FGI(jint, ParentalControl, contentDescription)

/* StoredChannel objects are made by the air (air.c) or read from JSON */
DEL(StoredChannelSWI)
GETI(jint, StoredChannelSWI_1GetBroadcasterID, "broadcaster")
GETI(jint, StoredChannelSWI_1GetChannelIndex, "index")
SETI(jint, StoredChannelSWI_1SetChannelIndex, "index")
GETS(StoredChannelSWI_1GetChannelName, "name")
GETS(StoredChannelSWI_1GetProviderName, "provider")
GETI(jint, StoredChannelSWI_1GetChannelNumberMajor, "major")
GETI(jint, StoredChannelSWI_1GetChannelNumberMinor, "minor")
GETI(jint, StoredChannelSWI_1GetOriginalNetworkID, "onid")
GETI(jint, StoredChannelSWI_1GetServiceID, "sid")
GETI(jint, StoredChannelSWI_1GetTransponderID, "tsid")
GETI(jboolean, StoredChannelSWI_1isTvChannel, "tv")
GETI(jboolean, StoredChannelSWI_1isRadioChannel, "radio")
GETI(jboolean, StoredChannelSWI_1isTvChannel_1Hdtv, "hd")
GETI(jboolean, StoredChannelSWI_1isTvChannel_1H264, "h264")
/* a screenshot is a packed size (width << 16 | height) and one colour, see PlayerSWI_makeScreenshot */
GETI(jint, StoredChannelSWI_1getScreenshotSize, "_shot")

J(jboolean, StoredChannelSWI_1cleanScreenShot)(A, SELF)
{
	int had = geti(h, "_shot") != 0;
	seti(h, "_shot", 0);
	return had;
}

static jboolean erase(JNIEnv *e, jobject bitmap, ll argb)
{
	jclass c;
	jmethodID m;
	if (!bitmap)
		return 0;
	c = (*e)->GetObjectClass(e, bitmap);
	m = (*e)->GetMethodID(e, c, "eraseColor", "(I)V");
	if (!m) {
		(*e)->ExceptionClear(e);
		return 0;
	}
	(*e)->CallVoidMethod(e, bitmap, m, (jint)argb);
	if ((*e)->ExceptionCheck(e)) {
		(*e)->ExceptionClear(e);
		return 0;
	}
	return 1;
}

J(jboolean, StoredChannelSWI_1updateScreenshotBitmap)(A, SELF, jobject bitmap)
{
	if (!geti(h, "_shot"))
		return 0;
	return erase(e, bitmap, geti(h, "_color"));
}

J(jstring, StoredChannelSWI_1SerializeToJSON)(A, SELF)
{
	Buf b = { 0 };
	jstring r;
	bslots(&b, h);
	r = js(e, b.p);
	free(b.p);
	return r;
}

J(jlong, StoredChannelSWI_1DeserializeFromJSON)(A, jstring json)
{
	char *s = jdup(e, json);
	ll o = jparse(s);
	Obj *x;
	free(s);
	LOCK;
	if ((x = oget(o)) && !x->ni && x->ns && !strcmp(x->cls, "{}"))
		x->cls = "StoredChannel";
	else if (x) {
		odel(o);
		o = 0;
	}
	UNLOCK;
	return o;
}

NEW(StoredChannelList) DEL(StoredChannelList)
SETO(StoredChannelList_1channels_1set, "channels") GETO(StoredChannelList_1channels_1get, "channels")
SETO(StoredChannelList_1scanIndex_1set, "scanIndex") GETO(StoredChannelList_1scanIndex_1get, "scanIndex")
SETO(StoredChannelList_1orbitalPosition_1set, "orbitalPosition") GETO(StoredChannelList_1orbitalPosition_1get, "orbitalPosition")
SETO(StoredChannelList_1caption_1set, "caption") GETO(StoredChannelList_1caption_1get, "caption")

/* satellite detection states are made by device.c */
DEL(eCEGenericDeviceSatelliteDetectionState)
GETO(eCEGenericDeviceSatelliteDetectionState_1foundSatellites_1get, "foundSatellites")
FGI(jint, eCEGenericDeviceSatelliteDetectionState, diseqcCount)
FGI(jint, eCEGenericDeviceSatelliteDetectionState, diseqcIndex)
FGI(jint, eCEGenericDeviceSatelliteDetectionState, diseqcStageCount)
FGI(jint, eCEGenericDeviceSatelliteDetectionState, diseqcStageIndex)
FGB(eCEGenericDeviceSatelliteDetectionState, finished)
FGI(jint, eCEGenericDeviceSatelliteDetectionState, satelliteCount)
FGI(jint, eCEGenericDeviceSatelliteDetectionState, satelliteIndex)
FGI(jint, eCEGenericDeviceSatelliteDetectionState, transponderCount)
FGI(jint, eCEGenericDeviceSatelliteDetectionState, transponderIndex)
FGS(eCEGenericDeviceSatelliteDetectionSatelliteInfo, name)
FGI(jint, eCEGenericDeviceSatelliteDetectionSatelliteInfo, orbitalPosition)
FGI(jint, eCEGenericDeviceSatelliteDetectionSatelliteInfo, diseqcPosition)

/* firmware update information is made by GenDevice_getNeedsFirmwareUpdate */
DEL(FirmwareUpdate)
FGB(FirmwareUpdate, required) FGS(FirmwareUpdate, oldVersion) FGS(FirmwareUpdate, newVersion)

/* player information is filled by PlayerSWI_getInformation */
NEW(CTSPlayerInformation) DEL(CTSPlayerInformation)
FGI(jlong, CTSPlayerInformation, receivedVideoBytes) FGI(jlong, CTSPlayerInformation, receivedAudioBytes)
FGI(jlong, CTSPlayerInformation, receivedEncryptedBytes) FGI(jlong, CTSPlayerInformation, receivedBytes)
FGI(jlong, CTSPlayerInformation, decodedVideoFrames) FGI(jint, CTSPlayerInformation, videoStreamType)
FGI(jint, CTSPlayerInformation, audioStreamType) FGB(CTSPlayerInformation, isEncrypted)
FGI(jint, CTSPlayerInformation, blocksRetryCount) FGI(jint, CTSPlayerInformation, packetsToSend)
FGI(jint, CTSPlayerInformation, packetsSent) FGB(CTSPlayerInformation, ertSeen)
FGI(jint, CTSPlayerInformation, tunerAntennaError) FGI(jint, CTSPlayerInformation, tunerLocked)
FGB(CTSPlayerInformation, cannotDecrypt) FGB(CTSPlayerInformation, cannotPlayOnThisDevice)
FGB(CTSPlayerInformation, isRecording)

FGI(jlong, PMTPIDInfo, languageCode) FGI(jint, PMTPIDInfo, streamType)

/* vectors: LongVector and IntVector hold numbers, StringVector strings, the others owned objects */
#define VGETI(jt, name) J(jt, name)(A, SELF, jint i) { return (jt)vget(h, i).i; }
#define VSIZE(name) J(jlong, name)(A, SELF) { return vsize(h); }
NEWV(LongVector) DEL(LongVector) VGETI(jlong, LongVector_1get) VSIZE(LongVector_1size)
J(void, LongVector_1add)(A, SELF, jlong v) { vpushi(h, v); }
NEWV(IntVector) DEL(IntVector) VGETI(jint, IntVector_1get)
J(void, IntVector_1add)(A, SELF, jint v) { vpushi(h, v); }
NEWV(LongVectorVector) DEL(LongVectorVector) VGETI(jlong, LongVectorVector_1get) VSIZE(LongVectorVector_1size)
J(void, LongVectorVector_1add)(A, SELF, jlong v, jobject v_) { vpusho(h, oclone(v)); }
NEWV(StringVector) DEL(StringVector)
J(void, StringVector_1add)(A, SELF, jstring v) { char *s = jdup(e, v); vpushs(h, s); free(s); }
J(jstring, StringVector_1get)(A, SELF, jint i)
{
	jstring r;
	Val v;
	LOCK;
	v = vget(h, i);
	r = js(e, v.t == 's' ? v.s : "");
	UNLOCK;
	return r;
}
DEL(PMTPIDInfoList) VGETI(jlong, PMTPIDInfoList_1get) VSIZE(PMTPIDInfoList_1size)
DEL(EpgLinkageVector) VGETI(jlong, EpgLinkageVector_1get) VSIZE(EpgLinkageVector_1size)
NEW(EITEventLinkage) DEL(EITEventLinkage) FGS(EITEventLinkage, label) FSS(EITEventLinkage, label)
FGI(jint, EITEventLinkage, tsid) FSI(jint, EITEventLinkage, tsid) FGI(jint, EITEventLinkage, sid)
FSI(jint, EITEventLinkage, sid) FGI(jint, EITEventLinkage, onid) FSI(jint, EITEventLinkage, onid)
VGETI(jlong, CEGenericDeviceSatelliteDetectionSatelliteInfoList_1get)
VSIZE(CEGenericDeviceSatelliteDetectionSatelliteInfoList_1size)

/* ------------------------------------------------------------------ constants */

CONST(kZoomTypeNoBlackBars, ZOOM_NO_BLACK_BARS) CONST(kZoomTypeBlackBars, ZOOM_BLACK_BARS)
CONST(kZoomType1x, ZOOM_1X) CONST(kZoomType2x, ZOOM_2X) CONST(kZoomType15x, ZOOM_15X)
CONST(kCTSPlayerTrickPlayMode_1None, TRICK_NONE)
CONST(kCEGEnericDeviceTunerTypeNone, TT_NONE) CONST(kCEGEnericDeviceTunerTypeDVBT, TT_DVBT)
CONST(kCEGEnericDeviceTunerTypeDVBS, TT_DVBS) CONST(kCEGEnericDeviceTunerTypeDVBC, TT_DVBC)
CONST(kCEGEnericDeviceTunerTypeDVBC_1B, TT_DVBC_B) CONST(kCEGEnericDeviceTunerTypeATSC, TT_ATSC)
CONST(kCEGEnericDeviceTunerTypeDAB, TT_DAB) CONST(kCEGEnericDeviceTunerTypeISDBT, TT_ISDBT)
CONST(kCEGEnericDeviceTunerTypeJSON, TT_JSON) CONST(kCEGEnericDeviceTunerTypeClearQAM, TT_CLEARQAM)
CONST(kCEGEnericDeviceTunerTypeCMMB, TT_CMMB) CONST(kCEGEnericDeviceTunerTypeVCN, TT_VCN)
CONST(kCEGenericDeviceCommandUnknown, CMD_UNKNOWN)
CONST(kStreamScannerTransponderModulationSystem_1Unknown, 0)
CONST(kStreamScannerTransponderModulation_1Unknown, 0)
CONST(kCEGenericDeviceResultOK, RES_OK) CONST(kCEGenericDeviceResultNotOwning, RES_NOT_OWNING)
CONST(kCEGenericDevicePropertyType_1JSON, PT_JSON)
CONST(kCEGEnericDeviceContentProtectionNone, 0) CONST(kCEGEnericDeviceContentProtectionSubscribed, 1)
CONST(kCEGEnericDeviceContentProtectionSubscriptionNeeded, 2)
CONST(kCEGEnericDeviceContentProtectionPlaybackNotAllowed, 3)
CONST(kEpgStoreEntryColor_1Default, GENRE_DEFAULT) CONST(kEpgStoreEntryColor_1Series, GENRE_SERIES)
CONST(kEpgStoreEntryColor_1Movie, GENRE_MOVIE) CONST(kEpgStoreEntryColor_1Music, GENRE_MUSIC)
CONST(kEpgStoreEntryColor_1Sport, GENRE_SPORT) CONST(kEpgStoreEntryColor_1News, GENRE_NEWS)
CONST(kEpgStoreEntryColor_1Children, GENRE_CHILDREN) CONST(kEpgStoreEntryColor_1Documentary, GENRE_DOCUMENTARY)
CONST(kEpgStoreEntryColor_1Show, GENRE_SHOW) CONST(kEpgStoreEntryColor_1NumberOfItems, GENRE_COUNT)
J(jstring, RECORDING_1FILE_1SUFFIX_1get)(A) { return js(e, RECORDING_SUFFIX); }
#define PES(name, v) CONST(tsPESType_1##name, v)
PES(Video, PES_VIDEO) PES(Video4, PES_VIDEO4) PES(H264, PES_H264) PES(H264_1lowres, PES_H264_LOWRES)
PES(AVSVideo, PES_AVSVIDEO) PES(Audio, PES_AUDIO) PES(Audio4, PES_AUDIO4) PES(Section, PES_SECTION)
PES(AC3, PES_AC3) PES(AC3Plus, PES_AC3PLUS) PES(AAC, PES_AAC) PES(AAC_1lowres, PES_AAC_LOWRES)
PES(DRAAudio, PES_DRAAUDIO) PES(DTS, PES_DTS) PES(PMT, PES_PMT) PES(Subtitles, PES_SUBTITLES)
PES(VBI, PES_VBI) PES(DVBH, PES_DVBH) PES(DVD_1LPCM, PES_DVD_LPCM) PES(DVD_1SP, PES_DVD_SP)
PES(PCR, PES_PCR) PES(VC1, PES_VC1) PES(DVDA_1LPCM, PES_DVDA_LPCM) PES(HDDVD_1LPCM, PES_HDDVD_LPCM)
PES(MLP, PES_MLP) PES(WMA, PES_WMA) PES(HDMV_1Reserved, PES_HDMV_RESERVED) PES(HDMV_1LPCM, PES_HDMV_LPCM)
PES(HDMV_1IG, PES_HDMV_IG) PES(HDMV_1PG, PES_HDMV_PG) PES(HDMV_1TEXT, PES_HDMV_TEXT) PES(AMR, PES_AMR)
PES(H263, PES_H263) PES(ARIBText, PES_ARIBTEXT) PES(S302M, PES_S302M) PES(Unsupported, PES_UNSUPPORTED)
PES(Unknown, PES_UNKNOWN)

/* ------------------------------------------------------------------ GeneralSWI */

J(jlong, GeneralSWI_1createInstance)(A) { return onew("GeneralSWI"); }

static int hwdec;

J(void, GeneralSWI_1initialize)(A, SELF, jlong s, jobject s_)
{
	char *d = gets_dup(s, "configurationFolderPath"), *n = gets_dup(s, "deviceName");
	char *l = gets_dup(s, "appLabelAndVersion");
	LOCK;
	free(g_datadir); free(g_devname); free(g_applabel);
	g_datadir = d; g_devname = n; g_applabel = l;
	hwdec = geti(s, "supportH264") != 0;
	UNLOCK;
}

/* No key server is reachable from the stand-in: the DRM keys are never reported valid. */
J(jint, GeneralSWI_1drmCheckForKeyUpdate)(A, SELF, jboolean remote) { return -1; }
J(jint, GeneralSWI_1drmGetLastRemoteUpdateStatus)(A, SELF) { return -1; }
SETS(GeneralSWI_1drmInit, "drmUrl")

/* usage reporting goes nowhere (no network traffic) */
J(void, GeneralSWI_1amSetRegistration)(A, SELF, jlong r, jobject r_) {}
J(void, GeneralSWI_1amBackground)(A, SELF) {}
J(void, GeneralSWI_1amForeground)(A, SELF) {}
J(void, GeneralSWI_1amStartStopService)(A, SELF, jlong s, jobject s_) {}
J(void, GeneralSWI_1amSendLog)(A, SELF) {}
J(void, GeneralSWI_1amLocationUpdate)(A, SELF, jlong l, jobject l_) {}

/* the Unicable product table: a manufacturer, then its products up to "" */
static const char *unicable[][3] = { { "Inverto", "Black Unicable IDLP-USW1O2-CUO1O-4PP", "" } };
#define NUNICABLE ((int)(sizeof unicable / sizeof *unicable))
J(jstring, GeneralSWI_1getUnicableManufacturer)(A, SELF, jint m)
{
	return js(e, m >= 0 && m < NUNICABLE ? unicable[m][0] : "");
}
J(jstring, GeneralSWI_1getUnicableProduct)(A, SELF, jint m, jint p)
{
	return js(e, m >= 0 && m < NUNICABLE && p >= 0 && p < 2 ? unicable[m][p + 1] : "");
}

J(jint, GeneralSWI_1getGlobalBrokenPacketCount)(A, SELF) { return 0; }

/* the countries that broadcast ISDB-T (ISO 3166 codes) */
J(jboolean, CEplStreamScannerUtils_1CountryHasIsdbt)(A, jstring country)
{
	static const char isdbt[] = " JP BR AR BO BW CL CR EC GT HN LK MV NI PE PH PY SV UY VE ";
	char *c = jdup(e, country), k[5];
	int r;
	snprintf(k, sizeof k, " %.2s ", c);
	r = strlen(c) == 2 && strstr(isdbt, k) != NULL;
	free(c);
	return r;
}

/* the icon of a broadcaster is named after the channel */
J(jstring, GeneralSWI_1getBroadcasterIDIcon)(A, SELF, jstring name, jstring provider, jint id, jstring region)
{
	char *s = jdup(e, name);
	jstring r = js(e, s);
	free(s);
	return r;
}

J(jint, GeneralSWI_1getCPUCount)(A, SELF)
{
	long n = sysconf(_SC_NPROCESSORS_CONF);
	return n > 0 ? (jint)n : 1;
}

J(jint, GeneralSWI_1getCPUSpeedMHz)(A, SELF)
{
	char *s = read_file("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"), *p;
	int mhz = 0;
	if (s)
		mhz = atoi(s) / 1000;
	else if ((s = read_file("/proc/cpuinfo")) && (p = strstr(s, "cpu MHz")) && (p = strchr(p, ':')))
		mhz = (int)atof(p + 1);
	free(s);
	return mhz;
}

J(jboolean, GeneralSWI_1isNEONAvailable)(A, SELF)
{
#if defined(__aarch64__)
	return 1;
#else
	char *s = read_file("/proc/cpuinfo");
	int r = s && (strstr(s, " neon") || strstr(s, " asimd"));
	free(s);
	return r;
#endif
}

/* hardware decoding is on offer when the app declares its platform's decoders (supportH264);
 * software decoding stays the default */
J(jboolean, GeneralSWI_1isHardwareDecodingAvailable)(A, SELF) { return hwdec; }
J(jboolean, GeneralSWI_1isHardwareDecodingTheDefaultChoice)(A, SELF) { return 0; }

/* nothing to calibrate: no retry is asked for */
J(jstring, GeneralSWI_1calibrateVideo)(A, SELF, jint type, jboolean aa, jobject ctx, jstring path, jint w, jint hh)
{
	return js(e, "");
}

/* the default screenshot is a plain dark bitmap */
J(jboolean, GeneralSWI_1resetBitmap)(A, SELF, jobject bitmap) { return erase(e, bitmap, 0xFF202020); }

/*
 * Channel-list file: {"lists":[{"caption":..,"orbitalPosition":..,"scanIndex":..,
 * "channels":[<StoredChannel JSON>,..]},..]}, one entry per slot of the StoredChannelList.
 */
J(void, GeneralSWI_1storeChannelListToJson)(A, SELF, jlong l, jobject l_, jstring path)
{
	char *p = jdup(e, path);
	ll ch, cap, orb, idx, v;
	int i, k;
	Buf b = { 0 };
	FILE *f;
	LOCK;
	ch = geto(l, "channels"); cap = geto(l, "caption");
	orb = geto(l, "orbitalPosition"); idx = geto(l, "scanIndex");
	bprintf(&b, "{\"lists\":[");
	for (i = 0; i < vsize(ch); i++) {
		Val c = vget(cap, i);
		bprintf(&b, "%s{\"caption\":", i ? "," : "");
		bstr(&b, c.t == 's' ? c.s : "");
		bprintf(&b, ",\"orbitalPosition\":%lld,\"scanIndex\":%lld,\"channels\":[",
			i < vsize(orb) ? vget(orb, i).i : -1, i < vsize(idx) ? vget(idx, i).i : -1);
		v = vget(ch, i).i;
		for (k = 0; k < vsize(v); k++) {
			bprintf(&b, k ? "," : "");
			bslots(&b, vget(v, k).i);
		}
		bprintf(&b, "]}");
	}
	bprintf(&b, "]}\n");
	UNLOCK;
	if ((f = fopen(p, "w"))) {
		fputs(b.p, f);
		fclose(f);
	}
	free(b.p);
	free(p);
}

J(jlong, GeneralSWI_1loadChannelListFromJson)(A, SELF, jstring path)
{
	char *p = jdup(e, path), *text = read_file(p);
	ll doc = text ? jparse(text) : 0, lists = geto(doc, "lists"), r = 0;
	int i, k;
	free(p);
	free(text);
	if (!lists)
		goto out;
	LOCK;
	r = onew("StoredChannelList");
	seto(r, "channels", onew("LongVectorVector"));
	seto(r, "caption", onew("StringVector"));
	seto(r, "orbitalPosition", onew("IntVector"));
	seto(r, "scanIndex", onew("IntVector"));
	for (i = 0; i < vsize(lists); i++) {
		ll it = vget(lists, i).i, chans = geto(it, "channels"), v = onew("LongVector");
		char *c = gets_dup(it, "caption");
		vpushs(geto(r, "caption"), c);
		free(c);
		vpushi(geto(r, "orbitalPosition"), geti(it, "orbitalPosition"));
		vpushi(geto(r, "scanIndex"), geti(it, "scanIndex"));
		for (k = 0; k < vsize(chans); k++) {
			Val c = vget(chans, k);
			ll sc = c.t == 'o' ? oclone(c.i) : 0;
			if (sc) {
				oget(sc)->cls = "StoredChannel";
				vpushi(v, sc);
			}
		}
		vpusho(geto(r, "channels"), v);
	}
	UNLOCK;
out:
	odel(doc);
	return r;
}
