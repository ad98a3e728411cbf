/*
 * Stand-in for the engine's stream scanner and EPG store: reads the simulated air (the
 * transponder files described at the top of portable_britevan.c) and answers GeneralSWI's EPG
 * queries from the events listed there.
 */
#include "pb.h"
#include <ctype.h>
#include <dirent.h>
#include <sys/stat.h>

char *g_airdir;
static Air *cache;

const char *air_dir(void)
{
	static char buf[4096];
	snprintf(buf, sizeof buf, "%s/Transponder", g_datadir ? g_datadir : ".");
	return buf;
}

/* next '|' separated field, "" when the line has no more */
static char *fld(char **p)
{
	char *s = *p, *q;
	if (!s)
		return "";
	if ((q = strchr(s, '|'))) {
		*q = 0;
		*p = q + 1;
	} else
		*p = NULL;
	return s;
}

static int lang3(const char *s)
{
	int i, r = 0;
	if (!*s)
		return 0;
	for (i = 0; i < 3; i++)
		r = r << 8 | (*s ? tolower((unsigned char)*s++) : ' ');
	return r;
}

static void parse_pids(Svc *s, char *t)
{
	char *tok, *save = NULL;
	for (tok = strtok_r(t, " ", &save); tok; tok = strtok_r(NULL, " ", &save)) {
		char *c = strchr(tok, ':'), *a = NULL, *b = NULL;
		Pid *p = NULL;
		if (!c)
			continue;
		*c++ = 0;
		if ((a = strchr(c, '/'))) {
			*a++ = 0;
			if ((b = strchr(a, '/')))
				*b++ = 0;
		}
		if (!strcmp(tok, "pmt"))
			s->pmt = atoi(c);
		else if (!strcmp(tok, "pcr"))
			s->pcr = atoi(c);
		else if (!strcmp(tok, "video")) {
			s->vpid = atoi(c);
			s->vtype = (a && !strcmp(a, "h264")) || s->h264 ? PES_H264 : PES_VIDEO;
		} else if (!strcmp(tok, "audio") && s->na < 8) {
			p = &s->audio[s->na++];
			p->type = !b ? PES_AUDIO : !strcmp(b, "ac3") ? PES_AC3 : !strcmp(b, "eac3") ? PES_AC3PLUS
				: !strcmp(b, "aac") ? PES_AAC : PES_AUDIO;
		} else if (!strcmp(tok, "sub") && s->nsub < 8) {
			p = &s->sub[s->nsub++];
			p->type = PES_SUBTITLES;
		}
		if (p) {
			p->pid = atoi(c);
			p->lang = a ? lang3(a) : 0;
		}
	}
}

static void load_tp(Tp *tp, const char *path)
{
	char *text = read_file(path), *line, *save = NULL;
	Svc *cur = NULL;
	tp->strength = tp->quality = 100;
	tp->slot = -1;
	for (line = text ? strtok_r(text, "\n", &save) : NULL; line; line = strtok_r(NULL, "\n", &save)) {
		char *p = line, *k, *f;
		size_t n = strlen(line);
		if (n && line[n - 1] == '\r')
			line[n - 1] = 0;
		k = fld(&p);
		if (!strcmp(k, "Q")) {
			tp->strength = atoi(fld(&p));
			tp->quality = atoi(fld(&p));
			tp->antenna = atoi(fld(&p));
		} else if (!strcmp(k, "A")) {
			free(tp->alert);
			tp->alert = strdup(fld(&p));
		} else if (!strcmp(k, "U")) {
			free(tp->holder);
			free(tp->pin);
			tp->holder = strdup(fld(&p));
			tp->pin = strdup(fld(&p));
		} else if (!strcmp(k, "P")) {
			tp->orbital = atoi(fld(&p));
			tp->slot = atoi(fld(&p));
			free(tp->satname);
			tp->satname = strdup(fld(&p));
		} else if (!strcmp(k, "S")) {
			tp->svc = realloc(tp->svc, (tp->nsvc + 1) * sizeof *tp->svc);
			cur = &tp->svc[tp->nsvc++];
			memset(cur, 0, sizeof *cur);
			f = fld(&p);
			cur->major = atoi(f);
			cur->minor = strchr(f, '.') ? atoi(strchr(f, '.') + 1) : 0;
			cur->name = strdup(fld(&p));
			cur->prov = strdup(fld(&p));
			cur->onid = atoi(fld(&p));
			cur->tsid = atoi(fld(&p));
			cur->sid = atoi(fld(&p));
			f = fld(&p);
			cur->radio = !!strstr(f, "radio");
			cur->tv = !!strstr(f, "tv");
			cur->hd = !!strstr(f, "hd");
			cur->h264 = !!strstr(f, "h264");
			cur->scrambled = !!strstr(f, "scrambled");
			parse_pids(cur, fld(&p));
		} else if (!strcmp(k, "E") && cur) {
			Ev *ev;
			cur->ev = realloc(cur->ev, (cur->nev + 1) * sizeof *cur->ev);
			ev = &cur->ev[cur->nev++];
			ev->start = strtoll(fld(&p), NULL, 10);
			ev->dur = atoi(fld(&p));
			ev->title = strdup(fld(&p));
			ev->shortd = strdup(fld(&p));
			ev->longd = strdup(fld(&p));
			ev->cat = atoi(fld(&p));
			ev->age = atoi(fld(&p));
			ev->links = strdup(fld(&p));
		}
	}
	free(text);
}

