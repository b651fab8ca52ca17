/*
 * Stand-in for XXPermissions' result callback, under the name the app calls: b for granted, a for
 * denied.
 */
package com.hjq.permissions;

import java.util.List;

public interface c {
    void b(List<String> permissions, boolean all);

    void a(List<String> permissions, boolean never);
}
