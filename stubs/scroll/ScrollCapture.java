// Stand-in for the toolkit's scroll capture: a draws the view's part inside the bounds into the session's surface and returns that part.
package scroll;

import android.graphics.Canvas;
import android.view.ScrollCaptureSession;
import android.view.Surface;
import android.view.View;
import coroutines.context.Continuation;
import units.IntRect;

public final class ScrollCapture {
    public final View v;

    public ScrollCapture(View v) {
        this.v = v;
    }

    public static Object a(ScrollCapture s, ScrollCaptureSession session, IntRect r, Continuation k) {
        IntRect got = new IntRect(Math.max(r.a, 0), Math.max(r.b, 0), Math.min(r.c, s.v.getWidth()), Math.min(r.d, s.v.getHeight()));
        Surface f = session.getSurface();
        Canvas c = f.lockCanvas(null);
        c.translate(-got.a, -got.b);
        s.v.draw(c);
        f.unlockCanvasAndPost(c);
        return got;
    }
}
