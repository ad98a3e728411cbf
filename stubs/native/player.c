/*
 * Stand-in for the engine's player (demultiplexer, decoders, renderer, time-shift buffer and
 * recorder) behind PlayerSWI, and for the recordings behind Recording. Nothing is decoded or
 * drawn: the player keeps the state and counters of the service the device has tuned in the
 * simulated air, a time line for trick play, and writes recording folders.
 *
 * Recording folder: <PlayerSettings.recordingPath>/<id>.eyetv (id = start, seconds since 1970)
 * holding info.json {"id","start","duration","channel","title","short","long","video"}, named
 * after the EPG event on air when it starts (else the channel); the app renders preview.png and
 * thumbnail.png into it (getPreviewFilePath). When the folder can no longer be written (the disk is
 * full or gone) the recording is aborted and reported as low disk space.
 */
#include "pb.h"
#include <sys/stat.h>
#include <unistd.h>

static const int zooms[] = { ZOOM_BLACK_BARS, ZOOM_NO_BLACK_BARS, ZOOM_1X, ZOOM_15X, ZOOM_2X };
#define NZOOM (int)(sizeof zooms / sizeof *zooms)

static Player *pl(ll h) { return oext(h, "PlayerSWI"); }

static void svc_clear(Player *p)
{
	free(p->svc.name);
	free(p->svc.prov);
	memset(&p->svc, 0, sizeof p->svc);
	p->has_svc = 0;
}

static Dev *pdev(Player *p) { return oext(p->dev, "GenDevice"); }

/* bytes and frames flow while a tuned service (or a recording) plays */
static int active(Player *p)
{
	Dev *d = pdev(p);
	if (!p->playing || !p->has_svc)
		return 0;
	if (p->mode == 1)
		return p->pb_rec != 0;
	return p->mode == 0 && d && d->locked && llabs(d->tuned_khz - p->svc_khz) <= 1000;
}

static void tick(Player *p)
{
	ll t = now_ms();
	/* a recording whose folder can no longer be written (a full or lost disk) is aborted */
	if (p->rec && access(p->rec_dir, W_OK) && pdev(p)) {
		p->rec = 0;
		dev_disk_full(pdev(p));
	}
	if (p->was_active)
		p->act_ms += t - p->last;
	p->last = t;
	p->was_active = active(p);
}

void player_tick(ll h)
{
	Player *p;
	LOCK;
	if ((p = pl(h)))
		tick(p);
	UNLOCK;
}

int player_recording(ll h)
{
	Player *p;
	int r;
	LOCK;
	r = (p = pl(h)) && p->rec;
	UNLOCK;
	return r;
}

/* time line in 90 kHz ticks: live it runs from the start of playback to now, a recording over
 * its duration */
static ll tmax(Player *p)
{
	if (p->mode == 1)
		return (ll)(p->pb_dur * TICKS);
	return p->playing && p->t0 ? (now_ms() - p->t0) * (TICKS / 1000) : 0;
}

static ll tcur(Player *p)
{
	ll c = p->pos + (p->paused ? 0 : p->speed) * (now_ms() - p->anchor) * (TICKS / 1000), m = tmax(p);
	return c < 0 ? 0 : c > m ? m : c;
}

static void seek(Player *p, ll pos, int speed)
{
	ll m = tmax(p);
	p->pos = pos < 0 ? 0 : pos > m ? m : pos;
	p->anchor = now_ms();
	p->speed = speed;
}

static void restart(Player *p)
{
	p->act_ms = 0;
	p->t0 = p->anchor = now_ms();
	p->pos = 0;
	p->speed = 1;
}

static void write_info(Player *p)
{
	char path[4096];
	Buf b = { 0 };
	FILE *f;
	snprintf(path, sizeof path, "%s/info.json", p->rec_dir);
	bslots(&b, geto(p->h, "_recinfo"));
	if ((f = fopen(path, "w"))) {
		fprintf(f, "%s\n", b.p);
		fclose(f);
	}
	free(b.p);
}

static int stop_rec(Player *p)
{
	ll info = geto(p->h, "_recinfo");
	if (!p->rec)
		return 0;
	setd(info, "duration", (now_ms() - p->rec_start) / 1000.0);
	write_info(p);
	p->rec = 0;
	return access(p->rec_dir, W_OK) ? -1 : 0;
}

