/*
 * Stand-in for the engine's generic device layer (the USB, network, SAT>IP and file drivers
 * behind GenDevice). Every device receives the simulated air (air.c) and reports to the Java
 * delegate set by setJavaDelegate from its own worker thread, attached to the JVM, in the order
 * DeviceBase expects. No hardware or network is touched.
 */
#include "pb.h"
#include <dirent.h>
#include <unistd.h>

enum { K_FILE, K_MICRO, K_AFATECH, K_SATIP, K_NETSTREAM, K_TIVIZEN, K_MERON };
#define ALL 0x7f
#define HW (ALL & ~(1 << K_FILE))
#define BOX (1 << K_NETSTREAM | 1 << K_TIVIZEN | 1 << K_MERON)	/* boxes keep channel lists */
#define BAT (1 << K_TIVIZEN | 1 << K_MERON)			/* battery powered */

/* the properties: getter kCEGenericDeviceProperty<name>_get, id (four characters), type, devices */
#define PROPS(X) \
	X(TunerTypes, "tunt", PT_SCALAR, ALL) \
	X(SignalStrength, "sigs", PT_SCALAR, ALL) \
	X(SignalQuality, "sigq", PT_SCALAR, ALL) \
	X(Serial, "seri", PT_STRING, ALL) \
	X(MacAddress, "maca", PT_STRING, BOX) \
	X(SSID, "ssid", PT_STRING, BAT) \
	X(FirmwareVersion, "fwvr", PT_STRING, HW) \
	X(FirmwareFileUpload, "fwup", PT_STRING, HW) \
	X(FactoryReset, "frst", PT_SCALAR, BOX) \
	X(SavePersistentProperties, "save", PT_SCALAR, BOX) \
	X(InUseInformation, "inus", PT_JSON, ALL) \
	X(Steal, "stel", PT_SCALAR, BOX) \
	X(ContentProtection, "cprt", PT_SCALAR, ALL) \
	X(ActivateCountryCode, "ctry", PT_STRING, ALL) \
	X(CountryChangeWaitTime, "ctwt", PT_SCALAR, ALL) \
	X(AutoShutdownTimeout, "asdt", PT_SCALAR, BAT) \
	X(BatteryLevel, "batl", PT_SCALAR, BAT) \
	X(ChargingState, "chrg", PT_SCALAR, BAT) \
	X(BatteryLevelResolution, "batr", PT_SCALAR, BAT) \
	X(LowPowerMode, "lpwr", PT_SCALAR, BAT) \
	X(HostSystemStatus, "hsst", PT_SCALAR, 1 << K_MERON) \
	X(DiseqC, "dsqc", PT_JSON, ALL) \
	X(CurrentFavorite, "cfav", PT_STRING, BOX) \
	X(RemoteChannelList, "rchl", PT_JSON, BOX) \
	X(RemoteFavoriteList, "rfav", PT_JSON, ALL)

#define X(n, c, t, k) P_##n,
enum { PROPS(X) P_COUNT };
#undef X
#define X(n, c, t, k) { c, t, k },
static const struct { const char *code; int type, kinds; } ptab[] = { PROPS(X) };
#undef X
#define PID4(c) ((int)((unsigned)(unsigned char)(c)[0] << 24 | (unsigned char)(c)[1] << 16 | (unsigned char)(c)[2] << 8 | (unsigned char)(c)[3]))
#define X(n, c, t, k) J(jint, kCEGenericDeviceProperty##n##_1get)(A) { return PID4(c); }
PROPS(X)
#undef X

static const char *cmdnames[CMD_COUNT] = { "Unknown", "Tune", "ReleasePlayer", "DownloadChannels",
	"GetProperty", "SetProperty", "GetChannelList", "FirmwareUpdate" };

enum { J_INIT, J_DLFIN, J_LIST, J_PROP, J_CHG, J_TUNE, J_RELEASE, J_SCAN, J_SAT, J_FW, J_RESET, J_STEAL, J_STOLEN, J_DISK };

static int pindex(int id)
{
	int i;
	for (i = 0; i < P_COUNT; i++)
		if (PID4(ptab[i].code) == id)
			return i;
	return -1;
}

static Dev *dev(ll h) { return oext(h, "GenDevice"); }

static Job *post(Dev *d, int k, int a, ll b, const char *s, const char *t)
{
	Job *j = calloc(1, sizeof *j);
	j->k = k; j->a = a; j->b = b;
	j->s = s ? strdup(s) : NULL;
	j->t = t ? strdup(t) : NULL;
	LOCK;
	if (d->qt)
		d->qt->next = j;
	else
		d->q = j;
	d->qt = j;
	pthread_cond_signal(&d->cv);
	UNLOCK;
	return j;
}

static void jfree(Job *j)
{
	if (j->k == J_TUNE)
		odel(j->b);
	free(j->s); free(j->t); free(j->v); free(j);
}

/* ---- properties ---- */

static char *pjson(ll p)
{
	Buf b = { 0 };
	int t = (int)geti(p, "type"), id = (int)geti(p, "id");
	char code[5] = { id >> 24 & 255, id >> 16 & 255, id >> 8 & 255, id & 255, 0 }, *s;
	if (t == PT_JSON)
		return gets_dup(p, "s");
	bprintf(&b, "{\"ID\":");
	bstr(&b, code);
	bprintf(&b, ",\"Type\":%d,\"Value\":", t);
	if (t == PT_STRING) {
		bstr(&b, s = gets_dup(p, "s"));
		free(s);
	} else
		bprintf(&b, "%lld", geti(p, "v"));
	bprintf(&b, "}");
	return b.p;
}

