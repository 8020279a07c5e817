// Stand-in for Play services' Status.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status implements Result {
    public static final Status a = new Status(0);
    public final int statusCode;
    public final String message;
    public PendingIntent i;

    public Status(int statusCode) {
        this(1, statusCode, null, null);
    }

    public Status(int versionCode, int statusCode, String message, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.message = message;
        this.i = resolution;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        // Play services prints the code's name and the resolution; this stub prints the raw code
        // and message.
        return "Status{statusCode=" + statusCode + ", message=" + message + "}";
    }
}
