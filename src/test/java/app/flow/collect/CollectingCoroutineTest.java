/*
 * Runs the different bodies of CollectingCoroutine under Robolectric, with the Choreographer
 * paused so frames advance only as the main looper idles. Each test builds the coroutine through
 * another constructor and checks that body's behaviour: the glow and its policy stop, session
 * replacement, sharing start strategies, an animation with an end listener, and several smaller
 * bodies with their failure paths. Done records the final result and supplies the context, and Blk
 * is a suspend block that records its argument and the mutex state it sees while running.
 */
package app.flow.collect;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.*;
import android.view.textclassifier.TextClassifier;

import animation.InfiniteTransition;
import animation.LinearEasing;
import animation.TweenSpec;

import compose.FrameClock;
import compose.MutableState;

import coroutines.CoroutineScope;
import coroutines.Job;
import coroutines.context.*;
import coroutines.flow.Flow;
import coroutines.flow.MutableStateFlow;
import coroutines.flow.SharingCommand;
import coroutines.flow.SharingStarted;
import coroutines.flow.StartStrategies;

import helpers.ClassifierHolder;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CollectingCoroutineTest {
    /**
     * The marker a call returns when it suspends instead of finishing.
     */
    static final Object SUSP = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    /**
     * A completion that keeps the last result in r; c is replaced with a frame clock when a body
     * needs one.
     */
    static class Done implements Continuation {
        CoroutineContext c = EmptyCoroutineContext.INSTANCE;
        Object r;

        public CoroutineContext getContext() {return c;}

        public void resumeWith(Object o) {r = o;}
    }

    /**
     * create returns this same object, so the coroutine runs it directly; invoke records its
     * argument and whether the mutex was held at that moment.
     */
    static class Blk extends coroutines.SuspendLambda implements Function2 {
        Object got;
        boolean locked;
        coroutines.Mutex m;

        Blk() {super(2, null);}

        public Continuation create(Object v, Continuation c) {return this;}

        public Object invokeSuspend(Object r) {return r;}

        public Object invoke(Object t, Object k) {
            got = t;
            locked = m.locked;
            return "ok";
        }
    }

    /**
     * Paused so frames come only from the idle steps each test takes.
     */
    @Before
    public void pauseFrames() {ShadowChoreographer.setPaused(true);}

    /**
     * Idles in 5 ms steps so each step can deliver a frame; one long idle would run a single
     * frame.
     */
    static void idle(long ms) {
        for (; ms > 0; ms -= 5) ShadowLooper.idleMainLooper(Math.min(ms, 5), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Both transitions sweep 0 to 360 over 1000 ms, so after 500 ms the first should be near 180,
     * and the check allows 90 to 270. The second coroutine's context also holds an
     * InfiniteAnimationPolicy element, and its value stays at 0.
     */
    @Test
    public void glowMovesUntilPolicyStopsIt() {
        InfiniteTransition t = new InfiniteTransition(), t2 = new InfiniteTransition();
        animation.AnimatedFloat a = t.animateFloat(0, 360, 1000), b = t2.animateFloat(0, 360, 1000);
        Done d = new Done(), d2 = new Done();
        d.c = new FrameClock();
        d2.c = d.c.plus(new ContextElement(animation.InfiniteAnimationPolicy.KEY) {});
        assertSame(SUSP, new CollectingCoroutine(new MutableState(null), t, null).invoke((CoroutineScope) () -> d.c, d));
        new CollectingCoroutine(new MutableState(null), t2, null).invoke((CoroutineScope) () -> d2.c, d2);
        idle(500);
        float v = (Float) a.getValue();
        assertTrue(v > 90 && v < 270);
        assertEquals(0f, b.getValue());
    }

    /**
     * Each invoke starts a session under the scope's job, and the second must cancel the first
     * before its block runs. The first session finishing late leaves the reference on the second;
     * only the current session finishing clears it to null.
     */
    @Test
    public void newSessionCancelsAndJoinsThePrevious() {
        AtomicReference ref = new AtomicReference();
        Job j1 = new Job(), j2 = new Job();
        Continuation[] ks = new Continuation[2];
        boolean[] firstCancelled = {false};
        // Stores each session's continuation by job and records whether the first job was already
        // cancelled when this block began.
        Function2 block = (v, k) -> {
            ks[v == j1 ? 0 : 1] = (Continuation) k;
            firstCancelled[0] = j1.cancelled;
            return SUSP;
        };
        class ContextOf extends Lambda implements Function1 {
            ContextOf() {super(1);}

            public Object invoke(Object s) {return ((CoroutineScope) s).getCoroutineContext();}
        }
        CollectingCoroutine c = new CollectingCoroutine(new ContextOf(), ref, block, null);
        c.invoke((CoroutineScope) () -> j1, new Done());
        assertFalse(firstCancelled[0]);
        c.invoke((CoroutineScope) () -> j2, new Done());
        assertTrue(firstCancelled[0]);
        Object second = ref.get();
        assertSame(j2, ((Session) second).job);
        ks[0].resumeWith("r1");
        assertSame(second, ref.get());
        ks[1].resumeWith("r2");
        assertNull(ref.get());
    }

    /**
     * Shares a flow that emits 5 into a state flow starting at 0, passing 1 as an extra value; the
     * asserts show what each collect leaves behind.
     */
    static MutableStateFlow share(SharingStarted s) {
        MutableStateFlow f = new MutableStateFlow(0f);
        new CollectingCoroutine(s, (Flow) (c, k) -> c.invoke(5f, k), f, 1f, null, 2).invoke(null, new Done());
        return f;
    }

    @Test
    public void sharingStartsAsTheStrategySays() {
        // Eagerly shares at once; lazily waits for the first collector before 5 appears.
        assertEquals(5f, share(StartStrategies.EAGERLY).value);
        MutableStateFlow f = share(StartStrategies.LAZILY);
        assertEquals(0f, f.value);
        f.collect(coroutines.flow.NopCollector.INSTANCE, new Done());
        assertEquals(5f, f.value);
        // The custom strategy maps its input n to command index (n + 2) % 3, so inputs 0, 1, 2, 3
        // pick indexes 2, 0, 1, 2. The asserts show the flow left at 0, then 5, then the manually
        // set 7, and finally 1.
        f = share(n -> SharingCommand.values()[((Integer) n + 2) % 3]);
        assertEquals(0f, f.value);
        f.collect(coroutines.flow.NopCollector.INSTANCE, new Done());
        assertEquals(5f, f.value);
        f.updateState(null, 7f);
        f.collect(coroutines.flow.NopCollector.INSTANCE, new Done());
        assertEquals(7f, f.value);
        f.collect(coroutines.flow.NopCollector.INSTANCE, new Done());
        assertEquals(1f, f.value);
    }

    /**
     * Animating to the current value 0 returns Unit at once, while animating to 10 suspends. With
     * a 100 ms linear tween the value is strictly between 0 and 10 after 50 ms. The listener is
     * read from its state at the end, so only the one set mid-animation receives 10.
     */
    @Test
    public void animatesThenCallsTheListenerOfTheEnd() {
        animation.Animatable an = new animation.Animatable(0f);
        Object[] got = new Object[2];
        MutableState spec = new MutableState(new TweenSpec(100, LinearEasing.INSTANCE)), lis = new MutableState((Function1) v -> got[0] = v);
        assertSame(Unit.INSTANCE, new CollectingCoroutine(0f, an, spec, lis, null, 7).invoke(null, new Done()));
        assertSame(SUSP, new CollectingCoroutine(10f, an, spec, lis, null, 7).invoke(null, new Done()));
        lis.setValue((Function1) v -> got[1] = v);
        idle(50);
        float mid = (Float) an.getValue();
        assertTrue(mid > 0 && mid < 10);
        idle(100);
        assertNull(got[0]);
        assertEquals(10f, got[1]);
    }

    @Test
    public void bodyRules() throws Exception {
        Done d = new Done();
        Object[] seen = new Object[3];
        coroutines.BlockScope s = new coroutines.BlockScope();
        // Body 4 hands the scope to its function and then suspends; a fresh copy from create,
        // resumed after invokeSuspend already ran, ends in a Failure.
        CollectingCoroutine c4 = new CollectingCoroutine((Function1) x -> seen[0] = x, new coroutines.BlockInput(), new coroutines.BlockOptions(), null, 4);
        assertSame(SUSP, c4.invoke(s, d));
        assertSame(s, seen[0]);
        CollectingCoroutine r4 = (CollectingCoroutine) c4.create(s, d);
        r4.invokeSuspend(null);
        r4.resumeWith(Unit.INSTANCE);
        assertTrue(d.r instanceof coroutines.Failure);

        View v = new View(RuntimeEnvironment.getApplication());
        v.layout(0, 0, 100, 50);
        ScrollCaptureSession ses = new ScrollCaptureSession(new Surface(new SurfaceTexture(0)), new Rect(), new Point());
        // Body 5 clips the requested rect to the view's 100 by 50 bounds, so (10, 20, 300, 40)
        // becomes (10, 20, 100, 40), and the consumer gets it before Unit is returned.
        assertSame(Unit.INSTANCE, new CollectingCoroutine(new scroll.ScrollCapture(v), ses, new Rect(10, 20, 300, 40), (Consumer) r -> seen[1] = r, null, 5).invoke(null, d));
        assertEquals(new Rect(10, 20, 100, 40), seen[1]);

        // Body 6 runs the block with the holder's classifier without holding its mutex, reuses
        // that classifier until it is destroyed, then makes a new one. A holder built with a null
        // context throws NullPointerException and leaves its mutex unlocked.
        ClassifierHolder h = new ClassifierHolder(RuntimeEnvironment.getApplication()), bad = new ClassifierHolder(null);
        Blk b = new Blk();
        b.m = h.mutex;
        CollectingCoroutine c6 = new CollectingCoroutine(h, b, null);
        assertEquals("ok", c6.invoke(null, d));
        TextClassifier t1 = (TextClassifier) b.got;
        assertFalse(b.locked);
        c6.invoke(null, d);
        assertSame(t1, b.got);
        t1.destroy();
        c6.invoke(null, d);
        assertNotSame(t1, b.got);
        assertThrows(NullPointerException.class, () -> new CollectingCoroutine(bad, b, null).invoke(null, d));
        assertFalse(bad.mutex.locked);

        input.PointerInputNode node = new input.PointerInputNode();
        input.GestureParameter prm = new input.GestureParameter();
        // Body 9 must pass the gesture a tracker bound to the node, together with the same
        // parameter.
        Function3 gesture = (t, p, k) -> seen[2] = ((input.PointerTracker) t).node == node && p == prm;
        assertSame(Unit.INSTANCE, new CollectingCoroutine(node, gesture, prm, null, 9).invoke((CoroutineScope) () -> d.c, d));
        assertEquals(true, seen[2]);

        // Bodies 3 to 5 refuse to resume from a label they never set, each with the same message.
        for (int i = 3; i < 6; i++) {
            CollectingCoroutine u = new CollectingCoroutine(null, null, null, null, null, i);
            u.label = 7;
            assertEquals("call to 'resume' before 'invoke' with coroutine", assertThrows(IllegalStateException.class, () -> u.invokeSuspend(null)).getMessage());
        }
    }
}
