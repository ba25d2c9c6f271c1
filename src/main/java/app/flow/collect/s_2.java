package app.flow.collect;

import b5.Job;

/** A session: the job it runs in and the value made for it. */
public final class s_2 {
    public final Job a;
    public final Object b;

    public s_2(Job a, Object b) {
        this.a = a;
        this.b = b;
    }
}
