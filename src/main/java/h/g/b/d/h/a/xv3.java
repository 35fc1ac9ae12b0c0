/*
 * Decodes byte ranges into Java strings, with subclasses supplying the array-based decoding in b
 * and a stateful scanner a that c uses to check a range. The static d reads a ByteBuffer by
 * absolute index, so the buffer's position is left as it was. It uses wv3 to classify each lead
 * byte and decide whether that step consumes one, two, three or four bytes.
 */
package h.g.b.d.h.a;

import com.google.android.gms.internal.ads.zzgpi;

import java.nio.ByteBuffer;

public abstract class xv3 {
    /**
     * The range passes only if a, started from state 0, also ends at state 0.
     */
    public final boolean c(byte[] bytes, int offset, int length) {
        return a(0, bytes, offset, length) == 0;
    }

    public abstract String b(byte[] bytes, int offset, int length) throws zzgpi;

    public abstract int a(int state, byte[] bytes, int offset, int limit);

    public static final String d(ByteBuffer buffer, int index, int size) throws zzgpi {
        int limit = buffer.limit();
        int end = index + size;
        // A negative index, a negative size or an end past the limit sets the sign bit of the OR.
        // For example, limit 10, index 4 and size 8 give end 12, so limit minus end is -2 and the
        // method throws.
        if ((index | size | (limit - end)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d", Integer.valueOf(buffer.limit()), Integer.valueOf(index), Integer.valueOf(size)));
        }
        // No branch writes more chars than it consumes bytes, so size is enough room, and the
        // string is cut to count at the end.
        char[] chars = new char[size];
        int count = 0;
        // Copy the leading run of single-byte characters directly.
        while (index < end) {
            byte single = buffer.get(index);
            if (!wv3.d(single)) {
                break;
            }
            index++;
            chars[count] = (char) single;
            count++;
        }
        while (index < end) {
            int next = index + 1;
            byte first = buffer.get(index);
            if (wv3.d(first)) {
                chars[count] = (char) first;
                count++;
                index = next;
                while (index < end) {
                    byte single = buffer.get(index);
                    if (!wv3.d(single)) {
                        break;
                    }
                    index++;
                    chars[count] = (char) single;
                    count++;
                }
            } else if (wv3.f(first)) {
                // The two-byte branch needs its second byte before end; with end 5 and index 4,
                // next is 5, so it throws.
                if (next >= end) {
                    throw zzgpi.e();
                }
                wv3.c(first, buffer.get(next), chars, count);
                index = next + 1;
                count++;
            } else if (wv3.e(first)) {
                if (next >= end - 1) {
                    throw zzgpi.e();
                }
                int thirdIndex = next + 1;
                wv3.b(first, buffer.get(next), buffer.get(thirdIndex), chars, count);
                index = thirdIndex + 1;
                count++;
            } else {
                if (next >= end - 2) {
                    throw zzgpi.e();
                }
                int thirdIndex = next + 1;
                byte second = buffer.get(next);
                int fourthIndex = thirdIndex + 1;
                // Four-byte sequences fill two chars.
                wv3.a(first, second, buffer.get(thirdIndex), buffer.get(fourthIndex), chars, count);
                count += 2;
                index = fourthIndex + 1;
            }
        }
        return new String(chars, 0, count);
    }
}
