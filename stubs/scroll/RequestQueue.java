// Stand-in for the toolkit's queue of bring-into-view requests.
package scroll;

public class RequestQueue {
    public collection.MutableVector requests = new collection.MutableVector();
}
