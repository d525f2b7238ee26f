/*
 * An immutable record for one quiz question. It pairs a prompt and its right answer with the wrong
 * options, an explanation and a source.
 */
package unnamed;

import java.util.List;

/** A three-choice question; minLevel is its topic (1 orbit, 2 moon), compared with the game zone. */
public final class QuizQuestion {
    public final String id;
    /**
     * Matched against the game's zone tier when questions are chosen.
     */
    public final int minLevel;
    public final int difficulty;
    public final String prompt;
    public final String answer;
    /**
     * The wrong options shown alongside the answer. The list is stored as given, not copied.
     */
    public final List<String> distractors;
    /**
     * The explanation is kept with the question and is separate from the prompt.
     */
    public final String explanation;
    public final QuizSource source;

    public QuizQuestion(String id, int minLevel, int difficulty, String prompt, String answer,
            List<String> distractors, String explanation, QuizSource source) {
        this.id = id;
        this.minLevel = minLevel;
        this.difficulty = difficulty;
        this.prompt = prompt;
        this.answer = answer;
        this.distractors = distractors;
        this.explanation = explanation;
        this.source = source;
    }
}
