// Stand-in for the runtime's bound property reference base.
package runtime;

import reflection.ReflectedCallable;

public abstract class PropertyRef {
    public final Object receiver;

    /**
     * Only the receiver is kept, while Kotlin's callable references also keep the owner, name and
     * signature.
     */
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    public abstract ReflectedCallable reflected();
}
