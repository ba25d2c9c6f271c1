package app.gateway.handlers;

import static org.junit.Assert.*;

import android.widget.FrameLayout;
import compose.ComposeScope;
import compose.MutableState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    static Object run(Object t, Object h, Object e, int kind) {
        return new DispatchTask(t, h, e, kind).invoke();
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static scroll.BringIntoViewRequest req(units.Rect bounds, List done) {
        scroll.BringIntoViewRequest g = new scroll.BringIntoViewRequest();
        g.a = () -> bounds;
        g.b = value -> done.add(g);
        return g;
    }

    @Test
    public void kind1RestoresSwappedFieldsWhenBodyThrows() {
        ComposeScope scope = new ComposeScope(new FrameLayout(RuntimeEnvironment.getApplication()));
        compose.CompositionOwner owner = new compose.CompositionOwner();
        compose.SlotTable table = new compose.SlotTable();
        int[] o = {1};
        compose.ScopeHolder holder = new compose.ScopeHolder();
        scope.M.b = owner;
        scope.M.e = true;
        scope.G = table;
        scope.o = o;
        scope.v = holder;
        assertThrows(NullPointerException.class, () -> new DispatchTask(scope, new compose.CompositionOwner(), new compose.SlotTable(), null).invoke());
        assertSame(owner, scope.M.b);
        assertTrue(scope.M.e);
        assertSame(table, scope.G);
        assertSame(o, scope.o);
        assertSame(holder, scope.v);
    }

    @Test
    public void kind2RemovesCompletedTailAndClearsWOnlyOncePlaced() {
        scroll.ContentInViewNode state = new scroll.ContentInViewNode();
        state.x = pack(100, 100);
        List done = new ArrayList();
        units.Rect out = new units.Rect(0, 150, 10, 200), in = new units.Rect(0, 0, 10, 10);
        scroll.BringIntoViewRequest first = req(out, done), second = req(in, done), third = req(null, done);
        state.v.a.d = new Object[]{first, second, third};
        state.v.a.f = 3;
        state.w = true;
        state.u = () -> out;
        scroll.ScrollResult result = new scroll.ScrollResult();
        run(state, result, null, 2);
        assertEquals(Arrays.asList(third, second), done);
        assertEquals(1, state.v.a.f);
        assertTrue(state.w);
        assertEquals(100f, result.e, 0);
        state.u = () -> in;
        run(state, result, null, 2);
        assertFalse(state.w);
    }

    @Test
    public void kind3PutsVisibleItemsFirstThenAnchoredRangesWithNewHead() {
        compose.Anchor anchor = new compose.Anchor();
        anchor.a = 1;
        compose.SlotWriter writer = new compose.SlotWriter();
        lazy.SourceItem v0 = new lazy.SourceItem(0, "v0", 7), v1 = new lazy.SourceItem(2, "v1", 5);
        writer.d = new List[]{null, Arrays.asList(v0, v1)};
        lazy.SourceItem r0 = new lazy.SourceItem(4, "r0", 5), r1 = new lazy.SourceItem(6, "r1", 5), r2 = new lazy.SourceItem(8, "r2", 5);
        lazy.AnchoredRanges ranges = new lazy.AnchoredRanges();
        ranges.put(5, Arrays.asList(r0, r1, r2));
        List out = ((lazy.SourceItems) run(anchor, writer, ranges, 3)).a;
        assertEquals(1, writer.t);
        lazy.SourceItem head = (lazy.SourceItem) out.remove(2);
        assertEquals(Arrays.asList(v0, v1, r1, r2), out);
        assertEquals(4, head.a);
        assertNull(head.c);
        assertEquals(5, (int) head.b);
    }

    @Test
    public void kind4ClampsWindowAndCoversClippedItems() {
        collection.MutableVector content = new collection.MutableVector();
        content.d = new Object[]{new lazy.Interval(0, 5), new lazy.Interval(5, 4), new lazy.Interval(9, 1)};
        content.f = 3;
        lazy.ListContent entry = new lazy.ListContent();
        entry.a = new lazy.KeyIndex();
        entry.a.a = 10;
        entry.a.b = content;
        lazy.LazyListState last = new lazy.LazyListState();
        last.e.e = new MutableState(new kotlin.ranges.IntRange(6, 15));
        lazy.KeyIndex idx = ((lazy.ItemProvider) run(new MutableState(entry), last, new lazy.StickyIndex(), 4)).d;
        assertEquals(6, idx.a);
        assertEquals(4, idx.c.length);
        for (int k = 0; k < 4; k++) assertEquals(6 + k, ((lazy.DefaultKey) idx.c[k]).a);
        assertSame(idx.c[3], ((collection.MutableIntObjectMap) idx.b).get(9));
    }

    @Test
    public void kind5TranslatesByNegatedOffset() {
        scroll.ResponderNode node = new scroll.ResponderNode();
        node.r = new scroll.ContentInViewNode();
        node.r.x = pack(100, 100);
        scroll.ContainerCoordinates parent = new scroll.ContainerCoordinates();
        parent.a = pack(0, 50);
        scroll.ChildCoordinates child = new scroll.ChildCoordinates();
        child.a = new units.Rect(0, 200, 10, 250);
        units.Rect r = (units.Rect) run(node, parent, child, 5);
        assertEquals(50f, r.b, 0);
        assertEquals(100f, r.d, 0);
        child.a = null;
        assertNull(run(node, parent, child, 5));
    }

    @Test
    public void defaultDecrementsOnlyWhileTagMatches() {
        compose.AtomicCounter counter = new compose.AtomicCounter();
        counter.set(3 << 27 | 5);
        compose.CounterSnapshot snap = new compose.CounterSnapshot();
        snap.c = counter;
        kotlin.jvm.internal.Ref.IntRef tag = new kotlin.jvm.internal.Ref.IntRef();
        tag.element = 3;
        int[] seen = {0};
        compose.CounterAction before = () -> seen[0] = counter.get();
        run(before, snap, tag, 6);
        assertEquals(3 << 27 | 5, seen[0]);
        assertEquals(3 << 27 | 4, counter.get());
        tag.element = 2;
        run(before, snap, tag, 6);
        assertEquals(3 << 27 | 4, counter.get());
    }
}