/* sets a property (s for strings and JSON, else v); a change is reported from the worker */
static void pchg(Dev *d, int i, ll v, const char *s)
{
	ll p = d->props[i];
	char *old, *nw;
	if (!p)
		return;
	LOCK;
	old = pjson(p);
	if (s)
		sets(p, "s", s);
	else
		seti(p, "v", v);
	nw = pjson(p);
	if (strcmp(old, nw))
		post(d, J_CHG, PID4(ptab[i].code), 0, old, nw);
	UNLOCK;
	free(old);
	free(nw);
}

/* a JSON property value: {"ID":..,"Type":4<rest>} */
static char *pdoc(int i, const char *rest)
{
	Buf b = { 0 };
	bprintf(&b, "{\"ID\":\"%s\",\"Type\":%d%s}", ptab[i].code, PT_JSON, rest);
	return b.p;
}

static int visible(Dev *d, Tp *tp) { return strchr(d->sys, tp->sys) != NULL; }

static const char *sysname(char s) { return s == 'T' ? "DVB-T" : s == 'S' ? "DVB-S" : "ISDB-T"; }

/* boxes offer one favourite list per delivery system in the air, others none */
static char *favourites(Dev *d)
{
	Air *a = air_get(d->dir);
	Buf b = { 0 };
	const char *s;
	char *r;
	int i, n = 0;
	bprintf(&b, ",\"favorites\":[");
	for (s = "TSI"; d->props[P_RemoteChannelList] && *s; s++)
		for (i = 0; i < a->ntp; i++)
			if (a->tp[i].sys == *s && visible(d, &a->tp[i]) && a->tp[i].nsvc) {
				bprintf(&b, "%s{\"name\":\"%s\",\"id\":\"%c\"}", n++ ? "," : "", sysname(*s), *s);
				break;
			}
	bprintf(&b, "]");
	r = pdoc(P_RemoteFavoriteList, b.p);
	free(b.p);
	return r;
}

static char *inuse_doc(Dev *d)
{
	Buf b = { 0 };
	char *doc;
	int use = d->scanning ? USE_AUTOTUNING : player_recording(d->player) ? USE_RECORDING
		: d->tuned_khz ? USE_PLAYING : USE_NONE;
	Tp *tp = d->denied_khz ? air_tp(air_get(d->dir), d->denied_khz, d->sys) : NULL;
	if (tp && tp->holder) {	/* the U record's client holds the tuner */
		bprintf(&b, ",\"deviceInUse\":true,\"deviceInUseByUs\":false,\"clients\":[{\"inUse\":true,\"inUseByUs\":false,"
			"\"macAddr\":\"\",\"ipAddr\":\"\",\"machineName\":");
		bstr(&b, tp->holder);
		bprintf(&b, ",\"appName\":\"\",\"userName\":\"\",\"usage\":%d,\"canBeStolen\":true,\"pinCodeLength\":%d}]",
			USE_PLAYING, (int)strlen(tp->pin));
		doc = pdoc(P_InUseInformation, b.p);
		free(b.p);
		return doc;
	}
	bprintf(&b, ",\"deviceInUse\":%s,\"deviceInUseByUs\":%s,\"clients\":[",
		use != USE_NONE ? "true" : "false", use != USE_NONE ? "true" : "false");
	if (use != USE_NONE) {
		bprintf(&b, "{\"inUse\":true,\"inUseByUs\":true,\"macAddr\":\"\",\"ipAddr\":\"\",\"machineName\":");
		bstr(&b, g_devname);
		bprintf(&b, ",\"appName\":");
		bstr(&b, g_applabel);
		bprintf(&b, ",\"userName\":\"\",\"usage\":%d,\"canBeStolen\":false,\"pinCodeLength\":0}", use);
	}
	bprintf(&b, "]");
	doc = pdoc(P_InUseInformation, b.p);
	free(b.p);
	return doc;
}

void dev_disk_full(Dev *d)
{
	post(d, J_DISK, 0, 0, NULL, NULL);
}

void dev_inuse(Dev *d)
{
	char *doc;
	LOCK;
	doc = inuse_doc(d);
	pchg(d, P_InUseInformation, 0, doc);
	UNLOCK;
	free(doc);
}

