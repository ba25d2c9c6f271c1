/*
 * Pairs the job a session runs in with the value made for it; neither field is ever reassigned.
 */
package app.flow.collect;

import coroutines.Job;

/** A session: the job it runs in and the value made for it. */
public final class Session {
    public final Job job;
    public final Object value;

    public Session(Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
