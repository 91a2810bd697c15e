/*
 * TreeMap that refuses to overwrite: put throws instead of replacing when the key is already
 * present.
 */
package k.util.map;

import java.util.TreeMap;

public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {

    private String messageFormat;

    public UniqueKeyTreeMap(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    @Override
    public V put(K key, V value) {
        if (this.containsKey(key)) {
            // The key is inserted into messageFormat with String.format, so "duplicate %s" with
            // key 3 gives "duplicate 3"; the existing entry stays unchanged.
            throw new RuntimeException(String.format(this.messageFormat, key));
        }
        return super.put(key, value);
    }

}
