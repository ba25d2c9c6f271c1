// Stand-in for the toolkit's layout-id parent data.
package measure;

public final class LayoutIdData {
    public final Object value;

    public LayoutIdData(Object value) {
        this.value = value;
    }
}
