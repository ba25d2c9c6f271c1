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
        g.currentBounds = () -> bounds;
        g.waiter = value -> done.add(g);
        return g;
    }

    @Test
    public void kind1RestoresSwappedFieldsWhenBodyThrows() {
        ComposeScope scope = new ComposeScope(new FrameLayout(RuntimeEnvironment.getApplication()));
        compose.CompositionOwner owner = new compose.CompositionOwner();
        compose.SlotTable table = new compose.SlotTable();
        int[] o = {1};
        compose.ScopeHolder holder = new compose.ScopeHolder();
        scope.registration.owner = owner;
        scope.registration.pendingErrors = true;
        scope.slotTable = table;
        scope.providerList = o;
        scope.scopeHolder = holder;
        assertThrows(NullPointerException.class, () -> new DispatchTask(scope, new compose.CompositionOwner(), new compose.SlotTable(), null).invoke());
        assertSame(owner, scope.registration.owner);
        assertTrue(scope.registration.pendingErrors);
        assertSame(table, scope.slotTable);
        assertSame(o, scope.providerList);
        assertSame(holder, scope.scopeHolder);
    }

    @Test
    public void kind2RemovesCompletedTailAndClearsWOnlyOncePlaced() {
        scroll.ContentInViewNode state = new scroll.ContentInViewNode();
        state.viewportSize = pack(100, 100);
        List done = new ArrayList();
        units.Rect out = new units.Rect(0, 150, 10, 200), in = new units.Rect(0, 0, 10, 10);
        scroll.BringIntoViewRequest first = req(out, done), second = req(in, done), third = req(null, done);
        state.queue.requests.content = new Object[]{first, second, third};
        state.queue.requests.size = 3;
        state.trackingFocus = true;
        state.focusedBounds = () -> out;
        scroll.ScrollResult result = new scroll.ScrollResult();
        run(state, result, null, 2);
        assertEquals(Arrays.asList(third, second), done);
        assertEquals(1, state.queue.requests.size);
        assertTrue(state.trackingFocus);
        assertEquals(100f, result.amount, 0);
        state.focusedBounds = () -> in;
        run(state, result, null, 2);
        assertFalse(state.trackingFocus);
    }

    @Test
    public void kind3PutsVisibleItemsFirstThenAnchoredRangesWithNewHead() {
        compose.Anchor anchor = new compose.Anchor();
        anchor.location = 1;
        compose.SlotWriter writer = new compose.SlotWriter();
        lazy.SourceItem v0 = new lazy.SourceItem(0, "v0", 7), v1 = new lazy.SourceItem(2, "v1", 5);
        writer.groupItems = new List[]{null, Arrays.asList(v0, v1)};
        lazy.SourceItem r0 = new lazy.SourceItem(4, "r0", 5), r1 = new lazy.SourceItem(6, "r1", 5), r2 = new lazy.SourceItem(8, "r2", 5);
        lazy.AnchoredRanges ranges = new lazy.AnchoredRanges();
        ranges.put(5, Arrays.asList(r0, r1, r2));
        List out = ((lazy.SourceItems) run(anchor, writer, ranges, 3)).items;
        assertEquals(1, writer.currentGroup);
        lazy.SourceItem head = (lazy.SourceItem) out.remove(2);
        assertEquals(Arrays.asList(v0, v1, r1, r2), out);
        assertEquals(4, head.index);
        assertNull(head.value);
        assertEquals(5, (int) head.rangeUid);
    }

    @Test
    public void kind4ClampsWindowAndCoversClippedItems() {
        collection.MutableVector content = new collection.MutableVector();
        content.content = new Object[]{new lazy.Interval(0, 5), new lazy.Interval(5, 4), new lazy.Interval(9, 1)};
        content.size = 3;
        lazy.ListContent entry = new lazy.ListContent();
        entry.intervals = new lazy.KeyIndex();
        entry.intervals.number = 10;
        entry.intervals.data = content;
        lazy.LazyListState last = new lazy.LazyListState();
        last.nearestRange.state = new MutableState(new kotlin.ranges.IntRange(6, 15));
        lazy.KeyIndex idx = ((lazy.ItemProvider) run(new MutableState(entry), last, new lazy.StickyIndex(), 4)).keyIndex;
        assertEquals(6, idx.number);
        assertEquals(4, idx.keys.length);
        for (int k = 0; k < 4; k++) assertEquals(6 + k, ((lazy.DefaultKey) idx.keys[k]).index);
        assertSame(idx.keys[3], ((collection.MutableIntObjectMap) idx.data).get(9));
    }

    @Test
    public void kind5TranslatesByNegatedOffset() {
        scroll.ResponderNode node = new scroll.ResponderNode();
        node.node = new scroll.ContentInViewNode();
        node.node.viewportSize = pack(100, 100);
        scroll.ContainerCoordinates parent = new scroll.ContainerCoordinates();
        parent.position = pack(0, 50);
        scroll.ChildCoordinates child = new scroll.ChildCoordinates();
        child.bounds = new units.Rect(0, 200, 10, 250);
        units.Rect r = (units.Rect) run(node, parent, child, 5);
        assertEquals(50f, r.top, 0);
        assertEquals(100f, r.bottom, 0);
        child.bounds = null;
        assertNull(run(node, parent, child, 5));
    }

    @Test
    public void defaultDecrementsOnlyWhileTagMatches() {
        compose.AtomicCounter counter = new compose.AtomicCounter();
        counter.set(3 << 27 | 5);
        compose.CounterSnapshot snap = new compose.CounterSnapshot();
        snap.counter = counter;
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
