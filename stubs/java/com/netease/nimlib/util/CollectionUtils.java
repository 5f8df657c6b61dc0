// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class CollectionUtils {
    public static <T, R> List<R> map(Collection<T> c, Function<T, R> f) {
        List<R> result = new ArrayList<>();
        if (c != null) {
            for (T t : c) {
                result.add(f.apply(t));
            }
        }
        return result;
    }
}
