package h.g.b.d.h.a;

// Accepts a number when yx3.a maps it to a nonzero value.
public final class xx3 implements zs3 {

    public static final zs3 a = new xx3();

    @Override
    public final boolean d(int number) {
        return yx3.a(number) != 0;
    }
}
