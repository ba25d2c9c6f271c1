// Stand-in for the toolkit's coordinates of a container: its packed position in the root.
package scroll;

public class ContainerCoordinates {
    public long position;
}
