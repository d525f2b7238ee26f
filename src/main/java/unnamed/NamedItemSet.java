/*
 * Holds a list of FontAxisSetting items whose names, read with a(), must each appear once. The
 * constructor counts the matches for each name with yh.w. For any name whose count is not 1, it
 * builds a message listing the clashing items and passes it to y70.a. equals and hashCode both go
 * through the stored list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NamedItemSet {
	public final List items;

	public NamedItemSet(FontAxisSetting... currentItems) {
		for (FontAxisSetting item : currentItems) {
			String name = item.a();
			int count = 0;
			for (FontAxisSetting other : currentItems) {
				if (yh.w(other.a(), name)) {
					// The count includes the item itself, so a duplicated name gives 2. The check
					// compares every pair, so n items take n² comparisons.
					count++;
				}
			}
			// Every name must appear exactly once
			if (count != 1) {
				StringBuilder m = new StringBuilder("'").append(name).append("' must be unique. Actual [");
				ArrayList destination = new ArrayList<>();
				for (FontAxisSetting other : currentItems) {
					if (yh.w(other.a(), name)) {
						destination.add(other);
					}
				}
				// Example message for two items named "wght": 'wght' must be unique. Actual [item,
				// item].
				y70.a(m.append(destination).append(']').toString());
			}
		}
		this.items = bb.b0(currentItems);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		return other instanceof NamedItemSet && items.equals(((NamedItemSet) other).items);
	}

	@Override
	public final int hashCode() {
		return items.hashCode();
	}
}
