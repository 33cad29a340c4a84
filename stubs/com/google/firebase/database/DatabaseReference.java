/*
 * Stand-in for the Realtime Database's reference: a path into FirebaseDatabase's in-memory tree,
 * where each node is a Map of its children or a stored value.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private static long sLastPushTime;

    private final Map<String, Object> mRoot;
    private final List<String> mPath;

    DatabaseReference(Map<String, Object> root, List<String> path) {
        mRoot = root;
        mPath = path;
    }

    /**
     * The reference at a path such as "users/uid" below this one.
     */
    public DatabaseReference child(String path) {
        List<String> childPath = new ArrayList<>(mPath);
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(mRoot, childPath);
    }

    /**
     * A child with a new key: unique in this process, and later keys sort after earlier ones.
     */
    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            sLastPushTime = Math.max(System.currentTimeMillis(), sLastPushTime + 1);
            // Keys are the millisecond time as 16 hex digits, unlike Firebase's 20-character push
            // IDs. A second push within one millisecond takes the next value.
            return child(String.format("%016x", sLastPushTime));
        }
    }

    /**
     * The last key of the path; null at the root.
     */
    public String getKey() {
        return mPath.isEmpty() ? null : mPath.get(mPath.size() - 1);
    }

    /**
     * Writes each value at its path relative to this reference, all at once.
     */
    @SuppressWarnings("unchecked")
    public void updateChildren(Map<String, Object> update) {
        synchronized (mRoot) {
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                List<String> path = child(entry.getKey()).mPath;
                Map<String, Object> parent = mRoot;
                for (String key : path.subList(0, path.size() - 1)) {
                    if (!(parent.get(key) instanceof Map)) {
                        parent.put(key, new HashMap<String, Object>());
                    }
                    parent = (Map<String, Object>) parent.get(key);
                }
                // A null value stays as a stored null, unlike Firebase, where writing null deletes
                // the node.
                parent.put(path.get(path.size() - 1), copy(entry.getValue()));
            }
        }
    }

    /**
     * Calls onDataChange once, now, with this node as it is stored.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object node;
        synchronized (mRoot) {
            node = mRoot;
            for (String key : mPath) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
            node = copy(node);
        }
        listener.onDataChange(new DataSnapshot(node));
    }

    // Maps are copied in and out, so neither the writer nor a snapshot shares the stored tree.
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return copy;
    }
}
