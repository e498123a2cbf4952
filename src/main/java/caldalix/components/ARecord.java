/*
 * Gives record components immutable map behaviour. Every read (lookup, count, seq, iteration) is
 * forwarded to the fields map. Every change builds a fresh subclass instance through create, so an
 * existing instance never changes. Subclasses supply only create and their protocol methods, which
 * read their dependencies from these same fields by keyword.
 */
package caldalix.components;

import clojure.lang.APersistentMap;
import clojure.lang.IMapEntry;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IRecord;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.Util;

import java.util.Iterator;

/**
 * The shared base of the namespaces' records: a persistent map of fields plus metadata, whose
 * assoc, without and withMeta return a new instance of the subclass.
 */
public abstract class ARecord extends APersistentMap implements IRecord, IObj {
    protected final IPersistentMap fields;
    protected final IPersistentMap meta;

    protected ARecord(IPersistentMap fields, IPersistentMap meta) {
        // A null map becomes the empty map, so the forwarding methods below can use fields without
        // a null check; meta may stay null.
        this.fields = fields == null ? PersistentArrayMap.EMPTY : fields;
        this.meta = meta;
    }

    /** Returns a new instance of the subclass over these fields and metadata. */
    protected abstract ARecord create(IPersistentMap fields, IPersistentMap meta);

    public IPersistentMap assoc(Object key, Object val) {
        // The metadata is carried over to the new instance, and the receiver keeps its old fields.
        return create(fields.assoc(key, val), meta);
    }

    public IPersistentMap assocEx(Object key, Object val) {
        // Unlike assoc, this refuses to overwrite. With :a present, assocEx(:a, 2) throws;
        // assocEx(:b, 2) returns a new record holding both keys.
        if (containsKey(key))
            throw Util.runtimeException("Key already present");
        return assoc(key, val);
    }

    public IPersistentMap without(Object key) {
        return create(fields.without(key), meta);
    }

    public boolean containsKey(Object key) {
        return fields.containsKey(key);
    }

    public IMapEntry entryAt(Object key) {
        return fields.entryAt(key);
    }

    public int count() {
        return fields.count();
    }

    public IPersistentCollection empty() {
        // Keeps the concrete subclass and the metadata, so emptying a component yields a
        // field-less component of the same type rather than a plain map.
        return create(PersistentArrayMap.EMPTY, meta);
    }

    public ISeq seq() {
        return fields.seq();
    }

    public Iterator iterator() {
        // The cast requires the fields map to also be Iterable.
        return ((Iterable) fields).iterator();
    }

    public Object valAt(Object key) {
        return fields.valAt(key);
    }

    public Object valAt(Object key, Object notFound) {
        return fields.valAt(key, notFound);
    }

    public IPersistentMap meta() {
        return meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return create(fields, meta);
    }
}