static void dev_setup(JNIEnv *e, ll h, int kind, jstring path, jstring key, const char *dir,
		      const char *sys, int tuners, const char *serial)
{
	char *p = jdup(e, path), *k = jdup(e, key), buf[64];
	unsigned long long hs = 5381;	/* serial and MAC of a simulated device come from its address and name */
	const char *c;
	Dev *d;
	Air *a;
	int i;
	for (c = p; *c; c++)
		hs = hs * 33 + (unsigned char)*c;
	for (c = k; *c; c++)
		hs = hs * 33 + (unsigned char)*c;
	LOCK;
	if ((d = dev(h)) && !d->name) {
		d->kind = kind;
		d->name = k;
		k = NULL;
		d->dir = strdup(dir ? dir : air_dir());
		d->sys = strdup(sys);
		free(g_airdir);
		g_airdir = strdup(d->dir);
		if (tuners < 0)
			for (tuners = 0, a = air_get(d->dir), i = 0; i < a->ntp; i++)
				if (visible(d, &a->tp[i]))
					tuners |= a->tp[i].sys == 'S' ? TT_DVBS : a->tp[i].sys == 'I' ? TT_ISDBT : TT_DVBT;
		d->tuners = tuners;
		snprintf(buf, sizeof buf, "%08llX", hs & 0xffffffffULL);
		d->serial = strdup(serial ? serial : buf);
		snprintf(buf, sizeof buf, "02:%02llx:%02llx:%02llx:%02llx:%02llx", hs >> 32 & 255, hs >> 24 & 255,
			 hs >> 16 & 255, hs >> 8 & 255, hs & 255);
		d->mac = strdup(buf);
		for (i = 0; i < P_COUNT; i++) {
			ll o;
			if (!(ptab[i].kinds & 1 << kind))
				continue;
			o = d->props[i] = onew("Property");
			seti(o, "id", PID4(ptab[i].code));
			seti(o, "type", ptab[i].type);
			if (ptab[i].type == PT_JSON) {
				char *doc = pdoc(i, "");
				sets(o, "s", doc);
				free(doc);
			} else if (ptab[i].type == PT_STRING)
				sets(o, "s", "");
		}
		seti(d->props[P_TunerTypes], "v", tuners);
		sets(d->props[P_Serial], "s", d->serial);
		sets(d->props[P_MacAddress], "s", d->mac);
		sets(d->props[P_SSID], "s", d->name);	/* a Wi-Fi box's network is named after it */
		sets(d->props[P_FirmwareVersion], "s", "1.0");
		seti(d->props[P_BatteryLevel], "v", 1000);	/* per mille, full; shown in steps of 25% */
		seti(d->props[P_BatteryLevelResolution], "v", 250);
		k = inuse_doc(d);
		sets(d->props[P_InUseInformation], "s", k);
	}
	UNLOCK;
	free(p);
	free(k);
}

/* ---- the worker: every callback to Java comes from here ---- */

static jboolean call(Dev *d, JNIEnv *e, const char *m, const char *sig, ...)
{
	jobject o;
	jclass c;
	jmethodID id;
	jboolean r = 0;
	va_list ap;
	LOCK;
	o = d->delegate && !d->released ? (*e)->NewLocalRef(e, d->delegate) : NULL;
	UNLOCK;
	if (!o)
		return 1;
	c = (*e)->GetObjectClass(e, o);
	if ((id = (*e)->GetMethodID(e, c, m, sig))) {
		va_start(ap, sig);
		if (sig[strlen(sig) - 1] == 'Z')
			r = (*e)->CallBooleanMethodV(e, o, id, ap);
		else
			(*e)->CallVoidMethodV(e, o, id, ap);
		va_end(ap);
	}
	if ((*e)->ExceptionCheck(e)) {
		(*e)->ExceptionDescribe(e);
		(*e)->ExceptionClear(e);
	}
	(*e)->DeleteLocalRef(e, c);
	(*e)->DeleteLocalRef(e, o);
	return r;
}

static jlongArray larr(JNIEnv *e, ll *v, int n)
{
	jlongArray a = (*e)->NewLongArray(e, n);
	jlong t;
	int i;
	for (i = 0; a && i < n; i++) {
		t = v[i];
		(*e)->SetLongArrayRegion(e, a, i, 1, &t);
	}
	return a;
}

static void done(Dev *d, JNIEnv *e, int cmd, ll id, int result)
{
	call(d, e, "CEDeviceCommandFinished", "(IJI)V", cmd, (jlong)id, result);
}

/* autoscan over the asked frequencies (kHz); none asked: every non-satellite transponder;
 * orbital >= 0: the satellite transponders at that orbital position */
static void scan(Dev *d, JNIEnv *e, Job *j)
{
	ll *steps = NULL, *found = NULL;
	int n = 0, nf = 0, i, k;
	Air *a;
	call(d, e, "OnAutoscanStarted", "()V");
	LOCK;
	d->scanning = 1;
	dev_inuse(d);
	a = air_get(d->dir);
	if (j->nv && j->a < 0)
		steps = malloc(j->nv * sizeof *steps), memcpy(steps, j->v, j->nv * sizeof *steps), n = j->nv;
	else
		for (steps = malloc((a->ntp + 1) * sizeof *steps), i = 0; i < a->ntp; i++)
			if (visible(d, &a->tp[i]) && (j->a < 0 ? a->tp[i].sys != 'S' : a->tp[i].orbital == j->a))
				steps[n++] = a->tp[i].khz;
	UNLOCK;
	for (i = 0; i < n && !d->released; i++) {
		jobjectArray names = NULL;
		Tp *tp;
		if (call(d, e, "ShouldAbortAutoscan", "()Z"))
			break;
		call(d, e, "OnAutoscanProgress", "(II)V", i + 1, n);
		LOCK;
		if ((tp = air_tp(air_get(d->dir), steps[i], d->sys)) && tp->strength > 0 && tp->nsvc) {
			jclass sc = (*e)->FindClass(e, "java/lang/String");
			names = (*e)->NewObjectArray(e, tp->nsvc, sc, NULL);
			found = realloc(found, (nf + tp->nsvc) * sizeof *found);
			for (k = 0; k < tp->nsvc; k++) {
				jstring s = js(e, tp->svc[k].name);
				(*e)->SetObjectArrayElement(e, names, k, s);
				(*e)->DeleteLocalRef(e, s);
				found[nf] = chan_new(tp, &tp->svc[k], nf);
				nf++;
			}
			(*e)->DeleteLocalRef(e, sc);
		}
		UNLOCK;
		if (names) {
			call(d, e, "OnAutoscanFoundChannels", "([Ljava/lang/String;)V", names);
			(*e)->DeleteLocalRef(e, names);
		}
	}
	call(d, e, "OnAutoscanFinished", "([J)V", larr(e, found, nf));
	LOCK;
	d->scanning = 0;
	dev_inuse(d);
	UNLOCK;
	free(steps);
	free(found);
}

