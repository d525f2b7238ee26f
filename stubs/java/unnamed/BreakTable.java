// Stands in for Compose UI's alignment-line map (line to position).
package unnamed;

import java.util.ArrayList;

public final class BreakTable {
    final ArrayList<Alignment2> lines = new ArrayList<>();
    public int[] baselines = new int[0];

    public int indexOf(Alignment2 line) {
        return lines.indexOf(line);
    }

    public void put(Alignment2 line, int position) {
        int i = lines.indexOf(line);
        if (i < 0) {
            lines.add(line);
            baselines = java.util.Arrays.copyOf(baselines, lines.size());
            i = lines.size() - 1;
        }
        baselines[i] = position;
    }
}
