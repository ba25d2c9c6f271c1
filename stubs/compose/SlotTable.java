// Stand-in for the composer's slot table.
package compose;

public class SlotTable {
}
