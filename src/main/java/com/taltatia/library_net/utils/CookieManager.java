/*
 * Stores cookies as lists keyed by the request URL's host name. saveFromResponse merges new
 * cookies into a copy of the host's list and swaps that copy in. loadForRequest filters the stored
 * list by expiry and URL match, and clearCookie empties the map.
 */
package com.taltatia.library_net.utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies the backend sets, kept in memory per host for the life of the process; clearCookie()
 * forgets them all (logout).
 */
public class CookieManager implements CookieJar {

    private final Map<String, List<Cookie>> store = new ConcurrentHashMap<>();

    @Override
    public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        List<Cookie> existing = store.get(url.host());
        // Edits a copy and puts it back at the end, so a concurrent loadForRequest never iterates
        // a half-changed list.
        List<Cookie> kept = existing == null ? new ArrayList<>() : new ArrayList<>(existing);
        for (Cookie cookie : cookies) {
            Iterator<Cookie> it = kept.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                // A cookie with the same name and path replaces the old one. For example, a new
                // SESSION cookie at "/" removes the stored one even when the new one has already
                // expired, so an expired cookie works as a delete.
                if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                kept.add(cookie);
            }
        }
        store.put(url.host(), kept);
    }

    @NonNull
    @Override
    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        List<Cookie> cookies = store.get(url.host());
        if (cookies == null) {
            // Returns a fresh list so callers can change it without touching the store.
            return new ArrayList<>();
        }
        List<Cookie> valid = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies) {
            // Expired cookies are skipped here but stay in the store until that host next saves a
            // cookie with the same name and path; matches() also checks domain, path and secure
            // flag.
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        return valid;
    }

    public void clearCookie() {
        store.clear();
    }
}