static void player_free(void *x)
{
	Player *p = x;
	stop_rec(p);
	svc_clear(p);
	odel(p->pb_rec);
	free(p->recpath);
	free(p->rec_dir);
	free(p);
}

ll player_new(ll dev)
{
	ll h = onew("PlayerSWI");
	Player *p = calloc(1, sizeof *p);
	p->h = h;
	p->dev = dev;
	p->mode = -1;
	p->zoom = ZOOM_BLACK_BARS;
	p->subtitle = -1;
	p->speed = 1;
	LOCK;
	oget(h)->ext = p;
	oget(h)->fin = player_free;
	UNLOCK;
	return h;
}

DEL(PlayerSWI)

J(void, PlayerSWI_1initialize)(A, SELF, jlong s, jobject s_)
{
	Player *p;
	char *r = gets_dup(s, "recordingPath");
	LOCK;
	if ((p = pl(h))) {
		free(p->recpath);
		p->recpath = r;
		r = NULL;
	}
	UNLOCK;
	free(r);
}

#define P_BEGIN Player *p; LOCK; if ((p = pl(h))) { tick(p);
#define P_END } UNLOCK;

J(jint, PlayerSWI_1initProcessorForDevice)(A, SELF, jboolean fast, jint mode) { P_BEGIN p->mode = mode; P_END return 0; }
J(jint, PlayerSWI_1initTsPlayer)(A, SELF, jint w, jint hh, jboolean align, jint l1, jint l2) { return 0; }
J(jint, PlayerSWI_1releaseTsPlayer)(A, SELF) { P_BEGIN p->drawing = 0; P_END return 0; }
J(jint, PlayerSWI_1releaseProcessor)(A, SELF) { P_BEGIN p->mode = -1; svc_clear(p); odel(p->pb_rec); p->pb_rec = 0; P_END return 0; }

/* a recording plays from its start over its duration */
J(jint, PlayerSWI_1initProcessorForRecording)(A, SELF, jlong rec, jobject rec_)
{
	int r = -1;
	P_BEGIN
	odel(p->pb_rec);
	svc_clear(p);
	if ((p->pb_rec = oclone(rec))) {
		p->mode = 1;
		p->pb_dur = getd(rec, "duration");
		p->pb_start = geti(rec, "start");
		p->svc.tv = (int)geti(rec, "video");
		p->svc.vtype = p->svc.tv ? PES_VIDEO : PES_UNKNOWN;
		p->has_svc = 1;
		restart(p);
		r = 0;
	}
	P_END
	return r;
}

J(jint, PlayerSWI_1startPlayback)(A, SELF) { P_BEGIN if (!p->playing) { p->playing = 1; restart(p); } P_END return 0; }
J(jint, PlayerSWI_1stopPlayback)(A, SELF) { P_BEGIN p->playing = 0; P_END return 0; }
J(jint, PlayerSWI_1releasePlayer)(A, SELF) { int r = 0; P_BEGIN r = stop_rec(p); p->playing = 0; P_END return r; }

/* the player follows the channel's service on the transponder the device tuned */
J(jint, PlayerSWI_1setPidsAndSid)(A, SELF, jlong ch, jobject ch_)
{
	int r = -1;
	Dev *d;
	Svc *s;
	Tp *tp;
	P_BEGIN
	svc_clear(p);
	if ((d = pdev(p)) && (s = air_find(air_get(d->dir), ch, &tp))) {
		p->svc = *s;
		p->svc.name = strdup(s->name);
		p->svc.prov = strdup(s->prov);
		p->svc.ev = NULL;
		p->svc.nev = 0;
		p->svc_khz = tp->khz;
		p->has_svc = 1;
		p->audio = 0;
		restart(p);
		tick(p);
		r = 0;
	}
	P_END
	return r;
}

static ll pidlist(Pid *v, int n)
{
	ll l = onew("PMTPIDInfoList");
	int i;
	for (i = 0; i < n; i++) {
		ll o = onew("PMTPIDInfo");
		seti(o, "languageCode", v[i].lang);
		seti(o, "streamType", v[i].type);
		vpusho(l, o);
	}
	return l;
}

