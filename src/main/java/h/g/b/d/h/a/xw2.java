/*
 * Holds a message with a bit field, an int list and three strings, built from a static default
 * instance that is registered with vs3.D at class load. N sets zzg and marks bit 1 in zze, while O
 * appends to zzf.
 */
package h.g.b.d.h.a;

public final class xw2 extends vs3 implements du3 {
    private static final bt3 zzb = new uw2();
    private static final xw2 zzd;
    private int zze;
    private at3 zzf = vs3.t();
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";

    public static ww2 L() {
        return (ww2) zzd.i();
    }

    public static void N(xw2 message, String value) {
        // getClass() throws NullPointerException on a null value before any field changes.
        value.getClass();
        message.zze |= 1;
        message.zzg = value;
    }

    public static void O(xw2 message, int value) {
        at3 intList = message.zzf;
        // When zzc() is false, the list is replaced by the copy from vs3.u before the value is
        // appended.
        if (!intList.zzc()) {
            message.zzf = vs3.u(intList);
        }
        message.zzf.p(value);
    }

    @Override
    public final Object I(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return vs3.A(zzd,
                        "", new Object[]{"", "", vw2.a, "", "", ""});
            case 3:
                return new xw2();
            case 4:
                return new ww2(null);
            case 5:
                return zzd;
        }
    }

    static {
        xw2 defaultInstance = new xw2();
        zzd = defaultInstance;
        vs3.D(xw2.class, defaultInstance);
    }

    public static xw2 M() {
        return zzd;
    }
}
