package h.g.b.d.h.a;

// Supplier that returns the value built by the wrapped vv0.
public final class xv0 implements mz3 {

    public final vv0 a;

    public xv0(vv0 a) {
        this.a = a;
    }

    @Override
    public final Object zzb() {
        return a.b();
    }
}
