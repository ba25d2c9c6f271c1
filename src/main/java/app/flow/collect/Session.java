package app.flow.collect;

import coroutines.Job;

/** A session: the job it runs in and the value made for it. */
public final class Session {
    public final Job a;
    public final Object b;

    public Session(Job a, Object b) {
        this.a = a;
        this.b = b;
    }
}
