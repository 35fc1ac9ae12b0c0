package h.g.b.d.h.a;

import com.google.android.gms.common.util.Clock;

// Builds a wx0 from the values of two providers.
public final class xx0 implements mz3 {

    public final zz3 a;
    public final zz3 b;

    public xx0(zz3 a, zz3 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object zzb() {
        Clock clock = (Clock) a.zzb();
        nd0 settings = (nd0) b.zzb();
        return new wx0(clock, settings);
    }
}
