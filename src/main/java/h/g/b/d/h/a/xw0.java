package h.g.b.d.h.a;

// Supplier for the pm2 built by the wrapped tw0.
public final class xw0 implements mz3 {

    public final tw0 a;

    public xw0(tw0 a) {
        this.a = a;
    }

    @Override
    public final Object zzb() {
        pm2 value = a.c();
        uz3.b(value);
        return value;
    }

    // Same value as zzb(), typed as pm2.
    public final pm2 a() {
        pm2 value = a.c();
        uz3.b(value);
        return value;
    }
}
