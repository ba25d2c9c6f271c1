package ui.state;

import chains.ModifierChains;

import components.FieldDefaults;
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
import nodes.NodeOwner;
import nodes.NodeSetter;
import nodes.NodeSetters;

public final class ContainerLambda implements Function2 {
    public final MutableState state;
    public final FieldStyle textStyle;
    public final Padding visualTransformation;
    public final ComposableContent cursorBrush;

    public ContainerLambda(MutableState state, FieldStyle textStyle, Padding visualTransformation, ComposableContent cursorBrush) {
        this.state = state;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.cursorBrush = cursorBrush;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        int flags = ((Number) changed).intValue();

        // Bit 0 forces execution. Low bits equal to 2 mean nothing changed, and the body is
        // skipped.
        if (scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier container = LayoutIds.tag(EmptyModifier.INSTANCE, "Container");

            // get() reads the state's current value on every call, not a value captured when the
            // reference was created.
            DelegatedProperty p0 = new DelegatedProperty(this.state, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);

            ModifierPart v0 = FieldLayout.containerModifier(this.textStyle);
            float e1 = FieldDefaults.SPACING;

            FieldElement r0 = new FieldElement(p0, this.visualTransformation, v0, 3);
            Modifier decorated = ModifierChains.append(container, r0);
            // The box policy places children with the default alignment.
            MeasurePolicy measurePolicy = BoxLayout.policyFor(Alignments.DEFAULT, true);

            int densityThing = Long.hashCode(scope.compositeKeyHash);
            LocalMap localMap = scope.currentLocals();

            Modifier contentApplier1 = ComposedModifiers.materialize(decorated, scope);

            NodeOwner.INSTANCE.getClass();
            NodeConstructor setMeasure = NodeSetters.create;
            // startNode must come before createNode or useNode, and endNode closes it once the
            // children are emitted.
            scope.startNode();

            // Create a new node while inserting, otherwise reuse the existing one.
            if (scope.inserting) {
                scope.createNode(setMeasure);
            } else {
                scope.useNode();
            }

            ComposeUtils.set(measurePolicy, scope, NodeSetters.setMeasurePolicy);
            ComposeUtils.set(localMap, scope, NodeSetters.setLocals);

            NodeSetter updateBlock = NodeSetters.setKeyHash;

            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (scope.inserting || !Intrinsics.areEqual(scope.rememberedValue(), densityThing)) {
                TextHelper.updateKeyHash(densityThing, scope, densityThing, updateBlock);
            }

            ComposeUtils.set(contentApplier1, scope, NodeSetters.setModifier);

            ComposableContent decorationBox = this.cursorBrush;
            Integer zero = 0;

            // Children are emitted after the setters and before endNode, so they attach under this
            // node.
            decorationBox.invoke(scope, zero);
            scope.endNode(true);
        } else {
            scope.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
