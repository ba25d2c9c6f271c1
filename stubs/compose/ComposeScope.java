// Stand-in for the UI toolkit's composer: keeps groups, slots and nodes (Android Views) by key and position.
package compose;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import composition.LocalMap;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import nodes.NodeConstructor;
import nodes.NodeSetter;

public class ComposeScope {
    public static final Object EMPTY = new Object();
    static ComposeScope active;

    static final class Group {
        final int key;
        final Group parent;
        final ArrayList slots = new ArrayList();
        final ArrayList<Group> children = new ArrayList<>();
        boolean fresh = true;
        int slot, child;
        long hash;
        View node;
        RecomposeScope scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    public final Context context;
    public long compositeKeyHash;
    public boolean inserting;
    public Registration registration = new Registration();
    public SlotTable slotTable;
    public int[] providerList;
    public ScopeHolder scopeHolder;
    LocalMap locals = new LocalMap();
    final Group root = new Group(0, null);
    Group group = root;
    final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    Function2 content;
    boolean pending;

    public ComposeScope(ViewGroup rootView) {
        context = rootView.getContext();
        root.node = rootView;
    }

    public void setContent(Function2 content) {
        this.content = content;
        active = this;
        recompose();
    }

    // Recomposes from the root; a root that is one restart group re-runs through its restart block.
    public void recompose() {
        pending = false;
        group = root;
        root.slot = root.child = 0;
        inserting = root.fresh;
        compositeKeyHash = 0;
        Group first = root.children.size() == 1 ? root.children.get(0) : null;
        // Every call re-runs from the root, unlike the toolkit's composer, which re-runs only the
        // restart scopes that were invalidated.
        Function2 block = first != null && first.scope != null && first.scope.updateBlock != null ? first.scope.updateBlock : content;
        block.invoke(this, 0);
        end();
    }

    static void invalidate() {
        ComposeScope c = active;
        if (c != null && !c.pending) {
            c.pending = true;
            // This always schedules one full recomposition of the last composition given content,
            // whatever changed; the toolkit invalidates only the scopes that read the changed
            // state.
            Handler.createAsync(Looper.getMainLooper()).post(c::recompose);
        }
    }

    public void startGroup(int key) {
        Group p = group;
        Group c = p.child < p.children.size() ? p.children.get(p.child) : null;
        if (c == null || c.key != key) {
            if (c != null) p.children.remove(p.child);
            c = new Group(key, p);
            p.children.add(p.child, c);
        }
        p.child++;
        c.slot = c.child = 0;
        c.hash = compositeKeyHash;
        compositeKeyHash = compositeKeyHash * 31 + key * 17L + p.child;
        group = c;
        inserting = c.fresh;
    }

    // A group whose function can re-run alone: its scope is pushed here and popped by endRestartGroup.
    public void startRestartGroup(int key) {
        startGroup(key);
        if (group.scope == null) group.scope = new RecomposeScope();
        scopes.add(group.scope);
    }

    public void endGroup() {
        if (group.parent != null) end();
    }

    void end() {
        Group c = group;
        while (c.children.size() > c.child) c.children.remove(c.children.size() - 1);
        while (c.slots.size() > c.slot) c.slots.remove(c.slots.size() - 1);
        if (c.node instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) c.node;
            ArrayList<View> views = new ArrayList<>();
            for (Group g : c.children) topViews(g, views);
            boolean same = views.size() == vg.getChildCount();
            for (int n = 0; same && n < views.size(); n++) same = vg.getChildAt(n) == views.get(n);
            if (!same) {
                vg.removeAllViews();
                for (View v : views) {
                    if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
                    vg.addView(v);
                }
            }
        }
        c.fresh = false;
        compositeKeyHash = c.hash;
        if (c.parent != null) {
            group = c.parent;
            inserting = group.fresh;
        }
    }

    static void topViews(Group g, List<View> out) {
        if (g.node != null) out.add(g.node);
        else for (Group c : g.children) topViews(c, out);
    }

    public RecomposeScope endRestartGroup() {
        end();
        return scopes.isEmpty() ? null : scopes.remove(scopes.size() - 1);
    }

    public boolean shouldExecute(int force, boolean changed) {
        return force != 0 || changed;
    }

    public void skipToGroupEnd() {
        group.slot = group.slots.size();
        group.child = group.children.size();
    }

    public void startNode() {
        startGroup(125);
    }

    public void createNode(NodeConstructor factory) {
        group.node = factory.create(context);
    }

    public void useNode() {
    }

    public void endNode(boolean unused) {
        end();
    }

    // Starts a node group and returns its View, made by factory when new; endNode closes it.
    public View startView(NodeConstructor factory) {
        startNode();
        if (inserting) createNode(factory);
        return group.node;
    }

    public void apply(Object value, NodeSetter setter) {
        setter.set(group.node, value);
    }

    public Object rememberedValue() {
        if (inserting) return EMPTY;
        if (group.slot >= group.slots.size()) group.slots.add(EMPTY);
        return group.slots.get(group.slot++);
    }

    public void updateRememberedValue(Object value) {
        if (inserting) {
            group.slots.add(value);
            group.slot++;
        } else {
            group.slots.set(group.slot - 1, value);
        }
    }

    public boolean changedValue(Object value) {
        if (Intrinsics.areEqual(rememberedValue(), value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changedLong(long value) {
        return changedValue(value);
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public LocalMap currentLocals() {
        return locals;
    }

    public Object consume(LocalKey key) {
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue;
    }
}