/* satellite detection: each DiSEqC slot, each satellite transponder the air has on it */
static void satellites(Dev *d, JNIEnv *e)
{
	struct { int slot, orbital; char name[64]; } tp[256];
	int nt = 0, slot, i, k, n, nsat = 0;
	Air *a;
	ll list = onew("SatelliteInfoList"), st;
	LOCK;
	a = air_get(d->dir);
	for (i = 0; i < a->ntp && nt < 256; i++)
		if (a->tp[i].sys == 'S' && visible(d, &a->tp[i]) && a->tp[i].slot >= 0 && a->tp[i].slot < 4) {
			tp[nt].slot = a->tp[i].slot;
			tp[nt].orbital = a->tp[i].orbital;
			snprintf(tp[nt++].name, sizeof tp[0].name, "%s", a->tp[i].satname ? a->tp[i].satname : "");
		}
	UNLOCK;
	for (slot = 0; slot < 4; slot++) {
		for (n = i = 0; i < nt; i++)
			n += tp[i].slot == slot;
		for (k = i = 0; i < nt; i++) {
			if (tp[i].slot != slot)
				continue;
			if (d->sat_stop || d->released)
				goto out;
			for (st = 0; st < vsize(list); st++)
				if (geti(vget(list, (int)st).i, "diseqcPosition") == slot)
					break;
			if (st == vsize(list)) {
				ll si = onew("SatelliteInfo");
				sets(si, "name", tp[i].name);
				seti(si, "orbitalPosition", tp[i].orbital);
				seti(si, "diseqcPosition", slot);
				vpusho(list, si);
				nsat++;
			}
			st = onew("SatelliteDetectionState");
			seti(st, "diseqcCount", 4); seti(st, "diseqcIndex", slot);
			seti(st, "diseqcStageCount", 1); seti(st, "diseqcStageIndex", 0);
			seti(st, "satelliteCount", nsat); seti(st, "satelliteIndex", nsat - 1);
			seti(st, "transponderCount", n); seti(st, "transponderIndex", k++);
			seti(st, "finished", 0);
			seto(st, "foundSatellites", oclone(list));
			call(d, e, "OnGenericDeviceSatelliteDetectionStateCallback", "(J)V", (jlong)st);
		}
	}
	st = onew("SatelliteDetectionState");
	seti(st, "diseqcCount", 4); seti(st, "diseqcIndex", 3);
	seti(st, "diseqcStageCount", 1); seti(st, "satelliteCount", nsat);
	seti(st, "satelliteIndex", nsat - 1); seti(st, "finished", 1);
	seto(st, "foundSatellites", oclone(list));
	call(d, e, "OnGenericDeviceSatelliteDetectionStateCallback", "(J)V", (jlong)st);
out:
	odel(list);
}

static char *fw_file(void);

/* what the player controller reports once a service is on screen: the transponder's emergency
 * alert (A record) and a change of the parental state of the event on air against the player's
 * rating */
static void on_air(Dev *d, JNIEnv *e, ll chan)
{
	ll pc = onew("ParentalControl"), now = now_ms() / 1000;
	char *alert;
	Svc *s;
	Tp *tp = NULL;
	int i, age = 0, on, limit;
	LOCK;
	if ((s = air_find(air_get(d->dir), chan, &tp)))
		for (i = 0; i < s->nev; i++)
			if (s->ev[i].start <= now && now < s->ev[i].start + s->ev[i].dur)
				age = s->ev[i].age;
	on = (int)geti(d->player, "parentalOn");
	limit = (int)geti(d->player, "parentalAge");
	seti(pc, "ratingAge", age);
	seti(pc, "countryCode", geti(d->player, "parentalCountry"));
	seti(pc, "contentRestricted", on && age > 0 && age > limit);
	sets(pc, "atscTvRating", "");
	i = geti(pc, "contentRestricted") != geti(d->player, "_restricted");
	seti(d->player, "_restricted", geti(pc, "contentRestricted"));
	alert = tp && tp->alert && *tp->alert ? strdup(tp->alert) : NULL;
	UNLOCK;
	if (i)
		call(d, e, "OnPlayerControllerParentalControlChanged", "(J)V", (jlong)pc);
	else
		odel(pc);
	if (alert)
		call(d, e, "OnPlayerControllerEmergencyAlert", "(Ljava/lang/String;)V", js(e, alert));
	free(alert);
}

