/*
 * Holds a message with an int, a ww3, a long and two strings. Its single default instance is built
 * and registered with vs3.D at class load and returned by L.
 */
package h.g.b.d.h.a;

public final class xw3 extends vs3 implements du3 {
    private static final xw3 zzb;
    private int zzd;
    private ww3 zzf;
    private long zzg;
    private String zze = "";
    private String zzh = "";

    @Override
    public final Object I(int i, Object obj, Object obj2) {
        // The code is shifted down by one, so an i of 4 builds a new xw3 and an i of 6 returns the
        // default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return vs3.A(zzb, "", objArr);
            case 3:
                return new xw3();
            case 4:
                return new tw3(null);
            case 5:
                return zzb;
        }
    }

    static {
        xw3 defaultInstance = new xw3();
        zzb = defaultInstance;
        vs3.D(xw3.class, defaultInstance);
    }

    public static xw3 L() {
        return zzb;
    }
}
