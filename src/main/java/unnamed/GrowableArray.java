/*
 * An array of object slots that grows on demand. Reads past the end return null instead of
 * throwing. A write past the end copies the slots into a larger array and publishes it through the
 * volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
	private volatile AtomicReferenceArray<Object> array;

	public GrowableArray(int initialSize) {
		this.array = new AtomicReferenceArray<>(initialSize);
	}

	public final int capacity() {
		return array.length();
	}

	public final Object get(int i) {
		AtomicReferenceArray<Object> current = this.array;
		// An index at or beyond the length gives null. A negative index still reaches
		// AtomicReferenceArray.get and throws.
		return i < current.length() ? current.get(i) : null;
	}

	public final void set(int i, Thread value) {
		AtomicReferenceArray<Object> current = this.array;
		int currentSize = current.length();
		if (i < currentSize) {
			current.set(i, value);
			return;
		}

		// Grow to at least twice the current size
		int newSize = Math.max(i + 1, currentSize * 2);
		// For example, size 4 with i = 9 gives max(10, 8) = 10, and i = 5 gives max(6, 8) = 8. A
		// starting size of 0 always grows to exactly i + 1.
		AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newSize);
		for (int k = 0; k < currentSize; ++k) {
			grown.set(k, current.get(k));
		}
		grown.set(i, value);
		// The new array is assigned only after it has been filled, so readers of the field see it
		// complete.
		this.array = grown;
	}
}
