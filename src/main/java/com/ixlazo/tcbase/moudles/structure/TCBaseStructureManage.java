package com.ixlazo.tcbase.moudles.structure;

import com.ixlazo.tcbase.core.TCBaseProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The biz proxies of the live screens, oldest first; TCBaseHelper.biz(Class) looks here.
 */
public class TCBaseStructureManage {

    /**
     * Guarded by this object's lock, because biz lookups come from worker threads too.
     */
    private final List<Object> bizs = new ArrayList<>();

    public synchronized void add(Object biz) {
        bizs.add(biz);
    }

    /**
     * Unbinds the biz from its screen (its ui() calls become no-ops) and forgets it.
     */
    public synchronized void remove(Object biz) {
        // Unbinds even when biz is not in the list.
        TCBaseProxy.unbind(biz);
        // By identity: a proxy's equals goes to its impl.
        for (Iterator<Object> it = bizs.iterator(); it.hasNext(); ) {
            if (it.next() == biz) {
                it.remove();
            }
        }
    }

    /**
     * The biz of the most recent live screen that implements bizInterface, or null.
     */
    public synchronized <B> B find(Class<B> bizInterface) {
        // Newest first, so when several screens have the same biz interface the most recent one
        // wins.
        for (int i = bizs.size() - 1; i >= 0; i--) {
            if (bizInterface.isInstance(bizs.get(i))) {
                return bizInterface.cast(bizs.get(i));
            }
        }
        return null;
    }

    /**
     * Unbinds and forgets every biz; used when a new Application replaces this manager.
     */
    public synchronized void clear() {
        // Unbinding first means calls already posted to a screen find it gone when they run.
        for (Object biz : bizs) {
            TCBaseProxy.unbind(biz);
        }
        bizs.clear();
    }
}