J(jlong, PlayerSWI_1getAudioPIDInfoList)(A, SELF) { ll r = 0; P_BEGIN r = pidlist(p->svc.audio, p->svc.na); P_END return r; }
J(jlong, PlayerSWI_1getSubtitlePIDInfoList)(A, SELF) { ll r = 0; P_BEGIN r = pidlist(p->svc.sub, p->svc.nsub); P_END return r; }
J(void, PlayerSWI_1setAudioIndex)(A, SELF, jint i) { P_BEGIN p->audio = i; P_END }
J(jint, PlayerSWI_1getAudioIndex)(A, SELF) { int r = 0; P_BEGIN r = p->audio; P_END return r; }
J(void, PlayerSWI_1setSubtitleIndex)(A, SELF, jint i) { P_BEGIN p->subtitle = i; P_END }
J(jint, PlayerSWI_1getSubtitleIndex)(A, SELF) { int r = -1; P_BEGIN r = p->subtitle; P_END return r; }
J(void, PlayerSWI_1disableSubtitle)(A, SELF) { P_BEGIN p->subtitle = -1; P_END }
J(void, PlayerSWI_1drawSubtitle)(A, SELF) {}

J(void, PlayerSWI_1setZoomType)(A, SELF, jint z, jboolean user) { P_BEGIN p->zoom = z; P_END }
J(jint, PlayerSWI_1getZoomType)(A, SELF) { int r = ZOOM_BLACK_BARS; P_BEGIN r = p->zoom; P_END return r; }
J(jintArray, PlayerSWI_1getCountOfAvailableZoomTypes)(A, SELF)
{
	jintArray a = (*e)->NewIntArray(e, NZOOM);
	jint v[NZOOM];
	int i;
	for (i = 0; i < NZOOM; i++)
		v[i] = zooms[i];
	if (a)
		(*e)->SetIntArrayRegion(e, a, 0, NZOOM, v);
	return a;
}
J(jboolean, PlayerSWI_1advanceToNextZoomAnimated)(A, SELF, jboolean crop)
{
	int i;
	P_BEGIN
	for (i = 0; i < NZOOM && zooms[i] != p->zoom; i++)
		;
	p->zoom = zooms[(i + 1) % NZOOM];
	P_END
	return 1;
}
SETI(jboolean, PlayerSWI_1setCoverZoomAllowed, "coverZoomAllowed")
SETI(jboolean, PlayerSWI_1setBoostAudio, "boostAudio")
J(void, PlayerSWI_1setParentalControlUserRating)(A, SELF, jboolean on, jint country, jint age, jint descr)
{
	seti(h, "parentalOn", on);
	seti(h, "parentalCountry", country);
	seti(h, "parentalAge", age);
	seti(h, "parentalDescriptor", descr);
}

J(jboolean, PlayerSWI_1linkSurface)(A, SELF, jint type, jboolean colored, jobject surface, jboolean range, jint level, jint contrast)
{
	seti(h, "surface", surface != NULL);
	return 1;
}
J(void, PlayerSWI_1startDrawingThread)(A, SELF, jdouble rate) { P_BEGIN p->drawing = 1; P_END }
J(void, PlayerSWI_1stopDrawingThread)(A, SELF) { P_BEGIN p->drawing = 0; P_END }

static ll frames(Player *p)
{
	return p->svc.tv && !p->svc.scrambled ? p->act_ms * 25 / 1000 : 0;
}

J(jint, PlayerSWI_1getDrawingThreadsLastValidFrameID)(A, SELF) { int r = 0; P_BEGIN r = p->drawing ? (int)frames(p) : 0; P_END return r; }

/* ---- trick play ---- */
J(void, PlayerSWI_1setPaused)(A, SELF, jboolean b) { P_BEGIN seek(p, tcur(p), p->speed); p->paused = b; P_END }
J(jboolean, PlayerSWI_1isPaused)(A, SELF) { int r = 0; P_BEGIN r = p->paused; P_END return r; }
J(void, PlayerSWI_1jumpToLive)(A, SELF) { P_BEGIN seek(p, tmax(p), 1); P_END }

