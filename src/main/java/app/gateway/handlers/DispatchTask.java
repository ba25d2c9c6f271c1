package app.gateway.handlers;

import android.content.SharedPreferences;
import android.widget.Toast;

import collection.IntObjectMaps;
import collection.MutableIntObjectMap;
import collection.MutableVector;

import com.smsway.gateway.MainActivity;

import compose.Anchor;
import compose.ComposeScope;
import compose.CompositionOwner;
import compose.CounterAction;
import compose.CounterSnapshot;
import compose.MutableState;
import compose.PendingState;
import compose.Registration;
import compose.ScopeHolder;
import compose.SlotTable;
import compose.SlotWriter;
import compose.ThemeState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

import lazy.AnchoredRanges;
import lazy.DefaultKey;
import lazy.Interval;
import lazy.Intervals;
import lazy.ItemProvider;
import lazy.KeyIndex;
import lazy.LazyListState;
import lazy.ListContent;
import lazy.SourceItem;
import lazy.SourceItems;
import lazy.StickyIndex;

import runtime.Checks;

import scroll.BringIntoViewRequest;
import scroll.ChildCoordinates;
import scroll.ContainerCoordinates;
import scroll.ContentInViewNode;
import scroll.Measurements;
import scroll.RequestQueue;
import scroll.ResponderNode;
import scroll.ScrollResult;

import units.PackedValues;
import units.Rect;

/**
 * One callback whose behaviour is chosen by kind. target, holder and extra are untyped, and each
 * branch of invoke() casts them to the types it needs.
 */
