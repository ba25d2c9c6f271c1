// Stand-in for the runtime's debug stack frame of a continuation.
package frames;

public interface StackFrame {
    StackFrame getCallerFrame();
}
