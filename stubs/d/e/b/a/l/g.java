// Stand-in for Play services' Task, under the obfuscated name the game uses: listeners run on the main Looper.
package d.e.b.a.l;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class g<T> {
    boolean complete;
    T result;
    Exception exception;
    final List<Runnable> pending = new ArrayList<>();

    // addOnCompleteListener
    public g<T> a(Activity activity, final c_2<T> listener) {
        return whenComplete(() -> listener.a(this));
    }

    // addOnSuccessListener
    public g<T> a(final e_2 listener) {
        return whenComplete(() -> {
            if (d()) listener.a(result);
        });
    }

    // getResult
    public T b() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    // isSuccessful
    public boolean d() {
        return complete && exception == null;
    }

    void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (Runnable r : pending) post(r);
        pending.clear();
    }

    g<T> whenComplete(Runnable r) {
        if (complete) post(r);
        else pending.add(r);
        return this;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // a task already completed with result (Tasks.forResult)
    public static <T> g<T> forResult(T result) {
        g<T> task = new g<>();
        task.complete(result, null);
        return task;
    }
}
