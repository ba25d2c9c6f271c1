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
        return new DispatchTask(t, h, e, kind).a();
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static p.g_2 req(i1.c_2 bounds, List done) {
        p.g_2 g = new p.g_2();
        g.a = () -> bounds;
        g.b = value -> done.add(g);
        return g;
    }

    @Test
    public void kind1RestoresSwappedFieldsWhenBodyThrows() {
        ComposeScope scope = new ComposeScope(new FrameLayout(RuntimeEnvironment.getApplication()));
        p0.a_2 owner = new p0.a_2();
        o0.b2_2 table = new o0.b2_2();
        int[] o = {1};
        i.x_2 holder = new i.x_2();
        scope.M.b = owner;
        scope.M.e = true;
        scope.G = table;
        scope.o = o;
        scope.v = holder;
        assertThrows(NullPointerException.class, () -> new DispatchTask(scope, new p0.a_2(), new o0.b2_2(), null).a());
        assertSame(owner, scope.M.b);
        assertTrue(scope.M.e);
        assertSame(table, scope.G);
        assertSame(o, scope.o);
        assertSame(holder, scope.v);
    }

    @Test
    public void kind2RemovesCompletedTailAndClearsWOnlyOncePlaced() {
        p.i_2 state = new p.i_2();
        state.x = pack(100, 100);
        List done = new ArrayList();
        i1.c_2 out = new i1.c_2(0, 150, 10, 200), in = new i1.c_2(0, 0, 10, 10);
        p.g_2 first = req(out, done), second = req(in, done), third = req(null, done);
        state.v.a.d = new Object[]{first, second, third};
        state.v.a.f = 3;
        state.w = true;
        state.u = () -> out;
        p.s2_2 result = new p.s2_2();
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
        o0.a_2 anchor = new o0.a_2();
        anchor.a = 1;
        o0.f2_2 writer = new o0.f2_2();
        b1.b_2 v0 = new b1.b_2(0, "v0", 7), v1 = new b1.b_2(2, "v1", 5);
        writer.d = new List[]{null, Arrays.asList(v0, v1)};
        b1.b_2 r0 = new b1.b_2(4, "r0", 5), r1 = new b1.b_2(6, "r1", 5), r2 = new b1.b_2(8, "r2", 5);
        p0.k0_2 ranges = new p0.k0_2();
        ranges.put(5, Arrays.asList(r0, r1, r2));
        List out = ((b1.a_2) run(anchor, writer, ranges, 3)).a;
        assertEquals(1, writer.t);
        b1.b_2 head = (b1.b_2) out.remove(2);
        assertEquals(Arrays.asList(v0, v1, r1, r2), out);
        assertEquals(4, head.a);
        assertNull(head.c);
        assertEquals(5, (int) head.b);
    }

    @Test
    public void kind4ClampsWindowAndCoversClippedItems() {
        q0.b_2 content = new q0.b_2();
        content.d = new Object[]{new v.i_2(0, 5), new v.i_2(5, 4), new v.i_2(9, 1)};
        content.f = 3;
        u.f_2 entry = new u.f_2();
        entry.a = new a1.g0_2();
        entry.a.a = 10;
        entry.a.b = content;
        u.s_2 last = new u.s_2();
        last.e.e = new MutableState(new w4.d_2(6, 15));
        a1.g0_2 idx = ((u.i_2) run(new MutableState(entry), last, new u.c_2(), 4)).d;
        assertEquals(6, idx.a);
        assertEquals(4, idx.c.length);
        for (int k = 0; k < 4; k++) assertEquals(6 + k, ((v.g_2) idx.c[k]).a);
        assertSame(idx.c[3], ((i.c0_2) idx.b).get(9));
    }

    @Test
    public void kind5TranslatesByNegatedOffset() {
        w.h_2 node = new w.h_2();
        node.r = new p.i_2();
        node.r.x = pack(100, 100);
        b2.k1_2 parent = new b2.k1_2();
        parent.a = pack(0, 50);
        b2.k0_2 child = new b2.k0_2();
        child.a = new i1.c_2(0, 200, 10, 250);
        i1.c_2 r = (i1.c_2) run(node, parent, child, 5);
        assertEquals(50f, r.b, 0);
        assertEquals(100f, r.d, 0);
        child.a = null;
        assertNull(run(node, parent, child, 5));
    }

    @Test
    public void defaultDecrementsOnlyWhileTagMatches() {
        w0.a_2 counter = new w0.a_2();
        counter.set(3 << 27 | 5);
        m2.q_2 snap = new m2.q_2();
        snap.c = counter;
        t4.r_2 tag = new t4.r_2();
        tag.d = 3;
        int[] seen = {0};
        w0.b_2 before = () -> seen[0] = counter.get();
        run(before, snap, tag, 6);
        assertEquals(3 << 27 | 5, seen[0]);
        assertEquals(3 << 27 | 4, counter.get());
        tag.d = 2;
        run(before, snap, tag, 6);
        assertEquals(3 << 27 | 4, counter.get());
    }
}
