// Stand-in for Play services' OptionalPendingResultImpl, under the obfuscated name the game uses.
package d.e.b.a.d.a.a;

import com.google.android.gms.common.api.Result;

import d.e.b.a.d.a.f_2;

public class l<R extends Result> extends d.e.b.a.d.a.g<R> {
    final f_2<R> wrapped;

    public l(f_2<R> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void a(a_2 listener) {
        wrapped.a(listener);
    }

    @Override
    public R await() {
        return wrapped.await();
    }
}
