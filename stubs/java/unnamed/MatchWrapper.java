// Stands in for the Kotlin regex MatchResult over a java.util.regex.Matcher.
package unnamed;

import java.util.regex.Matcher;

public final class MatchWrapper {
    public final Matcher matcher;

    public MatchWrapper(Matcher matcher) {
        this.matcher = matcher;
    }
}