static void run(Dev *d, JNIEnv *e, Job *j)
{
	int fav = PID4(ptab[P_RemoteFavoriteList].code), cur = PID4(ptab[P_CurrentFavorite].code);
	int fw = PID4(ptab[P_FirmwareFileUpload].code), i, k, n = 0;
	ll *v = NULL;
	char *s;
	Air *a;
	Tp *tp;
	switch (j->k) {
	case J_INIT:
		call(d, e, "CEDeviceDidInitialize", "(IJ)V", CMD_DOWNLOAD_CHANNELS, (jlong)0);
		call(d, e, "CEDeviceCommandProgress", "(IJD)V", CMD_DOWNLOAD_CHANNELS, (jlong)0, 0.5);
		call(d, e, "CEDeviceCommandProgress", "(IJD)V", CMD_DOWNLOAD_CHANNELS, (jlong)0, 1.0);
		LOCK;
		s = favourites(d);
		sets(d->props[P_RemoteFavoriteList], "s", s);
		UNLOCK;
		/* the channel-list requests Java makes in here are queued before the finish */
		call(d, e, "CEDeviceGotProperty", "(IJILjava/lang/String;)V", CMD_DOWNLOAD_CHANNELS,
		     (jlong)fav, fav, js(e, s));
		free(s);
		post(d, J_DLFIN, 0, 0, NULL, NULL);
		break;
	case J_DLFIN:
		done(d, e, CMD_DOWNLOAD_CHANNELS, 0, RES_OK);
		break;
	case J_LIST:	/* the channels of favourite j->s, which becomes the current favourite */
		LOCK;
		sets(d->props[P_CurrentFavorite], "s", j->s);
		a = air_get(d->dir);
		for (i = 0; i < a->ntp; i++)
			if (visible(d, &a->tp[i]) && a->tp[i].sys == j->s[0])
				for (k = 0; k < a->tp[i].nsvc; k++) {
					v = realloc(v, (n + 1) * sizeof *v);
					v[n] = chan_new(&a->tp[i], &a->tp[i].svc[k], n);
					n++;
				}
		UNLOCK;
		done(d, e, CMD_GET_PROPERTY, cur, RES_OK);
		call(d, e, "CEDeviceGotPropertyChannelList", "([J)V", larr(e, v, n));
		free(v);
		break;
	case J_PROP:
		i = pindex(j->a);
		LOCK;
		s = i >= 0 && d->props[i] ? pjson(d->props[i]) : NULL;
		UNLOCK;
		if (s)
			call(d, e, "CEDeviceGotProperty", "(IJILjava/lang/String;)V", CMD_GET_PROPERTY,
			     (jlong)j->a, j->a, js(e, s));
		done(d, e, CMD_GET_PROPERTY, j->a, s ? RES_OK : RES_UNSUPPORTED);
		free(s);
		break;
	case J_CHG:
		call(d, e, "CEDevicePropertyChanged", "(ILjava/lang/String;Ljava/lang/String;)V",
		     j->a, js(e, j->s), js(e, j->t));
		break;
	case J_TUNE: {	/* j->b: a copy of the channel */
		Tp *tp;
		int sid = (int)geti(j->b, "sid"), locked;
		LOCK;
		player_tick(d->player);
		tp = air_tp(air_get(d->dir), geti(j->b, "khz"), d->sys);
		if (!geti(j->b, "khz") && air_find(air_get(d->dir), j->b, &tp) && !visible(d, tp))
			tp = NULL;
		locked = tp && tp->strength > 0;
		/* a U record's client holds the tuner of a device that can take it over (Steal) */
		d->denied_khz = tp && tp->holder && d->props[P_Steal] && d->stolen_khz != tp->khz ? tp->khz : 0;
		if (d->denied_khz)
			locked = 0;
		d->tuned_khz = d->denied_khz ? 0 : tp ? tp->khz : geti(j->b, "khz");
		d->tuned_sid = sid;
		d->locked = locked;
		pchg(d, P_SignalStrength, tp ? tp->strength : 0, NULL);
		pchg(d, P_SignalQuality, tp ? tp->quality : 0, NULL);
		player_tick(d->player);
		dev_inuse(d);
		UNLOCK;
		call(d, e, "CEDeviceDidTune", "(IJZ)V", CMD_TUNE, (jlong)sid, (jboolean)locked);
		done(d, e, CMD_TUNE, sid, locked ? RES_OK : d->denied_khz ? RES_NOT_OWNING : RES_NO_SIGNAL);
		if (locked)
			on_air(d, e, j->b);
		break;
	}
	case J_RELEASE:
		done(d, e, CMD_RELEASE_PLAYER, 0, RES_OK);
		break;
	case J_SCAN:
		scan(d, e, j);
		break;
	case J_SAT:
		satellites(d, e);
		break;
	case J_FW:	/* the new version is the image's file name without extension */
		if (access(j->s, R_OK)) {
			done(d, e, CMD_FIRMWARE_UPDATE, fw, RES_BAD_PARAMETER);
			break;
		}
		for (i = 1; i <= 4; i++)
			call(d, e, "CEDeviceCommandProgress", "(IJD)V", CMD_FIRMWARE_UPDATE, (jlong)fw, i / 4.0);
		s = strdup(strrchr(j->s, '/') ? strrchr(j->s, '/') + 1 : j->s);
		if (strrchr(s, '.'))
			*strrchr(s, '.') = 0;
		pchg(d, P_FirmwareVersion, 0, s);
		free(s);
		done(d, e, CMD_FIRMWARE_UPDATE, fw, RES_OK);
		break;
	case J_STEAL:	/* Steal names the U record's PIN (any value when it has none): the tuner is ours */
		LOCK;
		a = air_get(d->dir);
		k = d->denied_khz && (tp = air_tp(a, d->denied_khz, d->sys)) && tp->pin && (!*tp->pin || !strcmp(tp->pin, j->s));
		if (k) {
			d->stolen_khz = d->denied_khz;
			d->denied_khz = 0;
			dev_inuse(d);
		}
		post(d, J_STOLEN, j->a, k ? RES_OK : RES_BAD_PARAMETER, NULL, NULL);
		UNLOCK;
		break;
	case J_DISK:
		call(d, e, "OnPlayerControllerAbortedRecordingBecauseDiskSpaceIsLow", "()V");
		LOCK;
		dev_inuse(d);
		UNLOCK;
		break;
	case J_STOLEN:	/* after the in-use change */
		done(d, e, CMD_SET_PROPERTY, j->a, (int)j->b);
		break;
	case J_RESET:	/* the settings a user can change go back to their defaults */
		pchg(d, P_AutoShutdownTimeout, 0, NULL);
		pchg(d, P_LowPowerMode, 0, NULL);
		s = pdoc(P_DiseqC, "");
		pchg(d, P_DiseqC, 0, s);
		free(s);
		done(d, e, CMD_SET_PROPERTY, j->a, RES_OK);	/* the write of FactoryReset ends */
		break;
	}
}

