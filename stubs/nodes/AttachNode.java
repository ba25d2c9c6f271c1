// Stand-in for the toolkit's node lifecycle callbacks.
package nodes;

import coordination.Coordinator;

public interface AttachNode {
    void onAttach(Coordinator coordinator);

    void onReset();
}
