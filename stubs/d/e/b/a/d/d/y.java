// Stand-in for Play services' PendingResultUtil status listener, under the obfuscated name the game uses:
// completes the task with the converted result, or fails it with the converted status.
package d.e.b.a.d.d;

import com.google.android.gms.common.api.Status;

import d.e.b.a.b.a.a.d_2;
import d.e.b.a.d.a.f_2;
import d.e.b.a.l.h;

public class y implements f_2.a_2 {
    final f_2<?> pending;
    final h completion;
    final d.e.b.a.b.a.a.b_2.a_2 resultConverter;
    final p.b_2 statusConverter;

    public y(f_2<?> pending, h<?> completion, d.e.b.a.b.a.a.b_2.a_2 resultConverter, p.b_2 statusConverter) {
        this.pending = pending;
        this.completion = completion;
        this.resultConverter = resultConverter;
        this.statusConverter = statusConverter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(Status status) {
        if (status.isSuccess()) completion.setResult(resultConverter.a((d_2) pending.await()));
        else completion.setException(statusConverter.a(status));
    }
}