static void *worker(void *arg)
{
	Dev *d = arg;
	JNIEnv *e = NULL;
	Job *j;
	int i;
	(*g_vm)->AttachCurrentThreadAsDaemon(g_vm, (void *)&e, NULL);
	LOCK;
	for (;;) {
		while (!d->q && !d->gone)
			pthread_cond_wait(&d->cv, &g_lock);
		if (d->gone)
			break;
		j = d->q;
		if (!(d->q = j->next))
			d->qt = NULL;
		UNLOCK;
		if (!d->released && (*e)->PushLocalFrame(e, 64) == 0) {
			run(d, e, j);
			(*e)->PopLocalFrame(e, NULL);
		}
		jfree(j);
		LOCK;
	}
	while ((j = d->q)) {
		d->q = j->next;
		jfree(j);
	}
	if (d->delegate)
		(*e)->DeleteGlobalRef(e, d->delegate);
	for (i = 0; i < P_COUNT; i++)
		odel(d->props[i]);
	free(d->name); free(d->dir); free(d->sys); free(d->serial); free(d->mac);
	pthread_cond_destroy(&d->cv);
	free(d);
	UNLOCK;
	(*g_vm)->DetachCurrentThread(g_vm);
	return NULL;
}

/* ---- GenDevice ---- */

J(jlong, GenDevice_1createInstance)(A)
{
	ll h = onew("GenDevice");
	Dev *d = calloc(1, sizeof *d);
	pthread_t t;
	pthread_attr_t at;
	if (!g_vm)
		(*e)->GetJavaVM(e, &g_vm);
	d->h = h;
	pthread_cond_init(&d->cv, NULL);
	LOCK;
	oget(h)->ext = d;
	UNLOCK;
	pthread_attr_init(&at);
	pthread_attr_setdetachstate(&at, PTHREAD_CREATE_DETACHED);
	pthread_create(&t, &at, worker, d);
	pthread_attr_destroy(&at);
	return h;
}

/* the worker frees the device once it sees it gone */
J(void, delete_1GenDevice)(A, jlong h)
{
	Dev *d;
	LOCK;
	if ((d = dev(h))) {
		d->gone = d->released = 1;
		pthread_cond_signal(&d->cv);
		oget(h)->ext = NULL;
	}
	UNLOCK;
	odel(h);
}

J(void, GenDevice_1releaseDevice)(A, SELF)
{
	Dev *d;
	Job *j;
	LOCK;
	if ((d = dev(h))) {
		d->released = d->scan_abort = d->sat_stop = 1;
		while ((j = d->q)) {
			d->q = j->next;
			jfree(j);
		}
		d->qt = NULL;
	}
	UNLOCK;
}

J(void, GenDevice_1setJavaDelegate)(A, SELF, jobject o)
{
	Dev *d;
	LOCK;
	if ((d = dev(h))) {
		if (d->delegate)
			(*e)->DeleteGlobalRef(e, d->delegate);
		d->delegate = o ? (*e)->NewGlobalRef(e, o) : NULL;
	}
	UNLOCK;
}

J(void, GenDevice_1createMeronDevice)(A, SELF, jstring p, jstring k, jint ip, jint port, jlong ts, jboolean restricted)
{
	dev_setup(e, h, K_MERON, p, k, NULL, "TSI", -1, NULL);
}

J(void, GenDevice_1createNetstreamDevice)(A, SELF, jstring p, jstring k)
{
	dev_setup(e, h, K_NETSTREAM, p, k, NULL, "TSI", -1, NULL);
}

J(void, GenDevice_1createTivizenDevice)(A, SELF, jstring p, jstring k, jint ip, jint port)
{
	dev_setup(e, h, K_TIVIZEN, p, k, NULL, "TSI", -1, NULL);
}

/* a USB stick receives the delivery systems of its flags */
J(void, GenDevice_1createMicroDeviceJavaBridge)(A, SELF, jstring p, jstring k, jint vid, jint pid, jlong flags, jobject conn)
{
	char sys[4] = "";
	if (flags & (TT_DVBT | TT_DVBC))
		strcat(sys, "T");
	if (flags & TT_DVBS)
		strcat(sys, "S");
	if (flags & TT_ISDBT)
		strcat(sys, "I");
	dev_setup(e, h, K_MICRO, p, k, NULL, sys, (int)flags, NULL);
}

J(void, GenDevice_1createAfatechDeviceJavaBridge)(A, SELF, jstring p, jstring k, jint vid, jint pid, jobject conn)
{
	dev_setup(e, h, K_AFATECH, p, k, NULL, "T", -1, NULL);
}

J(void, GenDevice_1createSATIPDevice)(A, SELF, jstring p, jstring k, jint port, jstring uuid, jstring serial,
				      jstring name, jstring modelNo, jstring modelName)
{
	char *s = jdup(e, serial);
	dev_setup(e, h, K_SATIP, p, k, NULL, "S", -1, s);
	free(s);
}

