/*
 * Emits one layout node tagged "Container" and runs the given content inside it. The node's
 * modifier adds a field element built from a property that reads `state`, the padding and a part
 * derived from the style. It measures with a box policy at default alignment. When the scope says
 * the group need not run, the whole group is skipped.
 */
package ui.state;

import chains.ModifierChains;

import components.FieldStyle;

import compose.ComposeScope;
import compose.ComposeUtils;
import compose.MutableState;

import composition.ComposableContent;
import composition.LocalMap;

import fields.FieldElement;

import helpers.TextHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.BoxLayout;
import layout.Padding;

import measure.LayoutIds;
import measure.MeasurePolicy;

import modifiers.Alignments;
import modifiers.ComposedModifiers;
import modifiers.EmptyModifier;
import modifiers.Modifier;
import modifiers.ModifierPart;

import nodes.NodeConstructor;
import nodes.NodeSetter;
import nodes.NodeSetters;

public final class ContainerLambda implements Function2 {
    /**
     * Read through a `DelegatedProperty` rather than directly, so the field element gets a
     * property object instead of a fixed value.
     */
    public final MutableState state;
    public final FieldStyle style;
    public final Padding padding;
    public final ComposableContent content;

    public ContainerLambda(MutableState state, FieldStyle style, Padding padding, ComposableContent content) {
        this.state = state;
        this.style = style;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        int flags = ((Number) changed).intValue();

        // Passes bit 0 and whether the low two bits differ from 2. With flags 2, the second
        // argument is false, and a false result from `shouldExecute` skips the group.
        if (scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier container = LayoutIds.tag(EmptyModifier.INSTANCE, "Container");

            // Wraps `state` so that its value is read each time the property's `get` is called.
            DelegatedProperty stateProperty = new DelegatedProperty(this.state, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);

            ModifierPart colorPart = FieldLayout.containerModifier(this.style);
            FieldElement fieldElement = new FieldElement(stateProperty, this.padding, colorPart, 3);
            Modifier decorated = ModifierChains.append(container, fieldElement);
            MeasurePolicy measurePolicy = BoxLayout.policyFor(Alignments.DEFAULT, true);

            // Folds the long composite key hash to an int, as `Long.hashCode` does: the upper and
            // lower halves are XORed.
            int keyHash = Long.hashCode(scope.compositeKeyHash);
            LocalMap localMap = scope.currentLocals();

            Modifier materialized = ComposedModifiers.materialize(decorated, scope);

            NodeConstructor factory = NodeSetters.create;
            // Must be paired with `endNode` below; everything set in between, including children
            // from `content`, applies to this node.
            scope.startNode();

            // Create a new node while inserting, otherwise reuse the existing one.
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }

            // The measure policy and locals are set on every run, and `ComposeUtils.set` takes
            // care of writing them to the node.
            ComposeUtils.set(measurePolicy, scope, NodeSetters.setMeasurePolicy);
            ComposeUtils.set(localMap, scope, NodeSetters.setLocals);

            NodeSetter setKeyHash = NodeSetters.setKeyHash;

            // The key hash is written when the node is new or the remembered hash differs, so an
            // unchanged hash is not set again.
            if (scope.inserting || !Intrinsics.areEqual(scope.rememberedValue(), keyHash)) {
                TextHelper.updateKeyHash(keyHash, scope, keyHash, setKeyHash);
            }

            ComposeUtils.set(materialized, scope, NodeSetters.setModifier);

            // Children are composed with change flags 0, inside the node started above.
            this.content.invoke(scope, 0);
            scope.endNode(true);
        } else {
            // Skipping keeps the previous node and its children as they are.
            scope.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
