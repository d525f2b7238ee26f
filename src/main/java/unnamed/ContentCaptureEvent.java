/*
 * Immutable value holding an event id, a timestamp, a type and an optional structure, with
 * equality, hashing and text all built from these four fields.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final em type;
    public final mo1 structureCompat;

    public ContentCaptureEvent(int id, long timestamp, em type, mo1 structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
        // The type is compared by reference and the structure through yh.w.
        return this.id == contentCaptureEvent.id && this.timestamp == contentCaptureEvent.timestamp && this.type == contentCaptureEvent.type && yh.w(this.structureCompat, contentCaptureEvent.structureCompat);
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.type.hashCode() + MathUtil.combine(Integer.hashCode(this.id) * 31, 31, this.timestamp)) * 31;
        mo1 structure = this.structureCompat;
        // A null structure adds 0, so the hash is still defined when no structure is present.
        return hashCode + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ')';
    }
}