/* the file device reads <folder>/<prefix><frequency>, e.g. pattern "T_%d" */
J(void, GenDevice_1createFileDevice)(A, SELF, jstring folder, jstring pattern, jint caps, jlong type)
{
	char *dir = jdup(e, folder), *pat = jdup(e, pattern), sys[2] = { 0, 0 };
	if (strchr("TSI", pat[0]) && pat[1] == '_')
		sys[0] = pat[0];
	dev_setup(e, h, K_FILE, folder, pattern, dir, sys, (int)type, NULL);
	free(dir);
	free(pat);
}

J(void, GenDevice_1finishCreateDevice)(A, SELF) {}

J(void, GenDevice_1initializeDevice)(A, SELF, jstring country)
{
	char *c = jdup(e, country);
	Dev *d;
	LOCK;
	if ((d = dev(h)) && d->name) {
		sets(d->props[P_ActivateCountryCode], "s", c);
		post(d, J_INIT, 0, 0, NULL, NULL);
	}
	UNLOCK;
	free(c);
}

/* a tuner runs ISDB-T or DVB-T firmware: a country of the other standard than its active
 * country's needs the other firmware, so the device restarts (non-zero) */
J(jboolean, CEplStreamScannerUtils_1CountryHasIsdbt)(A, jstring country);
#define HAS_ISDBT Java_com_britevan_eyetv_portablelib_swig_pglueJNI_CEplStreamScannerUtils_1CountryHasIsdbt

J(jint, GenDevice_1willRebootForCountryCode)(A, SELF, jstring country)
{
	char *cur = NULL;
	Dev *d;
	int r = 0;
	LOCK;
	if ((d = dev(h)) && d->props[P_ActivateCountryCode])
		cur = gets_dup(d->props[P_ActivateCountryCode], "s");
	UNLOCK;
	if (cur)
		r = HAS_ISDBT(e, jc, country) != HAS_ISDBT(e, jc, js(e, cur));
	free(cur);
	return r;
}

J(jboolean, GenDevice_1hasProperty)(A, SELF, jint id)
{
	Dev *d;
	int i = pindex(id), r;
	LOCK;
	r = (d = dev(h)) && i >= 0 && d->props[i];
	UNLOCK;
	return r;
}

J(jlong, GenDevice_1getCachedProperty)(A, SELF, jint id)
{
	Dev *d;
	int i = pindex(id);
	ll r;
	LOCK;
	r = (d = dev(h)) && i >= 0 ? d->props[i] : 0;
	UNLOCK;
	return r;
}

J(void, GenDevice_1getAsyncProperty)(A, SELF, jint id)
{
	Dev *d;
	char *fav;
	LOCK;
	if ((d = dev(h))) {
		if (pindex(id) == P_RemoteChannelList && d->props[P_RemoteChannelList]) {
			fav = gets_dup(d->props[P_CurrentFavorite], "s");
			post(d, J_LIST, 0, 0, fav, NULL);
			free(fav);
		} else
			post(d, J_PROP, id, 0, NULL, NULL);
	}
	UNLOCK;
}

static void setprop(JNIEnv *e, ll h, int id, ll v, jstring js_)
{
	char *s = js_ ? jdup(e, js_) : NULL;
	int i = pindex(id);
	Dev *d;
	LOCK;
	if ((d = dev(h)) && i >= 0 && d->props[i]) {
		if (i == P_FirmwareFileUpload)
			post(d, J_FW, id, 0, s, NULL);
		else if (i == P_FactoryReset)
			post(d, J_RESET, id, 0, NULL, NULL);
		else if (i == P_Steal)
			post(d, J_STEAL, id, 0, s ? s : "", NULL);
		else
			pchg(d, i, v, s);
	}
	UNLOCK;
	free(s);
}

J(void, GenDevice_1setPropertyScalarValue)(A, SELF, jint id, jlong v) { setprop(e, h, id, v, NULL); }
J(void, GenDevice_1setPropertyStringValue)(A, SELF, jint id, jstring v) { setprop(e, h, id, 0, v ? v : js(e, "")); }
J(void, GenDevice_1setPropertyJsonStringValue)(A, SELF, jint id, jstring v) { setprop(e, h, id, 0, v ? v : js(e, "")); }

J(jboolean, GenDevice_1startAutoscanAsync)(A, SELF, jstring country, jint options, jlong f, jobject f_, jlong p, jobject p_)
{
	Dev *d;
	Job *j;
	int i;
	LOCK;
	if (!(d = dev(h)) || !d->name || d->released) {
		UNLOCK;
		return 0;
	}
	/* the frequencies (kHz) are the entries of at least 40000; symbol rates, modulations,
	 * polarisations and positions between them are smaller */
	j = post(d, J_SCAN, -1, 0, NULL, NULL);
	j->v = malloc((vsize(f) + 1) * sizeof *j->v);
	for (i = 0; i < vsize(f); i++)
		if (vget(f, i).i >= 40000)
			j->v[j->nv++] = vget(f, i).i;
	UNLOCK;
	return 1;
}

/* the preset list of the satellite at an orbital position: scanned like its transponders; a
 * position with no list on air ends as a scan that finds nothing (OnAutoscanFinished, no channels) */
J(jboolean, GenDevice_1downloadChannelList)(A, SELF, jint orbital, jstring country)
{
	Dev *d;
	Air *a;
	int i, r = 0;
	LOCK;
	if ((d = dev(h)) && d->name && !d->released) {
		for (a = air_get(d->dir), i = 0; i < a->ntp; i++)
			r |= a->tp[i].sys == 'S' && visible(d, &a->tp[i]) && a->tp[i].orbital == orbital;
		post(d, J_SCAN, orbital, 0, NULL, NULL);
	}
	UNLOCK;
	return r;
}

