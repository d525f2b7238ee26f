package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CachedRouter {
    public final List candidates;
    public final List groups;
    public final int[] failureCounts;
    public final int[] lastUsed;
    public final int[] groupWeights;
    public int requestCount;
    public int level;
    public int consecutiveSuccesses;

    public CachedRouter(String savedState) {
        List questions = QuizContent.questions;
        List facts = QuizContent.facts;
        questions.getClass();
        facts.getClass();
        this.candidates = questions;
        this.groups = facts;
        this.failureCounts = new int[questions.size()];
        this.lastUsed = new int[questions.size()];
        this.groupWeights = new int[facts.size()];
        if (savedState != null) {
            Object result;
            try {
                restoreState(savedState);
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = new kotlin.Result.Failure(t);
            }
            // A saved state that fails to parse leaves everything reset.
            if (Results.exceptionOrNull(result) != null) {
                bb.V(this.failureCounts, 0);
                bb.V(this.lastUsed, 0);
                bb.V(this.groupWeights, 0);
                this.requestCount = 0;
                this.level = 0;
                this.consecutiveSuccesses = 0;
            }
        }
    }

    public final List orderCandidates(QuizQuestion question) {
        question.getClass();
        String[] choices = new String[3];
        choices[0] = question.answer;
        List distractors = question.distractors;
        choices[1] = (String) distractors.get(0);
        choices[2] = (String) distractors.get(1);
        List choiceList = yh.Y(choices);
        String id = question.id;
        int offset = ((id.hashCode() & 65535) + this.requestCount) % 3;
        boolean reversed = ((id.hashCode() >>> 3) + this.requestCount) % 2 == 0;
        ArrayList ordered = new ArrayList(3);
        for (int index = 0; index < 3; index++) {
            ordered.add((String) choiceList.get((index + offset) % 3));
        }
        if (!reversed) {
            return ordered;
        }
        if (ordered.size() <= 1) {
            return xh.W0(ordered);
        }
        List reversedList = xh.X0(ordered);
        Collections.reverse(reversedList);
        return reversedList;
    }

    public final QuizQuestion selectCandidate(int currentLevel) {
        if (this.level == 0) {
            this.level = hv.j(currentLevel, 1, 5);
        }
        List list = this.candidates;
        int size = list.size();
        int best = -1;
        for (int index = 0; index < size; index++) {
            if (((QuizQuestion) list.get(index)).minLevel <= currentLevel && this.failureCounts[index] < 4 && (best < 0 || score(index, currentLevel) < score(best, currentLevel))) {
                best = index;
            }
        }
        if (best < 0) {
            return null;
        }
        return (QuizQuestion) list.get(best);
    }

    public final QuizFact selectGroup(int currentLevel) {
        List list = this.groups;
        int size = list.size();
        int best = -1;
        for (int index = 0; index < size; index++) {
            if (((QuizFact) list.get(index)).minLevel <= currentLevel && (best < 0 || this.groupWeights[index] < this.groupWeights[best] || (this.groupWeights[index] == this.groupWeights[best] && ((QuizFact) list.get(index)).minLevel == currentLevel && ((QuizFact) list.get(best)).minLevel != currentLevel))) {
                best = index;
            }
        }
        if (best < 0) {
            best = 0;
        }
        return (QuizFact) list.get(best);
    }

    // Lower scores are preferred; recent use, a high count and a level mismatch push a question back.
    public final long score(int index, int currentLevel) {
        QuizQuestion question = (QuizQuestion) this.candidates.get(index);
        int used = this.lastUsed[index];
        int age = used == 0 ? 0 : this.requestCount + 1 - used;
        long recent = used != 0 && this.requestCount - used < 3 ? 1L : 0L;
        int[] counts = this.failureCounts;
        long penalty = (used != 0 && counts[index] == 0 ? 0L : 1L) * 100000000L + recent * 1000000000L;
        long total = counts[index] * 10000000L + penalty;
        return Math.abs(question.difficulty - this.level) * 1000000L + total + (question.minLevel == currentLevel ? 0L : 500000L)
                + (age != 0 ? 400000L - (age > 399999 ? 399999 : age) : 0L);
    }

    // Reads a saved state of six fields; input in any other shape is ignored.
    public final void restoreState(String state) {
        if (state.length() > 20000) {
            return;
        }
        List parts = jd1.e0(state, new char[0]);
        if (parts.size() == 6 && yh.w(parts.get(0), "")) {
            this.level = hv.j(Integer.parseInt((String) parts.get(1)), 0, 5);
            this.consecutiveSuccesses = hv.j(Integer.parseInt((String) parts.get(2)), 0, 1);
            this.requestCount = hv.j(Integer.parseInt((String) parts.get(3)), 0, 1000000);
            List<String> questionEntries = (List<String>) jd1.e0((CharSequence) parts.get(4), new char[0]);
            for (String entry : questionEntries) {
                if (entry.length() != 0) {
                    Iterator it = this.candidates.iterator();
                    int found = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            found = -1;
                            break;
                        } else {
                            if (((QuizQuestion) it.next()).id.equals(jd1.h0(entry, '='))) {
                                break;
                            } else {
                                found++;
                            }
                        }
                    }
                    if (found >= 0) {
                        String value = jd1.f0(entry, '=');
                        this.failureCounts[found] = hv.j(Integer.parseInt(jd1.h0(value, '.')), 0, 4);
                        this.lastUsed[found] = hv.j(Integer.parseInt(jd1.f0(value, '.')), 0, this.requestCount);
                    }
                }
            }
            List<String> factEntries = (List<String>) jd1.e0((CharSequence) parts.get(5), new char[0]);
            for (String entry : factEntries) {
                if (entry.length() != 0) {
                    Iterator it = this.groups.iterator();
                    int found = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            found = -1;
                            break;
                        } else {
                            if (((QuizFact) it.next()).id.equals(jd1.h0(entry, '='))) {
                                break;
                            } else {
                                found++;
                            }
                        }
                    }
                    if (found >= 0) {
                        this.groupWeights[found] = hv.j(Integer.parseInt(jd1.f0(entry, '=')), 0, 999);
                    }
                }
            }
        }
    }

    public final void recordOutcome(QuizQuestion question, boolean correct) {
        question.getClass();
        int index = this.candidates.indexOf(question);
        if (index < 0) {
            return;
        }
        int count = this.requestCount + 1;
        this.requestCount = count;
        this.lastUsed[index] = count;
        if (!correct) {
            this.failureCounts[index] = 0;
            this.consecutiveSuccesses = 0;
            int lowered = this.level - 1;
            if (lowered < 1) {
                lowered = 1;
            }
            this.level = lowered;
            return;
        }
        int increased = this.failureCounts[index] + 1;
        this.failureCounts[index] = increased <= 4 ? increased : 4;
        int streak = this.consecutiveSuccesses + 1;
        this.consecutiveSuccesses = streak;
        if (streak >= 2) {
            int raised = this.level + 1;
            if (raised > 5) {
                raised = 5;
            }
            this.level = raised;
            this.consecutiveSuccesses = 0;
        }
    }
}
