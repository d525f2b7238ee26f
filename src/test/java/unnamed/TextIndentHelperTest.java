/*
 * Covers trimIndent on an indented block with blank first and last lines, and on text that is all
 * blank.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextIndentHelperTest {
    @Test
    public void trimIndentDropsBlankEdgeLinesAndTheIndent() {
        assertEquals("a", TextIndentHelper.trimIndent("\n    a\n"));
    }

    @Test
    public void trimIndentOfBlankTextIsEmpty() {
        // Input that is only spaces gives the empty string.
        assertEquals("", TextIndentHelper.trimIndent("   "));
    }
}
