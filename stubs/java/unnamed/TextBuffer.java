// Stands in for Compose text's PartialGapBuffer: the editable characters of a text field.
package unnamed;

public final class TextBuffer {
    private final StringBuilder chars;

    public TextBuffer(String text) {
        this.chars = new StringBuilder(text);
    }

    public int length() {
        return this.chars.length();
    }

    public char charAt(int index) {
        return this.chars.charAt(index);
    }

    public void replace(int start, int end, String text) {
        this.chars.replace(start, end, text);
    }

    @Override
    public String toString() {
        return this.chars.toString();
    }
}
