// Stand-in for the toolkit's queue of bring-into-view requests.
package scroll;

import collection.MutableVector;

public class RequestQueue {
    public MutableVector requests = new MutableVector();
}
