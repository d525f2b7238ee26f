/*
 * Removes the smallest common leading whitespace from the lines of a string. The indent is the
 * minimum over non-blank lines only. Blank first and last lines are dropped, and the remaining
 * lines are joined into a builder sized to the input length. For example, a text whose lines are
 * empty, "    a", "      b" and empty has indents 4 and 6, so it yields the lines "a" and "  b".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndentHelper extends FlowUtils {
  public static String trimIndent(String str) {
    List listB0 = StringUtil.lines(str);
    ArrayList arrayList = new ArrayList();
    Iterator it = listB0.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      if (!StringUtil.isBlank((String) next)) {
        arrayList.add(next);
      }
    }
    // Each non-blank line contributes the index of its first non-whitespace character as its
    // indent.
    ArrayList arrayList2 = new ArrayList(Collections2.collectionSizeOrDefault(arrayList, 10));
    Iterator it2 = arrayList.iterator();
    while (it2.hasNext()) {
      String str2 = (String) it2.next();
      int length = str2.length();
      int i = 0;
      int i2 = -1;
      while (true) {
        if (i >= length) {
          break;
        }
        if (!Collections2.isWhitespace(str2.charAt(i))) {
          i2 = i;
          break;
        }
        i++;
      }
      arrayList2.add(Integer.valueOf(i2 == -1 ? str2.length() : i2));
    }
    Iterator it3 = arrayList2.iterator();
    // Keeps the smallest indent found. When there are no non-blank lines, the indent falls back to
    // 0 below.
    Object next2 = it3.hasNext() ? it3.next() : null;
    if (it3.hasNext()) {
      Comparable comparable = (Comparable) next2;
      do {
        Object next3 = it3.next();
        Comparable comparable2 = (Comparable) next3;
        if (comparable.compareTo(comparable2) > 0) {
          next2 = next3;
          comparable = comparable2;
        }
      } while (it3.hasNext());
    }
    Integer num = (Integer) next2;
    int iIntValue = num != null ? num.intValue() : 0;
    int length2 = str.length();
    listB0.size();
    int size = listB0.size() - 1;
    ArrayList arrayList3 = new ArrayList();
    Iterator it4 = listB0.iterator();
    int i3 = 0;
    while (it4.hasNext()) {
      Object next4 = it4.next();
      int i4 = i3 + 1;
      if (i3 >= 0) {
        String str3 = (String) next4;
        String strDrop;
        // Blank first and last lines are dropped; the rest lose the common indent
        if ((i3 == 0 || i3 == size) && StringUtil.isBlank(str3)) {
          strDrop = null;
        } else {
          if (iIntValue < 0) {
            ErrorReporter.illegalArgument(MathUtil.formatMessage(iIntValue, "Requested character count ", " is less than zero."));
            return null;
          }
          int length3 = str3.length();
          // A line shorter than the indent is cut to its end, so it becomes empty instead of
          // failing.
          if (iIntValue <= length3) {
            length3 = iIntValue;
          }
          strDrop = str3.substring(length3);
        }
        if (strDrop != null) {
          arrayList3.add(strDrop);
        }
        i3 = i4;
      } else {
        Collections2.throwIndexOverflow();
        throw null;
      }
    }
    StringBuilder sb = new StringBuilder(length2);
    CollectionSortUtils.joinTo(arrayList3, sb, null, 124);
    return sb.toString();
  }
}
