// Stand-in for AdMob's internal ad request parcel.
package com.google.android.gms.internal.ads;

import android.location.Location;

import java.util.List;

public class zztp {
    public long b;         // birthday, epoch ms
    public int d_4;        // gender: 1 male, 2 female
    public List<String> e; // keywords, may be null
    public Location k;
}