static void air_free(Air *a)
{
	int i, k, n;
	for (i = 0; a && i < a->ntp; i++) {
		Tp *tp = &a->tp[i];
		for (k = 0; k < tp->nsvc; k++) {
			Svc *s = &tp->svc[k];
			for (n = 0; n < s->nev; n++) {
				free(s->ev[n].title); free(s->ev[n].shortd); free(s->ev[n].longd); free(s->ev[n].links);
			}
			free(s->ev); free(s->name); free(s->prov);
		}
		free(tp->svc); free(tp->satname); free(tp->alert); free(tp->holder); free(tp->pin);
	}
	if (a) {
		free(a->tp); free(a->dir); free(a);
	}
}

/* T_<n>, S_<n>, I_<n> with n all digits */
static ll tp_name(const char *n)
{
	if (!n[0] || !strchr("TSI", n[0]) || n[1] != '_' || !n[2] || strspn(n + 2, "0123456789") != strlen(n + 2))
		return 0;
	return strtoll(n + 2, NULL, 10);
}

static int tp_cmp(const void *a, const void *b)
{
	const Tp *x = a, *y = b;
	return x->sys != y->sys ? x->sys - y->sys : (x->khz > y->khz) - (x->khz < y->khz);
}

/* the files' names, sizes and times, to see whether the air changed */
static ll dir_sig(const char *dir, int load, Air *a)
{
	DIR *d = opendir(dir);
	struct dirent *de;
	struct stat st;
	char path[4096];
	ll sig = 7, f;
	if (!d)
		return -1;
	while ((de = readdir(d))) {
		if (!(f = tp_name(de->d_name)))
			continue;
		snprintf(path, sizeof path, "%s/%s", dir, de->d_name);
		if (stat(path, &st) || !S_ISREG(st.st_mode))
			continue;
		sig = sig * 31 + f + (ll)st.st_size * 7 + (ll)st.st_mtime * 13 + de->d_name[0];
		if (load) {
			Tp *tp;
			a->tp = realloc(a->tp, (a->ntp + 1) * sizeof *a->tp);
			tp = &a->tp[a->ntp++];
			memset(tp, 0, sizeof *tp);
			tp->sys = de->d_name[0];
			tp->khz = f >= 100000000LL ? f / 1000 : f;
			load_tp(tp, path);
		}
	}
	closedir(d);
	return sig;
}

Air *air_get(const char *dir)
{
	ll sig = dir_sig(dir, 0, NULL);
	if (cache && !strcmp(cache->dir, dir) && cache->sig == sig)
		return cache;
	air_free(cache);
	cache = calloc(1, sizeof *cache);
	cache->dir = strdup(dir);
	cache->sig = dir_sig(dir, 1, cache);
	qsort(cache->tp, cache->ntp, sizeof *cache->tp, tp_cmp);
	return cache;
}

Tp *air_tp(Air *a, ll khz, const char *sys)
{
	int i;
	for (i = 0; i < a->ntp; i++)
		if (llabs(a->tp[i].khz - khz) <= 1000 && (!sys || strchr(sys, a->tp[i].sys)))
			return &a->tp[i];
	return NULL;
}

