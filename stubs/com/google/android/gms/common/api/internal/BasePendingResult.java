// Stand-in for Play services' BasePendingResult: holds a result and tells its status listeners once it is set.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePendingResult<R extends Result> extends d.e.b.a.d.a.f_2<R> {
    R result;
    final List<a_2> listeners = new ArrayList<>();

    // setResult
    public void a(R result) {
        this.result = result;
        for (a_2 listener : listeners) listener.a(result.getStatus());
        listeners.clear();
    }

    @Override
    public void a(a_2 listener) {
        if (result != null) listener.a(result.getStatus());
        else listeners.add(listener);
    }

    @Override
    public R await() {
        return result;
    }
}
