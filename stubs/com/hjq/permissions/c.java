package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' result callback, under the name the app calls: b for granted, a for
 * denied.
 */
public interface c {
    void b(List<String> permissions, boolean all);

    void a(List<String> permissions, boolean never);
}
