/*
 * Reads a `MutableState` through a property-reference object. Both `get` and `call` return the
 * state's current value at the time they are called.
 */
package ui.state;

import compose.MutableState;

import reflection.ReadableProperty;
import reflection.ReflectedCallable;

import runtime.PropertyRef;

public final class DelegatedProperty extends PropertyRef implements ReadableProperty {
    @Override
    public final Object call() {
        return this.get();
    }

    @Override
    public final ReflectedCallable reflected() {
        return this;
    }

    @Override
    public final Object get() {
        // The receiver is cast to `MutableState`, so any other receiver throws
        // `ClassCastException` here.
        return ((MutableState) this.receiver).getValue();
    }

    public DelegatedProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
