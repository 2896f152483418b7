/*
 * Child list of an element, kept twice: children holds every element in insertion order for
 * writing, while the Guava multimap indexes only named elements for lookup. add ignores null and
 * leaves unnamed elements out of the index.
 */
package com.lorrivex.mtk.pml.node;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class PmlList extends PmlValue {
    private List<PmlElement> children = new ArrayList<>();
    private Multimap<String, PmlElement> childrenByName = ArrayListMultimap.create();

    public PmlElement firstByName(String str) {
        Collection<PmlElement> collection;
        // Guava's multimap get gives an empty collection for an unknown key, so a missing name
        // ends at the iterator check and returns null; with duplicate names, the earliest added is
        // returned.
        if (str == null || (collection = this.childrenByName.get(str)) == null) {
            return null;
        }
        Iterator<PmlElement> it = collection.iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    public void add(PmlElement pmlElement) {
        if (pmlElement != null) {
            this.children.add(pmlElement);
            if (!pmlElement.hasNoName()) {
                this.childrenByName.put(pmlElement.getName(), pmlElement);
            }
        }
    }

    @Override
    public boolean isScalar() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return this.children == null || this.children.size() == 0;
    }

    public List<PmlElement> getChildren() {
        return this.children;
    }
}