/* PLAY, END_TIME: value - 1 is the position (0: where it is); POSITION, START_TIME: the
 * position; SPEED: the rate; SKIP: seconds */
J(void, PlayerSWI_1setTrickPlayMode)(A, SELF, jint mode, jlong v)
{
	P_BEGIN
	switch (mode) {
	case TRICK_PLAY: seek(p, v > 0 ? v - 1 : tcur(p), 1); break;
	case TRICK_POSITION: case TRICK_START_TIME: seek(p, v, p->speed); break;
	case TRICK_END_TIME: seek(p, v > 0 ? v - 1 : tcur(p), p->speed); break;
	case TRICK_SPEED: seek(p, tcur(p), (int)v); break;
	case TRICK_SKIP: seek(p, tcur(p) + v * TICKS, p->speed); break;
	}
	P_END
}

J(jlong, PlayerSWI_1getCurrentPlaybackTime)(A, SELF) { ll r = 0; P_BEGIN r = tcur(p); P_END return r; }
J(jlong, PlayerSWI_1getMinimumPlaybackTime)(A, SELF) { return 0; }
J(jlong, PlayerSWI_1getMaximumPlaybackTime)(A, SELF) { ll r = 0; P_BEGIN r = tmax(p); P_END return r; }

/* the broadcast time (seconds since 1970) of the picture shown */
J(jlong, PlayerSWI_1getStreamCurrentTime)(A, SELF)
{
	ll r = now_ms() / 1000;
	P_BEGIN
	if (p->mode == 1)
		r = p->pb_start + tcur(p) / TICKS;
	else if (p->playing && p->t0)
		r = p->t0 / 1000 + tcur(p) / TICKS;
	P_END
	return r;
}

J(void, PlayerSWI_1getInformation)(A, SELF, jlong info, jobject info_)
{
	ll bytes, video;
	Dev *d;
	Tp *tp;
	P_BEGIN
	d = pdev(p);
	bytes = p->act_ms * (!p->svc.tv ? 24000 : p->svc.hd ? 1250000 : 500000) / 1000;
	video = p->svc.tv ? bytes / 10 * 9 : 0;
	seti(info, "receivedBytes", bytes);
	seti(info, "receivedVideoBytes", video);
	seti(info, "receivedAudioBytes", bytes - video);
	seti(info, "receivedEncryptedBytes", p->svc.scrambled ? bytes : 0);
	seti(info, "decodedVideoFrames", frames(p));
	seti(info, "videoStreamType", p->svc.vpid || p->svc.tv ? p->svc.vtype : PES_UNKNOWN);
	seti(info, "audioStreamType", p->svc.na ? p->svc.audio[p->audio >= 0 && p->audio < p->svc.na ? p->audio : 0].type : PES_UNKNOWN);
	seti(info, "isEncrypted", p->svc.scrambled);
	seti(info, "cannotDecrypt", p->svc.scrambled);
	seti(info, "cannotPlayOnThisDevice", 0);
	seti(info, "ertSeen", p->has_svc);
	seti(info, "tunerLocked", p->mode == 1 || (d && d->locked));
	tp = d && d->tuned_khz ? air_tp(air_get(d->dir), d->tuned_khz, d->sys) : NULL;
	seti(info, "tunerAntennaError", tp ? tp->antenna : 0);
	seti(info, "packetsSent", bytes / 188);
	seti(info, "packetsToSend", 0);
	seti(info, "blocksRetryCount", 0);
	seti(info, "isRecording", p->rec);
	P_END
}

/* a screenshot of the service on screen: a plain colour of its own */
J(jboolean, PlayerSWI_1makeScreenshot)(A, SELF, jlong ch, jobject ch_)
{
	int r = 0;
	P_BEGIN
	if (p->has_svc && frames(p) > 0 && geti(ch, "sid") == p->svc.sid) {
		seti(ch, "_shot", 320 << 16 | 180);
		seti(ch, "_color", 0xFF000000LL | ((p->svc.sid * 2654435761u) & 0x7F7F7F) | 0x404040);
		r = 1;
	}
	P_END
	return r;
}

