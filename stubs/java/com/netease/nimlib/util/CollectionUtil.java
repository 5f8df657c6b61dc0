// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class CollectionUtil {
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    /** maps each item; with skipNull the null results are left out */
    public static <T, R> List<R> transform(Collection<T> c, boolean skipNull, Function<T, R> f) {
        List<R> result = new ArrayList<>();
        if (c != null) {
            for (T t : c) {
                R r = f.apply(t);
                if (r != null || !skipNull) {
                    result.add(r);
                }
            }
        }
        return result;
    }
}
