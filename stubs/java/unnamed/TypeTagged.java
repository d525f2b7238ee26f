// Stands in for kotlin.jvm.internal.FunctionBase (a function object that reports its arity).
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface TypeTagged extends FunctionBase {
}