/* the service a StoredChannel names: by frequency and service id, else by its DVB triplet */
Svc *air_find(Air *a, ll chan, Tp **tpo)
{
	ll khz = geti(chan, "khz");
	int sid = (int)geti(chan, "sid"), onid = (int)geti(chan, "onid"), tsid = (int)geti(chan, "tsid"), i, k;
	for (i = 0; i < a->ntp; i++) {
		Tp *tp = &a->tp[i];
		if (khz && llabs(tp->khz - khz) > 1000)
			continue;
		for (k = 0; k < tp->nsvc; k++)
			if (tp->svc[k].sid == sid && (khz || (tp->svc[k].onid == onid && tp->svc[k].tsid == tsid))) {
				if (tpo)
					*tpo = tp;
				return &tp->svc[k];
			}
	}
	return NULL;
}

ll chan_new(Tp *tp, Svc *s, int index)
{
	ll c = onew("StoredChannel");
	char sys[2] = { tp->sys, 0 };
	sets(c, "name", s->name);
	sets(c, "provider", s->prov);
	seti(c, "onid", s->onid);
	seti(c, "tsid", s->tsid);
	seti(c, "sid", s->sid);
	seti(c, "broadcaster", s->sid);
	seti(c, "major", s->major);
	seti(c, "minor", s->minor);
	seti(c, "index", index);
	seti(c, "khz", tp->khz);
	sets(c, "sys", sys);
	seti(c, "tv", s->tv);
	seti(c, "radio", s->radio);
	seti(c, "hd", s->tv && s->hd);
	seti(c, "h264", s->tv && s->h264);
	seti(c, "scrambled", s->scrambled);
	return c;
}

/* the services an event links to: comma list of <onid>/<tsid>/<sid>/<label> */
static void links(ll o, const char *text)
{
	char *t = strdup(text), *tok, *save = NULL;
	ll v = onew("EpgLinkageVector");
	for (tok = strtok_r(t, ",", &save); tok; tok = strtok_r(NULL, ",", &save)) {
		int onid, tsid, sid, n = 0;
		ll l;
		if (sscanf(tok, "%d/%d/%d/%n", &onid, &tsid, &sid, &n) < 3 || !n)
			continue;
		l = onew("EITEventLinkage");
		seti(l, "onid", onid);
		seti(l, "tsid", tsid);
		seti(l, "sid", sid);
		sets(l, "label", tok + n);
		vpusho(v, l);
	}
	free(t);
	if (vsize(v))
		seto(o, "linkageList", v);
	else
		odel(v);
}

/* Events of the channel that end after first and start before last; with last < 0 the current
 * and the next one. With out != 0 each is added to that LongVector as a new EPGEntry. */
static int epg(ll chan, ll first, ll last, ll out)
{
	Svc *s;
	int i, k, n = 0, *ix;
	LOCK;
	s = air_find(air_get(g_airdir ? g_airdir : air_dir()), chan, NULL);
	ix = malloc(((s ? s->nev : 0) + 1) * sizeof *ix);
	for (i = 0; s && i < s->nev; i++)
		if (s->ev[i].start + s->ev[i].dur > first && (last < 0 || s->ev[i].start < last)) {
			for (k = n++; k > 0 && s->ev[ix[k - 1]].start > s->ev[i].start; k--)
				ix[k] = ix[k - 1];
			ix[k] = i;
		}
	if (last < 0 && n > 2)
		n = 2;
	for (i = 0; out && i < n; i++) {
		Ev *ev = &s->ev[ix[i]];
		ll o = onew("EPGEntry"), pc = onew("ParentalControl");
		setd(o, "startTimeUTC", (double)ev->start);
		setd(o, "endTimeUTC", (double)(ev->start + ev->dur));
		sets(o, "title", ev->title);
		sets(o, "shortDescription", ev->shortd);
		sets(o, "longDescription", ev->longd);
		seti(o, "category", ev->cat);
		seti(pc, "ratingAge", ev->age);
		seti(pc, "contentRestricted", 0);
		sets(pc, "atscTvRating", "");
		seto(o, "parentalControl", pc);
		links(o, ev->links);
		vpushi(out, o);
	}
	free(ix);
	UNLOCK;
	return n;
}

J(jlong, GeneralSWI_1getEPGForChannel)(A, SELF, jlong ch, jobject ch_, jboolean full, jlong first, jlong last)
{
	ll v = onew("LongVector");
	epg(ch, first, last, v);
	return v;
}

J(jint, GeneralSWI_1getEpgNumEntriesForChannel)(A, SELF, jlong ch, jobject ch_, jboolean full, jlong first, jlong last)
{
	return epg(ch, first, last, 0);
}
