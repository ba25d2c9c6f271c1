// Stand-in for the runtime's mutable state flow: each collector gets the current value, then every change; the subscription count counts the collectors.
package coroutines.flow;

import coroutines.context.Continuation;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MutableStateFlow implements Flow, Function2 {
    public Object value;
    public MutableStateFlow subscriptions;
    public final List collectors = new ArrayList();

    public MutableStateFlow(Object value) {
        this.value = value;
    }

    public MutableStateFlow getSubscriptionCount() {
        if (subscriptions == null) subscriptions = new MutableStateFlow(0);
        return subscriptions;
    }

    /**
     * The expected value is ignored, unlike the runtime's compare-and-set, which changes nothing
     * unless the current value equals it.
     */
    public void updateState(Object expect, Object value) {
        invoke(value, null);
    }

    public Object invoke(Object value, Object k) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            for (Object r : new ArrayList(collectors)) ((Runnable) r).run();
        }
        return Unit.INSTANCE;
    }

    public Object collect(Function2 c, Continuation k) {
        Runnable r = () -> c.invoke(value, k);
        // Collectors are never removed, so the subscription count only grows, unlike the runtime,
        // which lowers it when a collector is cancelled.
        collectors.add(r);
        getSubscriptionCount().invoke((Integer) getSubscriptionCount().value + 1, null);
        r.run();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
