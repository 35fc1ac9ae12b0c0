/*
 * Declares an empty final class with no fields or methods.
 */
package h.g.b.d.h.a;

public final class xw1 {
}
