// Stand-in for the toolkit's scroll capture: a draws the view's part inside the bounds into the session's surface and returns that part.
package i2;

import android.graphics.Canvas;
import android.view.ScrollCaptureSession;
import android.view.Surface;
import android.view.View;
import coroutines.context.Continuation;
import y2.k_2;

public final class d_2 {
    public final View v;

    public d_2(View v) {
        this.v = v;
    }

    public static Object a(d_2 s, ScrollCaptureSession session, k_2 r, Continuation k) {
        k_2 got = new k_2(Math.max(r.a, 0), Math.max(r.b, 0), Math.min(r.c, s.v.getWidth()), Math.min(r.d, s.v.getHeight()));
        Surface f = session.getSurface();
        Canvas c = f.lockCanvas(null);
        c.translate(-got.a, -got.b);
        s.v.draw(c);
        f.unlockCanvasAndPost(c);
        return got;
    }
}
