/*
 * Tests DispatchTask, whose no-argument invoke picks its work by the kind passed last, with each
 * test building just enough state for one kind. Kind 1 swaps composition fields and must restore
 * them on failure, kind 2 completes bring-into-view requests, kind 3 orders source items, kind 4
 * clamps a key window, kind 5 translates child bounds, and the default adjusts a tagged counter.
 * pack and req build the packed sizes and requests the scroll kinds read.
 */
package app.gateway.handlers;

import static org.junit.Assert.*;

import android.widget.FrameLayout;

import collection.MutableIntObjectMap;
import collection.MutableVector;

import compose.Anchor;
import compose.AtomicCounter;
import compose.ComposeScope;
import compose.CompositionOwner;
import compose.CounterAction;
import compose.CounterSnapshot;
import compose.MutableState;
import compose.ScopeHolder;
import compose.SlotTable;
import compose.SlotWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

import lazy.AnchoredRanges;
import lazy.DefaultKey;
import lazy.Interval;
import lazy.ItemProvider;
import lazy.KeyIndex;
import lazy.LazyListState;
import lazy.ListContent;
import lazy.SourceItem;
import lazy.SourceItems;
import lazy.StickyIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scroll.BringIntoViewRequest;
import scroll.ChildCoordinates;
import scroll.ContainerCoordinates;
import scroll.ContentInViewNode;
import scroll.ResponderNode;
import scroll.ScrollResult;