/* ---- recording ---- */

J(void, PlayerSWI_1startRecording)(A, SELF, jlong ch, jobject ch_)
{
	char dir[4096];
	ll id = now_ms() / 1000, info, t = id;
	Dev *d = NULL;
	Svc *s;
	int i;
	char *c;
	P_BEGIN
	if (!p->rec && p->recpath && *p->recpath) {
		mkdir(p->recpath, 0777);
		for (;; id++) {
			snprintf(dir, sizeof dir, "%s/%lld." RECORDING_SUFFIX, p->recpath, id);
			if (!mkdir(dir, 0777))
				break;
			if (access(dir, F_OK))
				goto out;
		}
		free(p->rec_dir);
		p->rec_dir = strdup(dir);
		info = onew("RecordingInfo");
		seti(info, "id", id);
		seti(info, "start", t);
		setd(info, "duration", 0);
		sets(info, "channel", c = gets_dup(ch, "name"));
		sets(info, "title", c);
		free(c);
		sets(info, "short", "");
		sets(info, "long", "");
		seti(info, "video", geti(ch, "tv"));
		/* the EPG event on air names it */
		if ((d = pdev(p)) && (s = air_find(air_get(d->dir), ch, NULL)))
			for (i = 0; i < s->nev; i++)
				if (s->ev[i].start <= t && t < s->ev[i].start + s->ev[i].dur) {
					sets(info, "title", s->ev[i].title);
					sets(info, "short", s->ev[i].shortd);
					sets(info, "long", s->ev[i].longd);
				}
		seto(h, "_recinfo", info);
		p->rec = 1;
		p->rec_start = now_ms();
		write_info(p);
		if (d)
			dev_inuse(d);
	}
out:
	;
	P_END
}

J(jint, PlayerSWI_1stopRecording)(A, SELF)
{
	int r = 0;
	Dev *d;
	P_BEGIN
	if (p->rec) {
		r = stop_rec(p);
		if ((d = pdev(p)))
			dev_inuse(d);
	}
	P_END
	return r;
}

J(jboolean, PlayerSWI_1isRecordingInProgress)(A, SELF) { return player_recording(h); }

J(jstring, PlayerSWI_1getPreviewFilePath)(A, SELF, jboolean thumb)
{
	char path[4096] = "";
	P_BEGIN
	if (p->rec)
		snprintf(path, sizeof path, "%s/%s", p->rec_dir, thumb ? "thumbnail.png" : "preview.png");
	P_END
	return js(e, path);
}

/* ---- Recording ---- */

J(jlong, RecordingSWI_1createInstanceFromFile)(A, jstring path)
{
	char *dir = jdup(e, path), f[4096], *text;
	ll r;
	snprintf(f, sizeof f, "%s/info.json", dir);
	text = read_file(f);
	r = text ? jparse(text) : 0;
	LOCK;
	if (!oget(r) || oget(r)->ni)
		odel(r), r = onew("Recording");
	oget(r)->cls = "Recording";
	UNLOCK;
	snprintf(f, sizeof f, "%s/preview.png", dir);
	sets(r, "_image", f);
	snprintf(f, sizeof f, "%s/thumbnail.png", dir);
	sets(r, "_thumb", f);
	free(text);
	free(dir);
	return r;
}

DEL(RecordingSWI)
GETS(RecordingSWI_1GetChannelName, "channel")
GETS(RecordingSWI_1GetRecordingTitle, "title")
GETS(RecordingSWI_1GetShortDescription, "short")
GETS(RecordingSWI_1GetLongDescription, "long")
GETS(RecordingSWI_1GetImagePath, "_image")
GETS(RecordingSWI_1GetThumbnailImagePath, "_thumb")
GETD(RecordingSWI_1GetDurationDouble, "duration")
GETI(jlong, RecordingSWI_1GetStart, "start")
GETI(jlong, RecordingSWI_1GetRecordingId, "id")
GETI(jboolean, RecordingSWI_1HasVideo, "video")

J(jboolean, RecordingSWI_1HasImage)(A, SELF)
{
	char *f = gets_dup(h, "_image");
	int r = *f && !access(f, R_OK);
	free(f);
	return r;
}
