// Stand-in for the toolkit's scroll capture: capture draws the view's part inside the bounds into the session's surface and returns that part.
package scroll;

import android.graphics.Canvas;
import android.view.ScrollCaptureSession;
import android.view.Surface;
import android.view.View;
import coroutines.context.Continuation;
import units.IntRect;

public final class ScrollCapture {
    public final View view;

    public ScrollCapture(View view) {
        this.view = view;
    }

    public static Object capture(ScrollCapture s, ScrollCaptureSession session, IntRect r, Continuation k) {
        IntRect got = new IntRect(Math.max(r.left, 0), Math.max(r.top, 0), Math.min(r.right, s.view.getWidth()), Math.min(r.bottom, s.view.getHeight()));
        Surface f = session.getSurface();
        Canvas c = f.lockCanvas(null);
        c.translate(-got.left, -got.top);
        s.view.draw(c);
        f.unlockCanvasAndPost(c);
        return got;
    }
}