import units.Rect;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    static Object run(Object t, Object h, Object e, int kind) {
        return new DispatchTask(t, h, e, kind).invoke();
    }

    /**
     * Puts x's raw bits in the high 32 and y's in the low 32; the mask keeps a negative y's sign
     * extension from overwriting x. For example, pack(0, 50) keeps 0 above and 50 below.
     */
    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * The request reports the given bounds, or null for none, and adds itself to done when its
     * waiter is resumed, so done records the completion order.
     */
    static BringIntoViewRequest req(Rect bounds, List done) {
        BringIntoViewRequest g = new BringIntoViewRequest();
        g.currentBounds = () -> bounds;
        g.waiter = value -> done.add(g);
        return g;
    }

    /**
     * The null fourth argument makes the body throw partway; every field on the scope must then be
     * back to what the test put there.
     */
    @Test
    public void kind1RestoresSwappedFieldsWhenBodyThrows() {
        ComposeScope scope = new ComposeScope(new FrameLayout(RuntimeEnvironment.getApplication()));
        CompositionOwner owner = new CompositionOwner();
        SlotTable table = new SlotTable();
        int[] o = {1};
        ScopeHolder holder = new ScopeHolder();
        scope.registration.owner = owner;
        scope.registration.pendingErrors = true;
        scope.slotTable = table;
        scope.providerList = o;
        scope.scopeHolder = holder;
        assertThrows(NullPointerException.class, () -> new DispatchTask(scope, new CompositionOwner(), new SlotTable(), null).invoke());
        assertSame(owner, scope.registration.owner);
        assertTrue(scope.registration.pendingErrors);
        assertSame(table, scope.slotTable);
        assertSame(o, scope.providerList);
        assertSame(holder, scope.scopeHolder);
    }

    /**
     * The viewport is 100 by 100. The third request has no bounds and the second lies inside, so
     * both complete, newest first, while the first at 150..200 stays, needing a scroll of 100 to
     * bring its bottom to the edge. Focus tracking stays on while the focused rect is outside and
     * turns off once it is inside.
     */
    @Test
    public void kind2RemovesCompletedTailAndClearsWOnlyOncePlaced() {
        ContentInViewNode state = new ContentInViewNode();
        state.viewportSize = pack(100, 100);
        List done = new ArrayList();
        Rect out = new Rect(0, 150, 10, 200), in = new Rect(0, 0, 10, 10);
        BringIntoViewRequest first = req(out, done), second = req(in, done), third = req(null, done);
        state.queue.requests.content = new Object[]{first, second, third};
        state.queue.requests.size = 3;
        state.trackingFocus = true;
        state.focusedBounds = () -> out;
        ScrollResult result = new ScrollResult();
        run(state, result, null, 2);
        assertEquals(Arrays.asList(third, second), done);
        assertEquals(1, state.queue.requests.size);
        assertTrue(state.trackingFocus);
        assertEquals(100f, result.amount, 0);
        state.focusedBounds = () -> in;
        run(state, result, null, 2);
        assertFalse(state.trackingFocus);
    }

    /**
     * The anchor moves the writer to group 1, whose items v0 and v1 come first. From the range
     * under uid 5, r0's place goes to a new head with index 4, no value and uid 5, followed by r1
     * and r2.
     */
    @Test
    public void kind3PutsVisibleItemsFirstThenAnchoredRangesWithNewHead() {
        Anchor anchor = new Anchor();
        anchor.location = 1;
        SlotWriter writer = new SlotWriter();
        SourceItem v0 = new SourceItem(0, "v0", 7), v1 = new SourceItem(2, "v1", 5);
        writer.groupItems = new List[]{null, Arrays.asList(v0, v1)};
        SourceItem r0 = new SourceItem(4, "r0", 5), r1 = new SourceItem(6, "r1", 5), r2 = new SourceItem(8, "r2", 5);
        AnchoredRanges ranges = new AnchoredRanges();
        ranges.put(5, Arrays.asList(r0, r1, r2));
        List out = ((SourceItems) run(anchor, writer, ranges, 3)).items;
        assertEquals(1, writer.currentGroup);
        SourceItem head = (SourceItem) out.remove(2);
        assertEquals(Arrays.asList(v0, v1, r1, r2), out);
        assertEquals(4, head.index);
        assertNull(head.value);
        assertEquals(5, (int) head.rangeUid);
    }

    /**
     * The intervals cover 10 items, so the nearest range 6..15 is clamped to 6..9. That gives
     * number 6 and 4 keys with indexes 6 to 9, and key 9 is also stored in the map under 9.
     */
    @Test
    public void kind4ClampsWindowAndCoversClippedItems() {
        MutableVector content = new MutableVector();
        content.content = new Object[]{new Interval(0, 5), new Interval(5, 4), new Interval(9, 1)};
        content.size = 3;
        ListContent entry = new ListContent();
        entry.intervals = new KeyIndex();
        entry.intervals.number = 10;
        entry.intervals.data = content;
        LazyListState last = new LazyListState();
        last.nearestRange.state = new MutableState(new IntRange(6, 15));
        KeyIndex idx = ((ItemProvider) run(new MutableState(entry), last, new StickyIndex(), 4)).keyIndex;
        assertEquals(6, idx.number);
        assertEquals(4, idx.keys.length);
        for (int k = 0; k < 4; k++) assertEquals(6 + k, ((DefaultKey) idx.keys[k]).index);
        assertSame(idx.keys[3], ((MutableIntObjectMap) idx.data).get(9));
    }

    /**
     * The child's bounds 200..250 come back as 50..100, a shift of 150, with the parent at y 50
     * and a 100 by 100 viewport. A child without bounds yields null.
     */
    @Test
    public void kind5TranslatesByNegatedOffset() {
        ResponderNode node = new ResponderNode();
        node.node = new ContentInViewNode();
        node.node.viewportSize = pack(100, 100);
        ContainerCoordinates parent = new ContainerCoordinates();
        parent.position = pack(0, 50);
        ChildCoordinates child = new ChildCoordinates();
        child.bounds = new Rect(0, 200, 10, 250);
        Rect r = (Rect) run(node, parent, child, 5);
        assertEquals(50f, r.top, 0);
        assertEquals(100f, r.bottom, 0);
        child.bounds = null;
        assertNull(run(node, parent, child, 5));
    }

    /**
     * The counter holds tag 3 from bit 27 up and a count of 5 below. The action sees the value
     * before the change; with tag 3 the count drops to 4, and with tag 2 nothing changes.
     */
    @Test
    public void defaultDecrementsOnlyWhileTagMatches() {
        AtomicCounter counter = new AtomicCounter();
        counter.set(3 << 27 | 5);
        CounterSnapshot snap = new CounterSnapshot();
        snap.counter = counter;
        Ref.IntRef tag = new Ref.IntRef();
        tag.element = 3;
        int[] seen = {0};
        CounterAction before = () -> seen[0] = counter.get();
        run(before, snap, tag, 6);
        assertEquals(3 << 27 | 5, seen[0]);
        assertEquals(3 << 27 | 4, counter.get());
        tag.element = 2;
        run(before, snap, tag, 6);
        assertEquals(3 << 27 | 4, counter.get());
    }
}
