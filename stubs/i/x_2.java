// Stand-in for the composer's scope holder.
package i;

public class x_2 {
}
