// Stand-in for Firebase Analytics (a plain stand-in): each event goes to android.util.Log as "<name> {k=v, ...}".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeMap;

public final class FirebaseAnalytics {
    static FirebaseAnalytics instance;

    public static FirebaseAnalytics getInstance(Context context) {
        // The context is ignored and creation takes no lock, whereas Firebase builds the instance
        // from the context under a lock.
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        TreeMap<String, Object> values = new TreeMap<>();
        if (params != null) for (String key : params.keySet()) values.put(key, params.get(key));
        // Unlike Firebase, no name or parameter limits are checked, so every event is logged.
        Log.i("FirebaseAnalytics", name + " " + values);
    }

    // logEvent under its obfuscated name, which the game also calls
    public void a(String name, Bundle params) {
        logEvent(name, params);
    }

    public static class Event {
        public static final String EARN_VIRTUAL_CURRENCY = "earn_virtual_currency";
        public static final String LEVEL_END = "level_end";
        public static final String SELECT_CONTENT = "select_content";
        public static final String SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency";
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String LEVEL_NAME = "level_name";
        public static final String SCORE = "score";
        public static final String VALUE = "value";
        public static final String VIRTUAL_CURRENCY_NAME = "virtual_currency_name";
    }
}