J(void, GenDevice_1startSatelliteDetection)(A, SELF)
{
	Dev *d;
	LOCK;
	if ((d = dev(h)) && d->name) {
		d->sat_stop = 0;
		post(d, J_SAT, 0, 0, NULL, NULL);
	}
	UNLOCK;
}

J(void, GenDevice_1stopSatelliteDetection)(A, SELF)
{
	Dev *d;
	LOCK;
	if ((d = dev(h)))
		d->sat_stop = 1;
	UNLOCK;
}

J(jint, GenDevice_1tuneChannel)(A, SELF, jlong ch, jobject ch_, jboolean force)
{
	Dev *d;
	int r = RES_DEVICE_GONE;
	LOCK;
	if ((d = dev(h)) && d->name && !d->released) {
		r = oget(ch) ? RES_OK : RES_BAD_PARAMETER;
		if (r == RES_OK)
			post(d, J_TUNE, 0, oclone(ch), NULL, NULL);
	}
	UNLOCK;
	return r;
}

J(jint, GenDevice_1configureTranscoder_1_1SWIG_10)(A, SELF, jlong ch, jobject ch_, jboolean on, jstring profile)
{
	char *s = jdup(e, profile);
	sets(h, "transcoder", on ? s : "");
	free(s);
	return RES_OK;
}

J(jint, GenDevice_1createPlayer)(A, SELF)
{
	extern ll player_new(ll dev);
	Dev *d;
	ll p = player_new(h);
	LOCK;
	if ((d = dev(h)))
		d->player = p;
	UNLOCK;
	return (jint)p;
}

J(jint, GenDevice_1startStreaming)(A, SELF) { return dev(h) ? RES_OK : RES_DEVICE_GONE; }

/* streaming stops: the tuner leaves its frequency and the player is told it may go */
J(jint, GenDevice_1stopStreaming)(A, SELF, jboolean flag)
{
	Dev *d;
	int r = RES_DEVICE_GONE;
	LOCK;
	if ((d = dev(h))) {
		player_tick(d->player);
		d->tuned_khz = 0;
		d->locked = 0;
		pchg(d, P_SignalStrength, 0, NULL);
		pchg(d, P_SignalQuality, 0, NULL);
		player_tick(d->player);
		dev_inuse(d);
		post(d, J_RELEASE, 0, 0, NULL, NULL);
		r = RES_OK;
	}
	UNLOCK;
	return r;
}

J(jstring, GenDevice_1getCommandName)(A, jint cmd)
{
	return js(e, cmd >= 0 && cmd < CMD_COUNT ? cmdnames[cmd] : "Unknown");
}

/* the firmware image on offer: the last file (by name) in <data>/Firmware */
static char *fw_file(void)
{
	char dir[4096], *best = NULL, *r = NULL;
	DIR *dd;
	struct dirent *de;
	snprintf(dir, sizeof dir, "%s/Firmware", g_datadir ? g_datadir : ".");
	if ((dd = opendir(dir))) {
		while ((de = readdir(dd)))
			if (de->d_name[0] != '.' && (!best || strcmp(de->d_name, best) > 0)) {
				free(best);
				best = strdup(de->d_name);
			}
		closedir(dd);
	}
	if (best && asprintf(&r, "%s/%s", dir, best) < 0)
		r = NULL;
	free(best);
	return r;
}

J(jstring, GenDevice_1getFirmwarePath)(A, SELF)
{
	char *f;
	jstring r;
	LOCK;
	f = dev(h) ? fw_file() : NULL;
	UNLOCK;
	r = js(e, f ? f : "");
	free(f);
	return r;
}

J(jlong, GenDevice_1getNeedsFirmwareUpdate)(A, SELF)
{
	ll u = onew("FirmwareUpdate");
	Dev *d;
	char *f, *nv, *old;
	LOCK;
	if ((d = dev(h)) && d->props[P_FirmwareVersion]) {
		old = gets_dup(d->props[P_FirmwareVersion], "s");
		f = fw_file();
		nv = strdup(f ? (strrchr(f, '/') + 1) : old);
		if (strrchr(nv, '.'))
			*strrchr(nv, '.') = 0;
		sets(u, "oldVersion", old);
		sets(u, "newVersion", nv);
		seti(u, "required", f && strcmp(old, nv));
		free(old); free(f); free(nv);
	}
	UNLOCK;
	return u;
}

/* ---- Property (a device's cached property, see PROPS) ---- */

J(jboolean, PropertySWI_1isValid)(A, SELF)
{
	int r;
	LOCK;
	r = oget(h) != NULL;
	UNLOCK;
	return r;
}

J(jint, PropertySWI_1getInt)(A, SELF)
{
	char *s;
	int r;
	if (geti(h, "type") != PT_STRING)
		return (jint)geti(h, "v");
	r = atoi(s = gets_dup(h, "s"));
	free(s);
	return r;
}

J(jstring, PropertySWI_1getString)(A, SELF)
{
	char *s, buf[32];
	jstring r;
	if (geti(h, "type") == PT_SCALAR) {
		snprintf(buf, sizeof buf, "%lld", geti(h, "v"));
		return js(e, buf);
	}
	r = js(e, s = gets_dup(h, "s"));
	free(s);
	return r;
}

J(jstring, PropertySWI_1getJsonExportString)(A, SELF)
{
	char *s;
	jstring r;
	LOCK;
	s = oget(h) ? pjson(h) : strdup("");
	UNLOCK;
	r = js(e, s);
	free(s);
	return r;
}
