/*
 * Four-argument Function4 contract with untyped Object arguments and result.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface QuadArgFunction extends Function4 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
