/*
 * Checks how contexts built from Named elements combine, look up and drop elements by key, and
 * that SafeContinuation passes on only its first result. ka, kb and kc are distinct anonymous
 * keys, so a Named element clashes only with one under the same key. Because toString of a
 * combined context lists the labels in order, the expected orderings can be read straight from the
 * strings.
 */
package coroutines.context;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CoroutineContextTest {
    static final class Named extends ContextElement {
        final String name;

        Named(Key key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    final Key ka = new Key() {}, kb = new Key() {}, kc = new Key() {};
    final Named a = new Named(ka, "a"), b = new Named(kb, "b"), c = new Named(kc, "c");

    @Test
    public void contextsCombineLookUpAndRemoveByKey() {
        CoroutineContext ab = a.plus(b);
        assertEquals("[a, b]", ab.toString());
        assertSame(ab, ab.plus(EmptyCoroutineContext.INSTANCE));
        // A second element under ka replaces a and moves to the end: [a, b] plus a2 gives [b, a2].
        assertEquals("[b, a2]", ab.plus(new Named(ka, "a2")).toString());
        assertSame(b, ab.get(kb));
        assertNull(ab.get(kc));
        // Dropping one of two keys yields the remaining element itself, and dropping an absent key
        // yields the same context.
        assertSame(a, ab.minusKey(kb));
        assertSame(ab, ab.minusKey(kc));
        CoroutineContext abc = ab.plus(c);
        assertEquals("[a, c]", abc.minusKey(kb).toString());
        List seen = new ArrayList();
        // fold visits the elements in insertion order, a, b, then c; the accumulator is passed
        // back unchanged.
        abc.fold(seen, (acc, e) -> { seen.add(e); return acc; });
        assertEquals(Arrays.asList(a, b, c), seen);
        CoroutineContext cba = c.plus(b).plus(a);
        // Equality and hashCode ignore insertion order: c+b+a equals a+b+c.
        assertEquals(abc, cba);
        assertEquals(abc.hashCode(), cba.hashCode());
        assertNotEquals(ab, abc);
    }

    @Test
    public void safeContinuationResumesOnce() {
        List got = new ArrayList();
        SafeContinuation safe = new SafeContinuation(new Continuation() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { got.add(result); }
        });
        safe.resumeWith("first");
        assertEquals(Arrays.asList("first"), got);
        try {
            // A second resume must throw and must not reach the delegate, so got still holds only
            // "first".
            safe.resumeWith("second");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Already resumed", e.getMessage());
        }
    }
}
