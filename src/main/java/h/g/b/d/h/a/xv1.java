package h.g.b.d.h.a;

// Opens the writable database on the executor and hands the result
// to a wv1 callback wrapping the given hq2.
public final class xv1 {

    public final tv1 a;
    public final o93 b;

    public xv1(tv1 a, o93 b) {
        this.a = a;
        this.b = b;
    }

    public final void a(hq2 callback) {
        o93 exec = this.b;
        tv1 helper = this.a;
        c93.q(exec.t(() -> helper.getWritableDatabase()), new wv1(this, callback), this.b);
    }
}