public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Object extra;

    /**
     * kind selects the branch in invoke(). The three objects must match the casts in that
     * branch, or invoke() fails with ClassCastException.
     */
    public DispatchTask(Object target, Object holder, Object extra, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Always selects branch 1.
     */
    public DispatchTask(ComposeScope target, CompositionOwner holder, SlotTable extra, PendingState state) {
        this.kind = 1;
        this.target = target;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState modeState = (MutableState) target;
                SharedPreferences prefs = (SharedPreferences) holder;
                MainActivity activity = (MainActivity) extra;
                Unit unit = Unit.INSTANCE;
                String current = (String) modeState.getValue();
                // Cycles system to light to dark. Any value other than system or light, including
                // dark, goes back to system.
                String next = "system";
                if (Intrinsics.areEqual(current, "system")) next = "light";
                else if (Intrinsics.areEqual(current, "light")) next = "dark";
                // The in-memory state changes first. apply() then persists asynchronously under
                // theme_mode, so the new mode shows before the write finishes.
                modeState.setValue(next);
                prefs.edit().putString("theme_mode", next).apply();
                String msg = next.equals("system") ? "System Theme" : next.equals("light") ? "Light Theme" : "Dark Theme";
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                return unit;
            }

            case 1: {
                ComposeScope scope = (ComposeScope) target;
                CompositionOwner owner = (CompositionOwner) holder;
                SlotTable slot = (SlotTable) extra;

                // Every field swapped below is restored in a finally block, in reverse order.
                // registration and scope get their earlier values back even when the body throws.
                Registration registration = scope.registration;
                CompositionOwner previousOwner = registration.owner;
                try {
                    registration.owner = owner;
                    SlotTable previousSlotTable = scope.slotTable;
                    int[] previousProviderList = scope.providerList;
                    ScopeHolder previousScopeHolder = scope.scopeHolder;
                    // providerList and scopeHolder are cleared while the nested slot is active. They
                    // come back only from the saved locals.
                    scope.providerList = null;
                    scope.scopeHolder = null;
                    try {
                        scope.slotTable = slot;
                        boolean oldPendingRecompositionErrors = registration.pendingErrors;
                        try {
                            registration.pendingErrors = false;
                            // always throws a NullPointerException
                            throw null;
                        } finally {
                            registration.pendingErrors = oldPendingRecompositionErrors;
                        }
                    } finally {
                        scope.slotTable = previousSlotTable;
                        scope.providerList = previousProviderList;
                        scope.scopeHolder = previousScopeHolder;
                    }
                } finally {
                    registration.owner = previousOwner;
                }
            }

            case 2: {
                ContentInViewNode node = (ContentInViewNode) target;
                ScrollResult result = (ScrollResult) holder;
                Measurements measurements = (Measurements) extra;
                Unit unit = Unit.INSTANCE;

                RequestQueue queue = node.queue;
                // Works from the tail of queue.requests. Each pass looks at the newest entry and stops
                // at the first one whose bounds are known but not fully visible. An empty vector also
                // ends the loop.
                while (true) {
                    MutableVector vector = queue.requests;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    int index = size - 1;
                    BringIntoViewRequest top = (BringIntoViewRequest) vector.content[index];
                    Rect bounds = (Rect) top.currentBounds.invoke();
                    // stop at the first pending request that cannot be placed yet
                    if (bounds != null && !ContentInViewNode.isFullyVisible(node, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    // Removes the last entry and resumes its waiter with unit. Every completed
                    // request is therefore also removed.
                    MutableVector entries = queue.requests;
                    ((BringIntoViewRequest) entries.removeAt(entries.size - 1)).waiter.resume(unit);
                }

                // trackingFocus is cleared only once the focused bounds are fully visible. If they
                // are null or not visible, trackingFocus stays set and the attempt repeats on the
                // next run.
                if (node.trackingFocus) {
                    Rect target = (Rect) node.focusedBounds.invoke();
                    boolean placedFocus;
                    if (target != null) {
                        placedFocus = ContentInViewNode.isFullyVisible(node, target, 0L, 0L, 3);
                    } else {
                        placedFocus = false;
                    }
                    if (placedFocus) {
                        node.trackingFocus = false;
                    }
                }
                // amount is recomputed on every run, whether or not any request completed.
                result.amount = ContentInViewNode.scrollAmount(node, measurements, 0L);
                return unit;
            }

            case 3: {
                Anchor anchor = (Anchor) target;
                SlotWriter writer = (SlotWriter) holder;
                AnchoredRanges ranges = (AnchoredRanges) extra;

                // A null anchor leaves writer unshifted.
                if (anchor != null) {
                    writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup);
                }
                List visibleItems = SlotWriter.itemsAt(writer, null, writer.currentGroup, null);
                SourceItem nearestItem = (SourceItem) CollectionsKt.lastOrNull(visibleItems);
                Integer targetRangeUid = nearestItem != null ? nearestItem.rangeUid : null;
                List anchoredRanges = ranges.rangesFor(targetRangeUid);
                // When ranges exist for the nearest item's uid, the first one becomes head. head
                // keeps first's index and the uid, with a null middle value, and the entries
                // after it follow.
                if (targetRangeUid != null && !anchoredRanges.isEmpty()) {
                    SourceItem first = (SourceItem) CollectionsKt.first(anchoredRanges);
                    List removed = setRemainCapacity(anchoredRanges, anchoredRanges.size() - 1);
                    int index = first.index;
                    SourceItem head = new SourceItem(index, null, targetRangeUid);
                    anchoredRanges = CollectionsKt.plus(CollectionsKt.listOf(head), removed);
                }
                // Visible items come first, then the anchored ranges.
                return new SourceItems(CollectionsKt.plus(visibleItems, anchoredRanges));
            }

            case 4: {
                ThemeState slot = (ThemeState) target;
                LazyListState listState = (LazyListState) holder;
                StickyIndex stickyIndex = (StickyIndex) extra;

                ListContent listContent = (ListContent) slot.getValue();
                IntRange rangeBase = (IntRange) ((ThemeState) listState.nearestRange.state).getValue();
                KeyIndex indices = new KeyIndex();
                KeyIndex intervals = listContent.intervals;
                // start comes from rangeBase.getFirst(). A negative value is reported through
                // Checks.throwIllegalState.
                int start = rangeBase.getFirst();
                if (start < 0) {
                    Checks.throwIllegalState("negative nearestRange.first");
                }
                // Clamps the end to the last valid index. For example, intervals.number = 10 and
                // rangeBase.getLast() = 15 give endInclusive = 9.
                int endInclusive = Math.min(rangeBase.getLast(), intervals.number - 1);
                // An empty window yields a zero-length array with offset 0.
                if (endInclusive < start) {
                    MutableIntObjectMap empty = IntObjectMaps.EMPTY;
                    indices.data = empty;
                    indices.keys = new Object[0];
                    indices.number = 0;
                } else {
                    // Inclusive bounds add one: start 3 and end 7 give 5 slots. destination is
                    // indexed relative to start, which is stored in indices.number.
                    int contentSize = endInclusive - start + 1;
                    Object[] destination = new Object[contentSize];
                    indices.keys = destination;
                    indices.number = start;
                    MutableIntObjectMap keyMap = new MutableIntObjectMap(contentSize);
                    MutableVector content = (MutableVector) intervals.data;
                    if (start < 0 || start >= intervals.number) {
                        Checks.throwIndexOutOfBounds("Index " + start + ", size " + intervals.number);
                    }
                    if (endInclusive < 0 || endInclusive >= intervals.number) {
                        Checks.throwIndexOutOfBounds("Index " + endInclusive + ", size " + intervals.number);
                    }
                    if (endInclusive < start) {
                        Checks.throwIllegalArgument("toIndex (" + endInclusive + ") should be not smaller than fromIndex (" + start + ")");
                    }
                    int index = Intervals.search(start, content);
                    Interval firstRange = (Interval) content.content[index];
                    // Walks consecutive ranges in content. Each range covers size items from startIndex, and
                    // pos moves past each one until it passes endInclusive.
                    for (int pos = firstRange.startIndex; pos <= endInclusive; index++) {
                        Interval currentRange = (Interval) content.content[index];
                        int rangeStart = currentRange.startIndex;
                        // Clips each range to the window. A range with startIndex = 5 and size = 4 covers
                        // 5..8; with start 6 and end 7 only items 6 and 7 are created.
                        int itemIndex = Math.max(start, rangeStart);
                        int lastIndex = Math.min(endInclusive, rangeStart + currentRange.size - 1);
                        if (itemIndex <= lastIndex) {
                            while (true) {
                                DefaultKey item = new DefaultKey(itemIndex);
                                keyMap.set(itemIndex, item);
                                destination[itemIndex - indices.number] = item;
                                if (itemIndex == lastIndex) break;
                                itemIndex++;
                            }
                        }
                        pos += currentRange.size;
                    }
                    indices.data = keyMap;
                }
                return new ItemProvider(listState, listContent, stickyIndex, indices);
            }

            case 5: {
                ResponderNode responder = (ResponderNode) target;
                ContainerCoordinates coordinates = (ContainerCoordinates) holder;
                ChildCoordinates layoutCoordinates = (ChildCoordinates) extra;

                Rect bounds = ResponderNode.localRect(responder, coordinates, layoutCoordinates);
                // No node means there is nothing to bring into view, so null is returned.
                if (bounds == null) {
                    return null;
                }
                ContentInViewNode node = responder.node;
                // Reports through Checks.throwIllegalState when viewportSize equals 0L.
                if (PackedValues.equal(node.viewportSize, 0L)) {
                    Checks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                long offset = node.offsetToBringIntoView(bounds, node.viewportSize, 0L);
                // flips the sign bits of both packed float halves
                return bounds.translate(offset ^ 0x8000000080000000L);
            }

            default: {
                CounterAction action = (CounterAction) target;
                CounterSnapshot snapshot = (CounterSnapshot) holder;
                Ref.IntRef idRef = (Ref.IntRef) extra;

                // Runs before the counter update.
                action.run();
                AtomicInteger counter = snapshot.counter;
                int id = idRef.element;
                int currentCount;
                // decrement only while the 4-bit tag at bits 27..30 matches the id
                do {
                    currentCount = counter.get();
                } while (!counter.compareAndSet(currentCount, (currentCount >>> 27 & 0xf) == id ? currentCount - 1 : currentCount));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Copies every element from index 1 onward. count is only the capacity and shortcut selector,
     * so callers pass size - 1. For example, [a, b, c] with count 2 gives [b, c].
     */
    private static List setRemainCapacity(List list, int count) {
        // A count of zero or less returns an empty list without reading the list.
        if (count <= 0) return CollectionsKt.emptyList();
        if (count == 1) return CollectionsKt.listOf(CollectionsKt.last(list));
        ArrayList result = new ArrayList(count);
        if (list instanceof RandomAccess) {
            int size = list.size();
            for (int i = 1; i < size; i++) result.add(list.get(i));
        } else {
            Iterator iterator = list.listIterator(1);
            while (iterator.hasNext()) result.add(iterator.next());
        }
        return result;
    }
}
